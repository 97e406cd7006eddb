package app.mission;

/**
 * Mission codes that change how a code is shown in the code history: a sky-dive code's big-gift
 * image swings vertically. On the dashboard, a mission without an image shows its game's stage.
 */
public enum MissionCode {
    SKY_DIVE_CODE("SKY_DIVE"),
    SKY_4X4("SKY_4X4");

    private final String code;

    MissionCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

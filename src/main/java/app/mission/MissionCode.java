package app.mission;

/**
 * Mission codes that change how a code is shown in the code history: a sky-dive code's big-gift
 * image swings vertically.
 */
public enum MissionCode {
    SKY_DIVE_CODE("SKY_DIVE");

    private final String code;

    MissionCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

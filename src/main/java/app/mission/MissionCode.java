package app.mission;

/** Codes of the CU Around missions that the code history tells apart. */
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

/*
 * Lists fixed date and time pattern strings, each paired with an integer key that getMethod
 * returns and a pattern text that getPattern returns. Both values are set once in the constructor
 * and never change. The keys run 1 to 23 in declaration order with no repeats. Text in single
 * quotes, such as 'T' and 'Z', is literal text in the Java pattern-letter syntax these strings
 * use.
 */
package app.format;

/*
Date format patterns, each attached with a numeric key.
 */
public enum DatePattern {

    SERVER_ZULU_MILLIS_FORMAT(1, "yyyy-MM-dd'T'HH:mm:ss.SSS"),
    SERVER_ZULU_MILLIS_WITH_Z_FORMAT(2, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
    SERVER_ZULU_MINUTES_WITH_Z_FORMAT(3, "yyyy-MM-dd'T'HH:mm'Z'"),
    SERVER_ZULU_SECONDS_WITH_Z_FORMAT(4, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
    DATE_FORMAT_YEAR_MONTH_DAY_WITHOUT_SEPARATOR(5, "yyyyMMdd"),
    DATE_FORMAT_DAY_MONTH_YEAR(6, "dd/MM/yyyy"),
    DATE_FORMAT_DAY_MONTH_YEAR_HOUR_MINUTE(7, "dd/MM/yyyy HH:mm"),
    /**
     * Despite its name, this pattern puts the year first and has no separators.
     */
    DATE_FORMAT_DAY_MONTH_YEAR_HOUR_MINUTE_SECONDS(8, "yyyyMMddHHmmss"),
    DATE_FORMAT_YEAR_MONTH_DAY_WITH_SEPARATOR(9, "yyyy-MM-dd"),
    DATE_FORMAT_DAY_MONTH_YEAR_HOUR_MINUTES_SECONDS(10, "dd/MM/yyyy HH:mm:ss"),
    DATE_FORMAT_MONTH_ONLY(11, "MM"),
    DATE_FORMAT_DAY_MONTH_ONE_NUMBER_AND_YEAR(12, "d/M/yyyy"),
    DATE_FORMAT_DAY_MONTH(13, "dd/MM"),
    DATE_FORMAT_TIME_ONLY_WITH_Z_FORMAT(14, "HH:mm:ss'Z'"),
    DATE_FORMAT_HOUR_ONLY(15, "HH"),
    DATE_FORMAT_MONTH_DAY_YEAR(16, "MM/dd/yyyy"),
    DATE_FORMAT_DAY_MONTH_YEAR_DASH(17, "dd-MM-yyyy"),
    DATE_FORMAT_DAY_MONTH_HOUR_MINUTE(18, "dd/MM, HH:mm"),
    /**
     * The dot here is literal and has no fraction digits after it, so seconds are followed
     * directly by ".Z".
     */
    SERVER_ZULU_SECONDS_WITH_DOT_Z_FORMAT(19, "yyyy-MM-dd'T'HH:mm:ss.'Z'"),
    /**
     * Four S letters ask for four fraction-of-second digits, not the usual three.
     */
    SERVER_ZULU_FOUR_DIGIT_MILLIS_WITH_Z_FORMAT(20, "yyyy-MM-dd'T'HH:mm:ss.SSSS'Z'"),
    DATE_FORMAT_TIME_ONLY(21, "HH:mm:ss"),
    DATE_FORMAT_MINUTES_SECONDS(22, "mm:ss"),
    DATE_FORMAT_DAY_MONTH_YEAR_DOT(23, "dd.MM.yyyy");

    /**
     * This is the integer key, not a behaviour; it is unique across the constants above.
     */
    private final int method;
    private final String pattern;

    DatePattern(final int method, final String pattern) {
        this.method = method;
        this.pattern = pattern;
    }

    public final int getMethod() {
        return method;
    }

    public final String getPattern() {
        return pattern;
    }

}

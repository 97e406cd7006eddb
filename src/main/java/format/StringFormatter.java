package format;

/**
 * String joining used by messages and logs (the compiled form of Kotlin string templates).
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}

package app.di;

/**
 * Joins path parts as given, separators included by the caller.
 */
public final class PathUtils {
    public static String join(String... parts) {
        return String.join("", parts);
    }
}

package app.strings;

/**
 * The app's string repository, set at application start.
 */
public final class StringRepositoryHolder {
    public static StringRepository stringRepository;
}

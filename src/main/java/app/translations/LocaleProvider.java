package app.translations;

import java.util.Locale;

/**
 * Tells which locale the server-driven strings are looked up in.
 */
public interface LocaleProvider {
    default Locale getCurrentLocale() {
        return Locale.getDefault();
    }
}

package app.translations;

import java.util.Locale;

/**
 * Supplies the text for a string resource key in a locale, or null to keep the packaged text.
 */
public interface StringProvider {
    CharSequence getString(Locale locale, String key);
}

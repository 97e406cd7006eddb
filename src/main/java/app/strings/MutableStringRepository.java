package app.strings;

import java.util.Locale;
import java.util.Map;

/**
 * A string repository whose per-locale maps can be filled (by the pre-login resources call).
 */
public interface MutableStringRepository extends StringRepository {
    Map<Locale, Map<String, String>> stringsByLocale();

    @Override
    default CharSequence getString(Locale locale, String key) {
        Map<String, String> strings = stringsByLocale().get(locale);
        return strings == null ? null : strings.get(key);
    }
}

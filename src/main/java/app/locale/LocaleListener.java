/*
 * Single-method callback that receives a Locale through onLocaleChanged.
 */
package app.locale;

import java.util.Locale;

public interface LocaleListener {

    void onLocaleChanged(Locale locale);
}

/*
 * A single shared LocaleProvider that adds no members of its own.
 */
package app.localization;

import app.translations.LocaleProvider;

public final class DefaultLocale implements LocaleProvider {
   public static final DefaultLocale instance = new DefaultLocale();
}

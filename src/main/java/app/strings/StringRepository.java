package app.strings;

import app.translations.StringProvider;

/**
 * Holds the server-driven strings; LocalizedResources reads them through StringProvider.
 */
public interface StringRepository extends StringProvider {
}

package formatter;

/**
 * Module marker of the share-link logger and multi-service bindings.
 */
public final class ShortFormatter {
}

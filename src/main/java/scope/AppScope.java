package scope;

/**
 * Module marker of the application-scoped system services.
 */
public final class AppScope {
}

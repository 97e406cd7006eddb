package contextmodule;

/**
 * Module marker of the location services.
 */
public final class ContextModule {
}

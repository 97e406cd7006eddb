package modules;

/**
 * Module marker of the CU network bindings and the connectivity request.
 */
public final class ProviderModule {
}

package app.modules;

/**
 * Dagger module of the public network bindings (MSP login client and API); it holds no state.
 */
public final class PublicModule {
}

package app.cunetwork;

/**
 * Dagger module of the CU game-server network bindings (OkHttp client, Retrofit builder, CuApi); it holds no state.
 */
public final class ProviderModule {
}

package app.modules;

/**
 * Dagger module of the application-wide bindings; it holds no state.
 */
public final class AppModule {
}

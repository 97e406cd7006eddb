package appmodule;

/**
 * Module marker of the app-wide network parts (cache, logging, converters).
 */
public final class AppModule {
}

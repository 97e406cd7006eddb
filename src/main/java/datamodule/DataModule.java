package datamodule;

/**
 * Module marker of the analytics and secure-preferences bindings.
 */
public final class DataModule {
}

package appmodule;

/**
 * Module marker of the public (network-grant) client.
 */
public final class PublicModule {
}

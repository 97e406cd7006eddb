package app.dxlnetwork;

/**
 * Dagger module of the DXL network bindings (header and error interceptors, client, DxlApi); it holds no state.
 */
public final class DXLModule {
}

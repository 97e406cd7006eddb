package dxl;

/**
 * Module marker of the DXL client and API.
 */
public final class DXLModule {
}

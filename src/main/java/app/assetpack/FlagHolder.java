/*
 * Mutable boolean wrapper that lets holders share and flip one flag.
 */
package app.assetpack;

public final class FlagHolder {
    public boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}

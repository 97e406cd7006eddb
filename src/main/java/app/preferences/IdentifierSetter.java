package app.preferences;

/**
 * Write-only: accepts an identifier string and has no matching getter.
 */
public interface IdentifierSetter {
    void setIdentifier(String identifier);
}

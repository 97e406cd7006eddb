package tls.ext;

import org.bouncycastle.tls.TlsUtils;

/**
 * This abstract class allows to implement a name matcher for names of a given
 * name type.
 *
 */
public abstract class NameMatcher {

    public final int nameType;

    /**
     * Rejects types outside 0 to 255, so nameType always fits in one unsigned byte.
     */
    public NameMatcher(int nameType) {
        if (!TlsUtils.isValidUint8(nameType)) {
            throw new IllegalArgumentException("'nameType' should be between 0 and 255");
        }
        this.nameType = nameType;
    }

    /**
     * This abstract method needs to be overriden in order to create a custom
     * matcher.
     *
     * @param sni
     *            A tls.ext.GeneralName to match
     * @return true if the name matches
     */
    public abstract boolean matches(GeneralName sni);

}

package tls.ext;

import java.util.Arrays;
import java.util.Objects;

import org.bouncycastle.tls.NameType;
import org.bouncycastle.util.encoders.Hex;
import org.bouncycastle.tls.TlsUtils;

/**
 * A name of a given name type together with its encoded value.
 *
 */
public abstract class GeneralName {

    public final int nameType;
    public final byte[] encoded;

    /**
     * Uses the same 0 to 255 rule as NameMatcher. The bytes are cloned on the way in and on the
     * way out.
     */
    public GeneralName(int nameType, byte[] encoded) {
        if (!TlsUtils.isValidUint8(nameType)) {
            throw new IllegalArgumentException("'nameType' should be between 0 and 255");
        }
        Objects.requireNonNull(encoded, "'encoded' cannot be null");
        this.nameType = nameType;
        this.encoded = TlsUtils.clone(encoded);
    }

    /**
     * Returns a copy of this GeneralName encoded value
     *
     * @return the Encoded value
     */
    public final byte[] getEncoded() {
        return TlsUtils.clone(encoded);
    }

    /**
     * @return this hash code
     */
    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares.
        return nameType ^ org.bouncycastle.util.Arrays.hashCode(encoded);
    }

    /**
     * Determines if the specified object is equal to this GeneralName
     *
     * @param obj
     *            The object to test.
     * @return true if the specified object is equal to {@code object}; false
     *         otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses instanceof, so two different subclasses are equal when their type and bytes match.
        if (!(obj instanceof GeneralName)) {
            return false;
        }
        GeneralName other = (GeneralName) obj;
        return nameType == other.nameType && Arrays.equals(encoded, other.encoded);
    }

    /**
     * Retrieves string representation of this object
     *
     * @return this string representation
     */
    @Override
    public String toString() {
        // The cast to short loses nothing, because the constructor keeps nameType within 0 to 255.
        return new StringBuilder().append("{type=").append(NameType.getText((short) nameType)).append(", value=")
                .append(Hex.toHexString(encoded)).append("}").toString();
    }

}

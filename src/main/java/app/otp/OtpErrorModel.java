/*
 * Immutable pair of a string resource key and a text suffix, with value equality and hashing over
 * both fields.
 */
package app.otp;

import java.util.Objects;

public final class OtpErrorModel {
    public final String suffix;
    public final int key;

    public OtpErrorModel(int key, String suffix) {
        this.key = key;
        this.suffix = suffix;
    }

    public OtpErrorModel(int key) {
        this(key, "");
    }

    public OtpErrorModel(int key, String suffix, int mask) {
        this(key, (mask & 2) != 0 ? "" : null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof OtpErrorModel)) {
            return false;
        }

        OtpErrorModel otherModel = (OtpErrorModel) other;

        if (this.key != otherModel.key) {
            return false;
        }

        // Objects.equals lets two null suffixes compare equal instead of throwing.
        return Objects.equals(this.suffix, otherModel.suffix);
    }

    @Override
    public int hashCode() {
        // Example: key 5 with suffix "" gives 5*31 + 0 = 155. A null suffix also adds 0, so it
        // hashes like "" while staying unequal to it.
        int result = this.key * 31;
        return result + Objects.hashCode(this.suffix);
    }

    @Override
    public String toString() {
        return "OtpErrorModel(key=" + this.key + ", suffix=" + this.suffix + ")";
    }
}

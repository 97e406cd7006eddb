/*
 * Immutable value holder for a campaign record, and equality, hash and text form cover all five
 * fields. The constructor rejects a null name or title through the Kotlin runtime checks.
 * shortDescription may be null, and equals and hashCode handle it null-safely.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignEntity {
    public final int id;
    public final String name;
    public final String title;
    public final String shortDescription;
    public final double crystalPointWeight;

    public CampaignEntity(int id, String name, String title, String shortDescription, double crystalPointWeight) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.name = name;
        this.title = title;
        this.shortDescription = shortDescription;
        this.crystalPointWeight = crystalPointWeight;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CampaignEntity)) {
            return false;
        } else {
            CampaignEntity other = (CampaignEntity)o;
            if (this.id != other.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shortDescription, other.shortDescription)) {
                return false;
            } else {
                // Boxing makes this a Double.equals comparison of bit patterns rather than ==, so
                // NaN equals NaN while 0.0 and -0.0 are unequal, which matches Double.hashCode
                // below.
                return Intrinsics.areEqual((Double) this.crystalPointWeight, other.crystalPointWeight);
            }
        }
    }

    @Override
    public int hashCode() {
        byte prime = 31;
        int result = this.id;
        // Folds the fields in the same order equals checks them, multiplying by 31 at each step;
        // int overflow wraps silently, which is harmless for a hash.
        int partial = (result * prime + this.name.hashCode()) * prime + this.title.hashCode();
        String description = this.shortDescription;
        // A null description adds 0, which keeps hashCode consistent with the null-safe equals
        // check.
        result = (partial * prime + (description == null ? 0 : description.hashCode())) * prime;
        // For example, a weight of 1.0 has bits 0x3FF0000000000000, which gives a Double hash of
        // 1072693248, added last.
        return (result + Double.valueOf(this.crystalPointWeight).hashCode());
    }

    @Override
    public String toString() {
        return "CampaignsEntity(id=" + this.id + ", name=" + this.name + ", title=" + this.title + ", shortDescription=" + this.shortDescription + ", crystalPointWeight=" + this.crystalPointWeight + ")";
    }
}

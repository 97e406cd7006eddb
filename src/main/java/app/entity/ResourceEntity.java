/*
 * Immutable key/value pair of two non-null strings, with equality and hashing over both parts.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceEntity {
    public final String key;
    public final String value;

    public ResourceEntity(String key, String value) {
        super();
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ResourceEntity)) {
            return false;
        } else {
            ResourceEntity other = (ResourceEntity)obj;
            if (!Intrinsics.areEqual(this.key, other.key)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.value, other.value);
            }
        }
    }

    @Override
    public int hashCode() {
        // The key is weighted by 31, so swapped pairs usually differ: key "a" (97) with value "b"
        // (98) gives 97*31+98 = 3105, while key "b" with value "a" gives 3135.
        return this.key.hashCode() * 31 + this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ResourceEntity(key=" + this.key + ", value=" + this.value + ")";
    }
}

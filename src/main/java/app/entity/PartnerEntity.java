/*
 * Immutable value holder for a partner with an id, a code, a name and an optional logo. The
 * constructor null-checks code and name, while logo may be null and is compared and hashed
 * null-safely.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PartnerEntity {
    public final int id;
    public final String code;
    public final String name;
    public final String logo;

    public PartnerEntity(int id, String code, String name, String logo) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.code = code;
        this.name = name;
        this.logo = logo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PartnerEntity)) {
            return false;
        } else {
            PartnerEntity other = (PartnerEntity)o;
            if (this.id != other.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.code, other.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else {
                // Intrinsics.areEqual treats two null logos as equal.
                return Intrinsics.areEqual(this.logo, other.logo);
            }
        }
    }

    @Override
    public int hashCode() {
        byte prime = 31;
        int result = ((this.id * prime + this.code.hashCode()) * prime + this.name.hashCode()) * prime;
        String logo = this.logo;
        // Worked example: id 2, code "a" (97), name "b" (98) and a null logo give
        // ((62+97)*31+98)*31 = 155837, plus 0 for the missing logo.
        return result + (logo == null ? 0 : logo.hashCode());
    }

    @Override
    public String toString() {
        return "PartnerEntity(id=" + this.id + ", code=" + this.code + ", name=" + this.name + ", logo=" + this.logo + ")";
    }
}

/*
 * Serializable, immutable description of a geolocated place with coordinates, a radius and a code.
 * The constructor requires a non-null id, name and code. logo, address and city may be null, and
 * equals and hashCode treat them null-safely. Two instances are equal only when all nine values
 * match.
 */
package app.entity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * No field is transient, and each is a String or a primitive, so all nine go into the serialized
 * form.
 */
public final class GeolocationsEntity implements Serializable {
    public final String id;
    public final String name;
    public final String logo;
    public final String address;
    public final String city;
    public final double latitude;
    public final double longitude;
    public final float radius;
    public final String code;

    public GeolocationsEntity(String id, String name, String logo, String address, String city, double latitude, double longitude, float radius, String code) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.address = address;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GeolocationsEntity)) {
            return false;
        } else {
            GeolocationsEntity other = (GeolocationsEntity)o;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.logo, other.logo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.address, other.address)) {
                return false;
            } else if (!Intrinsics.areEqual(this.city, other.city)) {
                return false;
            } else if (!Intrinsics.areEqual((Double) this.latitude, other.latitude)) {
                return false;
            } else if (!Intrinsics.areEqual((Double) this.longitude, other.longitude)) {
                return false;
            } else if (!Intrinsics.areEqual((Float) this.radius, other.radius)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.code, other.code);
            }
        }
    }

    @Override
    public int hashCode() {
        byte prime = 31;
        // The hash starts from id and name, which cannot be null here because the constructor
        // checks them.
        int result = (this.id.hashCode() * prime + this.name.hashCode()) * prime;
        String text = this.logo;
        // The text local is reused for each nullable string; a null adds 0, so the hash agrees
        // with Intrinsics.areEqual in equals.
        result = (result + (text == null ? 0 : text.hashCode())) * prime;
        text = this.address;
        result = (result + (text == null ? 0 : text.hashCode())) * prime;
        text = this.city;
        // The remaining fields are folded in equals order, each step multiplying by 31 with silent
        // int wraparound. code is added last without a null guard because the constructor checked
        // it.
        return ((((result + (text == null ? 0 : text.hashCode())) * prime + Double.valueOf(this.latitude).hashCode()) * prime + Double.valueOf(this.longitude).hashCode()) * prime + Float.valueOf(this.radius).hashCode()) * prime + this.code.hashCode();
    }

    @Override
    public String toString() {
        return "GeolocationsEntity(id=" + this.id + ", name=" + this.name + ", logo=" + this.logo + ", address=" + this.address + ", city=" + this.city + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", radious=" + this.radius + ", code=" + this.code + ")";
    }
}

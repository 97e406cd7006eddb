/*
 * Immutable value holder for a game entry with an id, a name, a type and an active flag. A null
 * name or type makes construction fail, and equals, hashCode and toString cover every field.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class GamesAllEntity {
    public final int id;
    public final String name;
    public final String type;
    public final boolean active;

    public GamesAllEntity(int id, String name, String type, boolean active) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.name = name;
        this.type = type;
        this.active = active;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GamesAllEntity)) {
            return false;
        } else {
            GamesAllEntity other = (GamesAllEntity)o;
            if (this.id != other.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, other.type)) {
                return false;
            } else {
                // The flag is the last field checked and is compared directly as a primitive.
                return this.active == other.active;
            }
        }
    }

    @Override
    public int hashCode() {
        byte prime = 31;
        int result = this.id;
        // Worked example: id 1, name "a" (97) and type "b" (98) give ((31+97)*31+98)*31 = 126046;
        // an active entry then adds 1 for 126047, and an inactive one adds 0.
        int partial = ((result * prime + this.name.hashCode()) * prime + this.type.hashCode()) * prime;
        return partial + (this.active ? 1 : 0);
    }

    @Override
    public String toString() {
        return "GamesAllEntity(id=" + this.id + ", name=" + this.name + ", type=" + this.type + ", active=" + this.active + ")";
    }
}

/*
 * Holds the data of a reward offer: display texts, an optional numeric value, a price, a paid
 * flag, and some fields that can be reassigned after construction. The constructor performs no
 * null checks, and equals compares all thirteen fields null-safely. The reassignable fields feed
 * equals and hashCode, so changing one while the object sits in a hash-based collection leaves it
 * in the wrong bucket.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class RewardEntity {
    public final String id;
    public final String icon;
    public final String title;
    public final String subtitle;
    public final String description;
    /**
     * A boxed Integer lets the value be absent; equals compares it with Integer.equals, and
     * hashCode adds 0 when it is null.
     */
    public final Integer value;
    /**
     * The price compares as a boxed Double through Double.equals, so NaN equals NaN and 0.0
     * differs from -0.0.
     */
    public final double price;
    public final boolean paid;
    public final String learnMore;
    /**
     * Non-final and public, so it can be reassigned after construction; this field and the three
     * below also feed equals and hashCode.
     */
    public int sequenceId;
    public String priority;
    public String action;
    public String validFor;

    public RewardEntity(String id, String icon, String title, String subtitle, String description, Integer value, double price, boolean paid, String learnMore, int sequenceId, String priority, String action, String validFor) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.value = value;
        this.price = price;
        this.paid = paid;
        this.learnMore = learnMore;
        this.sequenceId = sequenceId;
        this.priority = priority;
        this.action = action;
        this.validFor = validFor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RewardEntity)) {
            return false;
        } else {
            RewardEntity other = (RewardEntity)o;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.icon, other.icon)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, other.value)) {
                return false;
            } else if (!Intrinsics.areEqual((Double) this.price, other.price)) {
                return false;
            } else if (this.paid != other.paid) {
                return false;
            } else if (!Intrinsics.areEqual(this.learnMore, other.learnMore)) {
                return false;
            } else if (this.sequenceId != other.sequenceId) {
                return false;
            } else if (!Intrinsics.areEqual(this.priority, other.priority)) {
                return false;
            } else if (!Intrinsics.areEqual(this.action, other.action)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.validFor, other.validFor);
            }
        }
    }

    @Override
    public int hashCode() {
        byte prime = 31;
        // Each field's hash is added to the running total, which is then multiplied by 31, in the
        // same field order equals uses; int overflow wraps silently.
        int result = this.id.hashCode() * prime;
        String text = this.icon;
        result = (result + (text == null ? 0 : text.hashCode())) * prime;
        text = this.title;
        result = (result + (text == null ? 0 : text.hashCode())) * prime;
        text = this.subtitle;
        result = (result + (text == null ? 0 : text.hashCode())) * prime;
        text = this.description;
        result = (result + (text == null ? 0 : text.hashCode())) * prime;
        Integer value = this.value;
        result = (result + (value == null ? 0 : value.hashCode())) * prime;
        // The price contributes Double.hashCode, which XORs the high and low 32 bits of its bit
        // pattern; paid contributes 1 or 0.
        result = ((result + Double.valueOf(this.price).hashCode()) * prime + (this.paid ? 1 : 0)) * prime;
        text = this.learnMore;
        // sequenceId is an int, so it is added directly as its own hash.
        result = ((result + (text == null ? 0 : text.hashCode())) * prime + this.sequenceId) * prime;
        text = this.priority;
        result = (result + (text == null ? 0 : text.hashCode())) * prime;
        text = this.action;
        result = (result + (text == null ? 0 : text.hashCode())) * prime;
        text = this.validFor;
        // validFor is the last field and is added without a further multiply.
        return result + (text == null ? 0 : text.hashCode());
    }

    @Override
    public String toString() {
        return "RewardEntity(id=" + this.id + ", icon=" + this.icon + ", title=" + this.title + ", subtitle=" + this.subtitle + ", description=" + this.description + ", value=" + this.value + ", price=" + this.price + ", isPaid=" + this.paid + ", learnMore=" + this.learnMore + ", sequenceId=" + this.sequenceId + ", priority=" + this.priority + ", action=" + this.action + ", validFor=" + this.validFor + ")";
    }
}

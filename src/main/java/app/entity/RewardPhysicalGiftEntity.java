/*
 * Immutable value holder for a physical gift reward with images, display texts, an int value, a
 * price and a paid flag. The constructor null-checks title, duration and learnMore. image,
 * offerImage and description may be null, and equals and hashCode handle them null-safely. All ten
 * fields take part in equals, hashCode and toString.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class RewardPhysicalGiftEntity {
    public final int id;
    public final String image;
    public final String offerImage;
    public final String title;
    public final String duration;
    public final String description;
    /**
     * A primitive int, unlike RewardEntity's nullable Integer value, so it is compared with != and
     * hashed as itself.
     */
    public final int value;
    /**
     * Compared as a boxed Double, so NaN equals NaN and 0.0 differs from -0.0.
     */
    public final double price;
    public final boolean paid;
    public final String learnMore;

    public RewardPhysicalGiftEntity(int id, String image, String offerImage, String title, String duration, String description, int value, double price, boolean paid, String learnMore) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(learnMore, "learnMore");
        this.id = id;
        this.image = image;
        this.offerImage = offerImage;
        this.title = title;
        this.duration = duration;
        this.description = description;
        this.value = value;
        this.price = price;
        this.paid = paid;
        this.learnMore = learnMore;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RewardPhysicalGiftEntity)) {
            return false;
        } else {
            RewardPhysicalGiftEntity other = (RewardPhysicalGiftEntity)o;
            if (this.id != other.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.image, other.image)) {
                return false;
            } else if (!Intrinsics.areEqual(this.offerImage, other.offerImage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.duration, other.duration)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            } else if (this.value != other.value) {
                return false;
            } else if (!Intrinsics.areEqual((Double) this.price, other.price)) {
                return false;
            } else if (this.paid != other.paid) {
                return false;
            } else {
                return Intrinsics.areEqual(this.learnMore, other.learnMore);
            }
        }
    }

    @Override
    public int hashCode() {
        byte prime = 31;
        // Starts from the id times 31. Each later field is added and the total multiplied by 31,
        // following equals order, with silent int wraparound.
        int result = this.id * prime;
        String text = this.image;
        result = (result + (text == null ? 0 : text.hashCode())) * prime;
        text = this.offerImage;
        result = (result + (text == null ? 0 : text.hashCode())) * prime;
        // title and duration need no null guard because the constructor rejects null for both.
        result = (result + this.title.hashCode()) * prime;
        result = (result + this.duration.hashCode()) * prime;
        text = this.description;
        result = ((result + (text == null ? 0 : text.hashCode())) * prime + this.value) * prime;
        // The price adds Double.hashCode, which XORs the two halves of its 64-bit pattern; paid
        // adds 1 or 0 before the final multiply.
        result = ((result + Double.valueOf(this.price).hashCode()) * prime + (this.paid ? 1 : 0)) * prime;
        // learnMore, also null-checked at construction, is added last; putting it on the left of
        // the sum does not change the int result.
        return this.learnMore.hashCode() + result;
    }

    @Override
    public String toString() {
        return "RewardPhysicalGiftEntity(id=" + this.id + ", image=" + this.image + ", offerImage=" + this.offerImage + ", title=" + this.title + ", duration=" + this.duration + ", description=" + this.description + ", value=" + this.value + ", price=" + this.price + ", isPaid=" + this.paid + ", learnMore=" + this.learnMore + ")";
    }
}

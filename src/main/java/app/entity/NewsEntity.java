/*
 * Immutable value holder for a news item keyed by newsId, with a title, a date, a description and
 * an image. All four reference parameters are null-checked at construction, so equals and hashCode
 * can use them without null guards, and every field takes part in both.
 */
package app.entity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class NewsEntity {
    public final int newsId;
    public final String title;
    /**
     * The Date passed in is stored directly. Date is mutable, so changing it afterwards alters
     * this entity's equals and hashCode results.
     */
    public final Date date;
    public final String description;
    public final String image;

    public NewsEntity(int newsId, String title, Date date, String description, String image) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(image, "image");
        this.newsId = newsId;
        this.title = title;
        this.date = date;
        this.description = description;
        this.image = image;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof NewsEntity)) {
            return false;
        } else {
            NewsEntity other = (NewsEntity)obj;
            if (this.newsId != other.newsId) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.date, other.date)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.image, other.image);
            }
        }
    }

    @Override
    public int hashCode() {
        byte prime = 31;
        int result = this.newsId;
        // Date.hashCode folds its millisecond time, so dates that are equal by equals also hash
        // alike; the whole result is a 31-based fold in field order.
        return (((result * prime + this.title.hashCode()) * prime + this.date.hashCode()) * prime + this.description.hashCode()) * prime + this.image.hashCode();
    }

    @Override
    public String toString() {
        return "NewsEntity(newsId=" + this.newsId + ", title=" + this.title + ", date=" + this.date + ", description=" + this.description + ", image=" + this.image + ")";
    }
}

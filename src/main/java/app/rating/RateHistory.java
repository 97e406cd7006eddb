/*
 * Gson-mapped record of rating prompt history: when rating and rate-later happened, whether
 * prompting is paused after each, and a list of app visit timestamps. equals and hashCode read the
 * visit list through getAppVisitTimestamps, which replaces a missing list with a new one holding a
 * single 0L before it is used. Because of that, an object whose list is null and one whose list is
 * [0] compare equal and hash alike.
 */
package app.rating;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.Objects;

public final class RateHistory {

    /**
     * Gson reads and writes this field only under the exact key spelled here, so changing the
     * annotation value changes which JSON key is matched.
     */
    @SerializedName("rateTimestmap")
    public long rateTimestamp;

    @SerializedName("rateLaterTimestamp")
    public long rateLaterTimestamp;

    @SerializedName("isPausedAfterRate")
    public boolean isPausedAfterRate;

    @SerializedName("isPausedAfterRateLater")
    public boolean isPausedAfterRateLater;

    /**
     * May be null after Gson deserialises JSON without this key; read it through
     * getAppVisitTimestamps to get the seeded list.
     */
    @SerializedName("appVisitTimestamps")
    public LinkedList<Long> appVisitTimestamps;

    @Override
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    public boolean equals(Object obj) {
        if (!(obj instanceof RateHistory)) {
            return false;
        }
        // Calling getAppVisitTimestamps on both objects can create and store a list on either of
        // them as a side effect of comparing.
        return this.rateTimestamp == ((RateHistory) obj).rateTimestamp && this.rateTimestamp == ((RateHistory) obj).rateTimestamp && this.rateLaterTimestamp == ((RateHistory) obj).rateLaterTimestamp && this.isPausedAfterRate == ((RateHistory) obj).isPausedAfterRate && this.isPausedAfterRateLater == ((RateHistory) obj).isPausedAfterRateLater && Objects.equals(this.getAppVisitTimestamps(), ((RateHistory) obj).getAppVisitTimestamps());
    }

    @Override
    public int hashCode() {
        // Uses the getter so the hash matches equals when one list is null and the other is [0].
        return Objects.hash(this.rateTimestamp, this.rateLaterTimestamp, this.isPausedAfterRate, this.isPausedAfterRateLater, this.getAppVisitTimestamps());
    }

    public final LinkedList<Long> getAppVisitTimestamps() {
        if (this.appVisitTimestamps == null) {
            this.appVisitTimestamps = new LinkedList<>();
            LinkedList<Long> timestamps = this.appVisitTimestamps;
            // Trace: index 1 gives current 1, which is below 2, so one 0L is added; the next pass
            // gives current 2 and breaks, so the list holds exactly one element.
            int index = 1;
            // Seeds the list with a single zero timestamp
            while (true) {
                int current = index;
                index++;
                if (current >= 2) {
                    break;
                }
                timestamps.add(0L);
            }
        }
        return this.appVisitTimestamps;
    }
}

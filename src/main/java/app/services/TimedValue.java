/*
 * Immutable value stamped with a time and its TimeUnit, compared and hashed by all three fields.
 */
package app.services;

import io.reactivex.internal.functions.ObjectHelper;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class TimedValue<T> {
    public final T value;
    public final long time;
    public final TimeUnit unit;

    public TimedValue(final T value, final long time, final TimeUnit unit) {
        this.value = value;
        this.time = time;
        // Only the unit is checked for null, which lets hashCode call unit.hashCode() directly,
        // while a null value hashes as 0.
        this.unit = Objects.requireNonNull(unit, "unit is null");
    }

    @Override
    public boolean equals(final Object o) {
        // ObjectHelper.equals accepts null on either side, so two instances with null values can
        // be equal.
        return o instanceof TimedValue && ObjectHelper.equals(value, ((TimedValue<?>) o).value) && time == ((TimedValue<?>) o).time && ObjectHelper.equals(unit, ((TimedValue<?>) o).unit);
    }

    @Override
    public int hashCode() {
        return (31 * (value != null ? value.hashCode() : 0) + (int) (time ^ time >>> 31)) * 31 + unit.hashCode();
    }

    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }
}

/*
 * Holds a scheduler's clock and a map of per-key config values, and bases its equality, hashing
 * and text form on both fields.
 */
package app.background.work;

import java.util.Map;

import events.ValueKey;

import time.Clock;

public final class SchedulerConfig extends BaseSchedulerConfig {
    public final Clock clock;
    public final Map<ValueKey, BaseSchedulerConfig.ConfigValue> values;

    /**
     * Both arguments are required. A null clock fails with Null clock before values is checked,
     * and a null map fails with Null values.
     */
    public SchedulerConfig(Clock clock, Map<ValueKey, BaseSchedulerConfig.ConfigValue> values) {
        if (clock != null) {
            this.clock = clock;
            if (values != null) {
                this.values = values;
            } else {
                throw new NullPointerException("Null values");
            }
        } else {
            throw new NullPointerException("Null clock");
        }
    }

    @Override
    public Clock getClock() {
        return this.clock;
    }

    @Override
    public Map<ValueKey, BaseSchedulerConfig.ConfigValue> getValues() {
        return this.values;
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        // Any BaseSchedulerConfig is equal when its getClock and getValues results match, not only
        // another SchedulerConfig.
        if (!(o instanceof BaseSchedulerConfig)) {
            return false;
        }
        BaseSchedulerConfig that = (BaseSchedulerConfig) o;
        if (!this.clock.equals(that.getClock()) || !this.values.equals(that.getValues())) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Mixes the clock hash with the constant 1000003 before xoring in the values hash. The
        // multiply can overflow int and wraps silently.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.c_2.e("SchedulerConfig{clock=");
        builder.append(this.clock);
        builder.append(", values=");
        builder.append(this.values);
        builder.append("}");
        return builder.toString();
    }
}

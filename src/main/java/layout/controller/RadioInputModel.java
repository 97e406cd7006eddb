/*
 * Represents one radio option that carries its own value and an initial value. f turns a
 * check-state change into a pc.k_2 change event holding both values, and e produces the init event
 * that RadioController collects. n reacts to the controller's selection updates by marking this
 * option as selected or not.
 */
package layout.controller;

import layout.controller.d_2;
import rc.f0_2;
import rc.i0_2;

/**
 * Model for a radio input.
 */
public class RadioInputModel extends d_2 {
    public final be.g_2 value;
    public final be.g_2 initialValue;

    @Override
    public pc.e_2 f(boolean value) {
        // The boolean parameter hides the field named value, so this.value is needed to send the
        // option's value rather than the flag.
        return new pc.k_2(this.value, initialValue, value);
    }

    @Override
    public pc.e_2 e() {
        return new pc.e_2.c_2(this);
    }

    public RadioInputModel(f0_2 properties,
                    be.g_2 value,
                    be.g_2 initialValue,
                    String groupId,
                    rc.g_2 viewInfo,
                    rc.b_2 commonInfo) {
        super(i0_2.RADIO_INPUT, properties, groupId, viewInfo, commonInfo);
        this.value = value;
        this.initialValue = initialValue;
    }

    @Override
    public boolean n(pc.e_2 event, com.urbanairship.android.layout.reporting.d_2 layoutData) {
        switch (event.a_5) {
            case RADIO_VIEW_UPDATE:
                pc.l_2 update = (pc.l_2) event;
                // Each input compares its own value with the update's value, so the input that
                // matches is told true and every other input that receives the update is told
                // false; when y is null the flag is not delivered.
                boolean selected = value.equals(update.b);
                if (this.y != null) {
                    this.y.a(selected);
                }
                break;
        }
        // Returns false for every event, RADIO_VIEW_UPDATE included.
        return false;
    }
}

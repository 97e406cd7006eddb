/*
 * Coordinates a group of radio inputs under one child. It registers itself with the child at
 * construction, collects each RadioInputModel when that input's init event arrives, and holds the
 * one selected value for the group. n handles three event kinds itself and passes the rest to c.
 * When a checked change brings a new value, n sends d a pc.l_2, the event RadioInputModel handles
 * to mark itself selected. It also passes c a form result that carries identifier, the value,
 * validity and reporting.
 */
package layout.controller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import layout.controller.b_2;
import layout.controller.n_2;
import rc.i0_2;

public class RadioController extends n_2 {
    public final String identifier;
    public final com.urbanairship.android.layout.reporting.a_2 reporting;
    public final b_2 child;
    public final List<RadioInputModel> radioInputs = new ArrayList<>();
    public final boolean required;

    /**
     * Null until a checked change arrives; a required group counts as valid only once this is set.
     */
    public be.g_2 selectedValue = null;

    public RadioController(String identifier, b_2 child,
                    com.urbanairship.android.layout.reporting.a_2 reporting, boolean required, String groupId) {
        super(i0_2.RADIO_INPUT_CONTROLLER, null, null);
        this.identifier = identifier;
        this.child = child;
        this.reporting = reporting;
        this.required = required;
        child.a_5.add(this);
    }

    @Override
    public List<b_2> e() {
        return Collections.singletonList(child);
    }

    @Override
    public boolean n(pc.e_2 event, com.urbanairship.android.layout.reporting.d_2 layoutData) {
        switch (event.a_5) {
            case VIEW_INIT:
                pc.e_2.c_2 init = (pc.e_2.c_2) event;
                if (init.b.b == i0_2.RADIO_INPUT) {
                    // Report our state as soon as we have radio input events to process
                    if (radioInputs.isEmpty()) {
                        // Validity is selectedValue != null || !required, so an optional group is
                        // valid at once and a required one only after a selection. This state is
                        // sent only for the first RADIO_INPUT init, while radioInputs is still
                        // empty.
                        pc.j_2 formData = new pc.j_2(identifier, selectedValue != null || !required);
                        c(formData, layoutData);
                    }

                    RadioInputModel radioInput = (RadioInputModel) init.b;
                    // contains prevents duplicates when the same input sends its init event again.
                    if (!radioInputs.contains(radioInput)) {
                        radioInputs.add(radioInput);
                    }
                    return true;
                }
                // Init events from other views return false here without reaching c.
                return false;

            case VIEW_ATTACHED:
                pc.e_2.b_2 attached = (pc.e_2.b_2) event;
                b_2 view = attached.b;
                if (view.b == i0_2.RADIO_INPUT && view instanceof RadioInputModel) {
                    // Re-apply the current selection to a radio input whose value matches it.
                    if (selectedValue != null) {
                        RadioInputModel radioInput = (RadioInputModel) view;
                        // Only the attached input whose value equals the selection gets a
                        // selected=true update; other inputs get nothing here.
                        if (selectedValue.equals(radioInput.value)) {
                            pc.l_2 selection = new pc.l_2(radioInput.value, true);
                            d(selection, layoutData);
                        }
                    }
                }
                // break rather than return, so every attached event also goes on to c below.
                break;

            case RADIO_INPUT_CHANGE:
                pc.k_2 change = (pc.k_2) event;
                // Only a checked change to a different value acts here. An unchecked change, or
                // checking the current value again, is dropped but still returns true, so it never
                // reaches c.
                if (change.c && !change.b.equals(selectedValue)) {
                    selectedValue = change.b;

                    pc.l_2 selection = new pc.l_2(selectedValue, change.c);
                    d(selection, layoutData);

                    // change.b was dereferenced above, so it is non-null; isValid is therefore
                    // true at this point whatever required says.
                    boolean isValid = (selectedValue != null || !required);
                    com.urbanairship.android.layout.reporting.b_2.e_2 resultData =
                            new com.urbanairship.android.layout.reporting.b_2.e_2(identifier, change.b);
                    pc.h_2.b_2 formEvent = new pc.h_2.b_2(resultData, isValid, reporting, change.d);
                    c(formEvent, layoutData);
                }
                return true;
        }

        // Attached events and all kinds not handled above end here: they go to c with the same
        // layoutData, and c's result is returned.
        return c(event, layoutData);
    }
}

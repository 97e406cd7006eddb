/*
 * Holds a text field's settings (identifier, config, style, hint, label and the required flag) and
 * the text entered so far, which starts as null.
 */
package layout.controller;

import layout.controller.b_2;
import rc.d0_2;
import rc.i0_2;

/**
 * Model for a text input.
 */
public class TextInputModel extends b_2 {
    public final String identifier;

    public final rc.l_2 config;

    public final d0_2 style;

    public final String hint;

    public final String label;

    public final boolean required;

    public String text = null;

    public TextInputModel(String identifier,
                   rc.l_2 config,
                   d0_2 style,
                   String hint,
                   String label,
                   boolean required,
                   rc.g_2 viewInfo,
                   rc.b_2 commonInfo) {
        super(i0_2.TEXT_INPUT, viewInfo, commonInfo);
        this.identifier = identifier;
        this.config = config;
        this.style = style;
        this.hint = hint;
        this.label = label;
        this.required = required;
    }

    public boolean isValid() {
        // An optional field is always valid; for a required one, W's check on text decides, and
        // since || short-circuits, W runs only when required is true.
        return !required || !android.support.v4.media.b_2.W(this.text);
    }
}

/*
 * Holds a score field's settings (identifier, config, label, reporting and the required flag)
 * together with the chosen score, which starts as null.
 */
package layout.controller;

import layout.controller.b_2;
import rc.i0_2;

public class ScoreModel extends b_2 {
    public Integer score = null;

    public final String identifier;
    public final rc.x_2 config;
    public final com.urbanairship.android.layout.reporting.a_2 reporting;
    public final String label;
    public final boolean required;

    public ScoreModel(String identifier,
               rc.x_2 config,
               com.urbanairship.android.layout.reporting.a_2 reporting,
               boolean required,
               String label,
               rc.g_2 viewInfo,
               rc.b_2 commonInfo) {
        super(i0_2.SCORE, viewInfo, commonInfo);
        this.identifier = identifier;
        this.config = config;
        this.reporting = reporting;
        this.required = required;
        this.label = label;
    }

    /**
     * Valid when not required, or when the score is set and is 0 or more: for a required field,
     * score = -1 or null fails and score = 0 passes.
     */
    public boolean isValid() {
        return ((score != null && score > -1) || !required);
    }
}

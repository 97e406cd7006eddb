package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import gr.ixvoza.cu.cu_vr.R;

/**
 * The map game's card on the dashboard: tip, level and XP bar, play button (icon and label: the
 * lives or the countdown to the next play), VR/AR and level-up buttons.
 */
public final class BigBangBinding {
    public final View root;
    public final TextView bigBangTip;
    public final TextView progressBarIconText;
    public final ProgressBar progressBar;
    public final TextView progressBarText;
    public final View dashboardPlayButton;
    public final ImageView bbPlayIcon;
    public final TextView bbPlayText;
    public final Button dashboardVrButton;
    public final Button dashboardArButton;
    public final ImageButton dashboardLevelUpButton;
    /** The play button under EligibilityObserver's names; it carries its own background here. */
    public final View bbPlayButton;
    public final View bbPlayButtonBackground;
    /** The level bar, its level name and its progress text under the level-up animation's names. */
    public final ProgressBar dashboardLevelProgress;
    public final TextView dashboardLevelName;
    public final TextView bbProgressText;
    /**
     * The VR/AR toggle (its two buttons) and the level details, under VrArToggleObserver's names.
     */
    public final View bbVrArToggle;
    public final Button arArrowButton;
    public final Button vrArrowButton;
    public final View bbDetails;

    public BigBangBinding(View root) {
        this.root = root;
        bigBangTip = root.findViewById(R.id.big_bang_tip);
        progressBarIconText = root.findViewById(R.id.progress_bar_icon_text);
        progressBar = root.findViewById(R.id.progress_bar);
        progressBarText = root.findViewById(R.id.progress_bar_text);
        dashboardPlayButton = root.findViewById(R.id.dashboard_play_button);
        bbPlayIcon = root.findViewById(R.id.bb_play_icon);
        bbPlayText = root.findViewById(R.id.bb_play_text);
        dashboardVrButton = root.findViewById(R.id.dashboard_vr_button);
        dashboardArButton = root.findViewById(R.id.dashboard_ar_button);
        dashboardLevelUpButton = root.findViewById(R.id.dashboard_level_up_button);
        bbPlayButton = dashboardPlayButton;
        bbPlayButtonBackground = dashboardPlayButton;
        dashboardLevelProgress = progressBar;
        dashboardLevelName = progressBarIconText;
        bbProgressText = progressBarText;
        bbVrArToggle = root.findViewById(R.id.bb_vr_ar_toggle);
        arArrowButton = dashboardArButton;
        vrArrowButton = dashboardVrButton;
        bbDetails = root.findViewById(R.id.bb_details);
    }
}

/*
 * Keeps one rating prompt per process. initialize builds it from the application context, and its
 * constructor saves a default RatePromptConfig when none is stored. showDialog builds an
 * AlertDialog from that config, with MarketClickListener on the positive button and
 * DismissClickListener on the negative one, then calls scheduleDialog. scheduleDialog reads the
 * stored RateHistory and, if the prompt is enabled and no pause is active, starts a DialogTimer
 * that shows the dialog when it finishes. The config is cached in ratingData after its first read,
 * but visit history is parsed from preferences on every call, so the listeners' writes are seen on
 * the next check.
 */
package apprater;

import com.google.gson.Gson;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.Window;

import app.assetpack.PreferenceHelper;
import app.rating.RateHistory;
import app.rating.RatePromptConfig;

import kotlin.jvm.internal.Intrinsics;

public final class AppRater {
    /**
     * Shared rater set by initialize and never reset, so later calls get the rater built from the
     * first caller's application context.
     */
    public static AppRater instance;
    /**
     * Built by showDialog and read by DialogTimer when it fires; dismissDialog sets it to null,
     * and scheduleDialog returns early while it is null.
     */
    public Dialog dialog;
    public boolean dialogShown;
    /**
     * Filled by getRatingData and replaced by saveRatingData; preferences are parsed again only
     * while this is still null.
     */
    public RatePromptConfig ratingData;
    public final AppRaterStorage storage;

    public AppRater(Context context, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.storage = new AppRaterStorage(context);
        Resources res = context.getResources();
        // Store the default rating settings on first use
        if (!this.storage.getPreferences().contains("AppRatingData1")) {
            // A config already stored under AppRatingData1 is kept as it is, so changed default
            // text here reaches only preferences that lack that key.
            saveRatingData(new RatePromptConfig(10, 30, 6, 1, context.getPackageName(), res.getString(ResourceIds.apprater_rate_message), res.getString(ResourceIds.apprater_rate), res.getString(ResourceIds.apprater_later), Boolean.FALSE, new String[0], null, null, null, null));
        }
    }

    /**
     * With no stored entry, Gson parses the empty default string to null, so the cache stays null
     * and callers must handle a null config, as showDialog and the listeners do.
     */
    public final RatePromptConfig getRatingData() {
        if (this.ratingData == null) {
            this.ratingData = new Gson().fromJson(this.storage.getPreferences().getString("AppRatingData1", ""), RatePromptConfig.class);
        }
        return this.ratingData;
    }

    /**
     * A missing entry yields a new RateHistory, so callers never get null and can change the
     * returned object and save it back.
     */
    public final RateHistory getVisitData() {
        RateHistory fromJson = new Gson().fromJson(this.storage.getPreferences().getString("AppVisitData", ""), RateHistory.class);
        return fromJson == null ? new RateHistory() : fromJson;
    }

    public final void showDialog(Context context) {
        AlertDialog.Builder builder;
        RatePromptConfig ratingData = getRatingData();
        if ((ratingData != null ? ratingData.themeResId : null) != null) {
            builder = new AlertDialog.Builder(new ContextThemeWrapper(context, ratingData.themeResId.intValue()));
        } else {
            builder = new AlertDialog.Builder(context);
        }
        String title;
        if (ratingData == null || (title = ratingData.dialogTitle) == null) {
            title = "";
        }
        // setCancelable(false) stops back and outside touches from closing the dialog, so it ends
        // only through a button, and each button writes a pause into RateHistory.
        builder.setMessage(ratingData == null ? null : ratingData.promptText).setTitle(title).setCancelable(false).setPositiveButton(ratingData == null ? null : ratingData.rateLabel, new MarketClickListener(this, context)).setNegativeButton(ratingData == null ? null : ratingData.laterLabel, new DismissClickListener(this));
        AlertDialog dialog = builder.create();
        if (!(ratingData == null || ratingData.backgroundDialog == null)) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The name in backgroundDialog is looked up as a drawable in the context's own
                // package.
                window.setBackgroundDrawableResource(context.getResources().getIdentifier(ratingData.backgroundDialog, "drawable", context.getPackageName()));
            }
        }
        // Colours are applied in an OnShowListener because the dialog's buttons exist only once it
        // is shown.
        dialog.setOnShowListener(new ButtonColorListener(ratingData, dialog));
        this.dialog = dialog;
        // This call comes after this.dialog is set because scheduleDialog returns early while
        // dialog is null.
        scheduleDialog();
    }

    /**
     * Builds the single rater once; the screens that show the prompt read it from instance.
     */
    public static AppRater initialize(Context context) {
        if (instance == null) {
            // The application context is stored rather than the caller's, so the static instance
            // does not hold on to an Activity.
            instance = new AppRater(context.getApplicationContext(), null);
        }
        return instance;
    }

    /**
     * Starts the timer that shows the prepared dialog after activeTime seconds, when the prompt is
     * enabled and neither a rating (monthsAfterRateNow) nor a later (monthsAfterRateLater) pauses it.
     */
    public final void scheduleDialog() {
        RatePromptConfig data = getRatingData();
        RateHistory history = getVisitData();
        // A month is counted as 30 days: 30*24*60*60*1000 = 2,592,000,000 ms, which needs a long;
        // for example, a value of 6 gives a pause of 15,552,000,000 ms.
        long month = 30L * 24 * 60 * 60 * 1000;
        long now = System.currentTimeMillis();
        // A null isEnabled counts as disabled. Each pause holds only while its flag is set and now
        // is before timestamp + months*month, so once that window passes the prompt is scheduled
        // again even though the flag stays true.
        if (dialog == null || data == null || !Boolean.TRUE.equals(data.isEnabled)
                || (history.isPausedAfterRate && now < history.rateTimestamp + data.monthsAfterRateNow * month)
                || (history.isPausedAfterRateLater && now < history.rateLaterTimestamp + data.monthsAfterRateLater * month)) {
            return;
        }
        // activeTime is in seconds: for example, 30 gives a 30,000 ms countdown with one-second
        // ticks, and onFinish shows the dialog.
        new DialogTimer(this, data.activeTime * 1000L, 1000L).start();
    }

    /**
     * The JSON and the cache are updated together, so getRatingData returns this object without
     * reading preferences again.
     */
    public final void saveRatingData(RatePromptConfig data) {
        PreferenceHelper.putString(this.storage.getPreferences(), "AppRatingData1", new Gson().toJson(data));
        this.ratingData = data;
    }

    /**
     * Setting dialog to null also makes a pending DialogTimer's onFinish do nothing, and makes
     * scheduleDialog return early until showDialog builds a new dialog.
     */
    public final void dismissDialog() {
        Dialog dialog2 = this.dialog;
        if (dialog2 != null && dialog2.isShowing()) {
            Dialog dialog3 = this.dialog;
            Intrinsics.checkNotNull(dialog3);
            dialog3.dismiss();
        }
        this.dialog = null;
    }
}

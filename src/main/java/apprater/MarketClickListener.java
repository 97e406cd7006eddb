/*
 * Handles the rate button. It takes the package name from the cached config, using an empty string
 * if there is none, and strips build-variant suffixes from it. It then opens the store page as a
 * market: link and, if no app handles that link, as a web link. Last, it records a rating pause in
 * RateHistory.
 */
package apprater;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.rating.RateHistory;
import app.rating.RatePromptConfig;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MarketClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final AppRater appRater;

    public MarketClickListener(AppRater appRater, Context context) {
        this.appRater = appRater;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AppRater appRater = this.appRater;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(appRater, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        RatePromptConfig ratingData = appRater.getRatingData();
        String targetApp = ratingData != null ? ratingData.applicationPackage : null;
        if (targetApp == null) {
            targetApp = "";
        }
        // Drop build-variant suffixes from the package name before opening its store page
        if (StringsKt.contains(targetApp, ".debug", false)) {
            targetApp = StringsKt.replace(targetApp, ".debug", "", false);
        }
        if (StringsKt.contains(targetApp, ".development", false)) {
            targetApp = StringsKt.replace(targetApp, ".development", "", false);
        }
        // .dev is removed only as a suffix, so com.example.devtools is left as it is. Order
        // matters: com.example.dev.debug loses .debug above, then ends with .dev and becomes
        // com.example.
        if (targetApp.endsWith(".dev")) {
            targetApp = targetApp.substring(0, targetApp.length() - ".dev".length());
        }
        Uri uri = Uri.parse(Intrinsics.stringPlus("market://details?id=", targetApp));
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // FLAG_ACTIVITY_NO_HISTORY | FLAG_ACTIVITY_NEW_DOCUMENT | FLAG_ACTIVITY_MULTIPLE_TASK
        intent.addFlags(1208483840);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                // The fallback web intent is sent without the flags added above.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.stringPlus("http://play.google.com/store/apps/details?id=", targetApp))));
            } catch (ActivityNotFoundException ignored) {
            }
        }
        // The rate choice is recorded whichever link opened, or if none could open.
        RateHistory history = appRater.getVisitData();
        // Setting isPausedAfterRate with the current time makes scheduleDialog hold the prompt
        // back for monthsAfterRateNow months.
        history.isPausedAfterRate = true;
        history.rateTimestamp = System.currentTimeMillis();
        appRater.storage.saveVisitData(history);
    }
}

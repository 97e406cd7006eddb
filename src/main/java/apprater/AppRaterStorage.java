/*
 * Wraps the SharedPreferences file AppRatingPrefs, which is opened only on the first
 * getPreferences call through a Kotlin lazy delegate. Visit history is saved there as Gson JSON
 * under AppVisitData, the key AppRater.getVisitData reads.
 */
package apprater;

import android.content.Context;
import android.content.SharedPreferences;

import app.assetpack.PreferenceHelper;
import app.rating.RateHistory;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppRaterStorage {
    public final Context context;
    public final Lazy preferences$delegate;

    public AppRaterStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Opens the preferences lazily on first access
        final class PreferencesProvider extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return AppRaterStorage.this.context.getSharedPreferences("AppRatingPrefs", 0);
            }

            public PreferencesProvider() {
                super(0);
            }
        }
        // kotlin.LazyKt.lazy uses synchronized mode by default, so concurrent first calls open the
        // preferences only once.
        this.preferences$delegate = kotlin.LazyKt.lazy(new PreferencesProvider());
    }

    public final SharedPreferences getPreferences() {
        Object value = this.preferences$delegate.getValue();
        // The Kotlin null check throws if the delegate yields null, so callers get either a
        // non-null preferences object or an exception.
        Intrinsics.checkNotNullExpressionValue(value, "<get-sharedPreferences>(...)");
        return (SharedPreferences) value;
    }

    /**
     * The whole history entry is overwritten on each save; callers read it with getVisitData,
     * change fields and pass it back.
     */
    public final void saveVisitData(RateHistory data) {
        PreferenceHelper.putString(getPreferences(), "AppVisitData", new com.google.gson.Gson().toJson(data));
    }
}

package apprater;

import android.content.Context;
import android.content.SharedPreferences;

import app.assetpack.PreferenceHelper;
import app.rating.RateHistory;

import gj.h_2;

import kotlin.jvm.internal.Intrinsics;
import tj.j_2;

/**
 * Holds the rater's preferences file. The rating config and the visit history are stored in it as
 * JSON strings.
 */
public final class AppRaterStorage {
    public final Context context;
    public final h_2 preferences$delegate;

    public AppRaterStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Opens the preferences lazily on first access
        final class PreferencesProvider extends j_2 implements sj.a_2 {
            @Override
            public Object invoke() {
                // Mode 0 opens the file as private to the app.
                return AppRaterStorage.this.context.getSharedPreferences("AppRatingPrefs", 0);
            }

            public PreferencesProvider() {
                super(0);
            }
        }
        // Nothing is opened until getPreferences is first called.
        this.preferences$delegate = gj.i_2.b(new PreferencesProvider());
    }

    public final SharedPreferences getPreferences() {
        Object value = this.preferences$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-sharedPreferences>(...)");
        return (SharedPreferences) value;
    }

    public final void saveVisitData(RateHistory data) {
        // Overwrites the whole visit record under "AppVisitData".
        PreferenceHelper.putString(getPreferences(), "AppVisitData", new ab.j_2().g(data));
    }
}

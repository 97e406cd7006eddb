package app.assetpack;

import android.content.SharedPreferences;

/**
 * Writes one string into a preferences file.
 */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}

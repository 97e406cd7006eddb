/*
 * Persists app settings for several store interfaces in one private SharedPreferences file, plus
 * two flags kept as marker files in the app's files directory. Typed getters and setters each
 * handle one key with a fixed default. The interface-named methods at the end only delegate to
 * those, so two names share one stored value. Writes use apply(), which updates the in-memory copy
 * at once and saves to disk later, so reads in the same process see a new value right away. Some
 * getters turn a sentinel such as an empty string or 0 into null.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.di.PathUtils;
import app.preferences.AppStateStore;
import app.preferences.ConsentSettings;
import app.preferences.FeatureFlagStore;
import app.preferences.IdentifierSetter;
import app.preferences.NamedValueStore;
import app.preferences.NumericStore;
import app.preferences.PrivacyFlags;
import app.preferences.SessionStore;
import theme.ThemeMode;

import kotlin.Unit;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class AppPreferences implements SessionStore, AppStateStore, NamedValueStore, IdentifierSetter, FeatureFlagStore, PrivacyFlags, ConsentSettings, NumericStore {
    /**
     * Kept so that each marker-file call can look up the files directory again.
     */
    public final Context context;
    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE; DxlTokenStorage opens the same file name, so both
        // classes write keys into one shared file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("android_boilerplate_pref_file", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        this.preferences = sharedPreferences;
    }

    // The flag is stored as the presence of a marker file.
    @Override
    public boolean isDisplayAnimation() {
        // The flag lives outside the preferences file, so edits to that file never change it; the
        // path is the files directory, a separator and the marker name.
        return new File(PathUtils.join(this.context.getFilesDir().getPath(), File.separator, "DISPLAY_ANIMATION")).exists();
    }

    @Override
    public void setDisplayAnimation(boolean value) {
        File file = new File(PathUtils.join(this.context.getFilesDir().getPath(), File.separator, "DISPLAY_ANIMATION"));
        // True creates the marker only when it is missing; an IOException is printed and
        // swallowed, in which case the file does not exist and the flag reads false.
        if (value) {
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (file.exists()) {
            file.delete();
        }
    }

    // An empty stored code is reported as null.
    @Override
    public String getBringAFriendCode() {
        // The empty default means a missing key and a stored "" both come back as null; a stored
        // "AB12" comes back as "AB12".
        String string = this.preferences.getString("bringAFriend", "");
        boolean isEmpty = false;
        if (string != null && string.length() == 0) {
            isEmpty = true;
        }
        if (isEmpty) {
            return null;
        }
        return string;
    }

    @Override
    public void setBringAFriendCode(String value) {
        this.preferences.edit().putString("bringAFriend", value).apply();
    }

    @Override
    public ThemeMode getSeasonalMode() {
        // The hash comparisons only pick a branch and equals decides, so only the exact CHRISTMAS
        // or EASTER strings map to a mode; a missing key (""), null or any other text gives
        // INACTIVE.
        String string = this.preferences.getString("SEASONABLE_MODE", "");
        if (string != null) {
            int hashCode = string.hashCode();
            if (hashCode != -2045355640) {
                if (hashCode != 144475396 || !string.equals("SEASONABLE_MODE_EASTER")) {
                    return ThemeMode.INACTIVE;
                }
                return ThemeMode.EASTER_MODE;
            } else if (!string.equals("SEASONABLE_MODE_CHRISTMAS")) {
                return ThemeMode.INACTIVE;
            } else {
                return ThemeMode.CHRISTMAS_MODE;
            }
        } else {
            return ThemeMode.INACTIVE;
        }
    }

    @Override
    public void setSeasonalMode(String value) {
        // The raw string is stored unchecked; only the two exact names read back as a mode.
        this.preferences.edit().putString("SEASONABLE_MODE", value).apply();
    }

    @Override
    public boolean isDailyBonus() {
        return this.preferences.getBoolean("daily.bonus", false);
    }

    @Override
    public void setDailyBonus(boolean value) {
        this.preferences.edit().putBoolean("daily.bonus", value).apply();
    }

    @Override
    public void clearBringAFriendCode() {
        // Putting null is the same as removing the key, so getBringAFriendCode then falls back to
        // "" and returns null.
        this.preferences.edit().putString("bringAFriend", null).apply();
    }

    @Override
    public void setGraphicsLastFetchDate(Long value) {
        // A null argument leaves any stored date in place, unlike setDailyBonusTimeUntilEligible,
        // which removes its key on null.
        if (value != null) {
            value.longValue();
            this.preferences.edit().putLong("GRAPHICS_LAST_FETCH_DATE", value.longValue()).apply();
        }
    }

    @Override
    public Long getGraphicsLastFetchDate() {
        // 0 marks the date as unset, so a stored 0 and a missing key both return null.
        Long valueOf = Long.valueOf(this.preferences.getLong("GRAPHICS_LAST_FETCH_DATE", 0L));
        return valueOf.longValue() != 0 ? valueOf : null;
    }

    // A null value removes the stored time.
    @Override
    public void setDailyBonusTimeUntilEligible(Long value) {
        Unit unit;
        if (value == null) {
            unit = null;
        } else {
            value.longValue();
            this.preferences.edit().putLong("DAILY_BONUS_TIME_UNTIL_ELIGIBLE", value.longValue()).apply();
            unit = Unit.INSTANCE;
        }
        // unit stays null only on the null-argument branch, so a null removes the key and the
        // getter then returns null.
        if (unit == null) {
            this.preferences.edit().remove("DAILY_BONUS_TIME_UNTIL_ELIGIBLE").apply();
        }
    }

    @Override
    public Long getNotificationMillis() {
        // With no stored value this returns the current time, which changes on every call until a
        // value is saved.
        return Long.valueOf(this.preferences.getLong("notification.millis", System.currentTimeMillis()));
    }

    @Override
    public void setNotificationMillis(long value) {
        this.preferences.edit().putLong("notification.millis", value).apply();
    }

    @Override
    public boolean isGoToShop() {
        return new File(PathUtils.join(this.context.getFilesDir().getPath(), File.separator, "go_to_shop")).exists();
    }

    @Override
    public void setGoToShop(boolean value) {
        File file = new File(PathUtils.join(this.context.getFilesDir().getPath(), File.separator, "go_to_shop"));
        if (value) {
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public String getTermsAcceptedVersion() {
        // Returns "" until some version has been accepted.
        return this.preferences.getString("TERMS_ACCEPTED_VERSION_NUMBER", "");
    }

    @Override
    public void setTermsAcceptedVersion(String value) {
        this.preferences.edit().putString("TERMS_ACCEPTED_VERSION_NUMBER", value).apply();
    }

    @Override
    public void setPrivacyPolicyAcceptedVersion(String value) {
        this.preferences.edit().putString("PRIVACY_POLICY_ACCEPTED_VERSION_NUMBER", value).apply();
    }

    @Override
    public boolean isMusicEnabled() {
        // Music, vibration, sounds, notifications and VR all default to true while their keys are
        // unset.
        return this.preferences.getBoolean("SETTINGS_MUSIC", true);
    }

    @Override
    public void setMusicEnabled(boolean value) {
        this.preferences.edit().putBoolean("SETTINGS_MUSIC", value).apply();
    }

    @Override
    public boolean isVibrationEnabled() {
        return this.preferences.getBoolean("SETTINGS_VIBRATION", true);
    }

    @Override
    public void setVibrationEnabled(boolean value) {
        this.preferences.edit().putBoolean("SETTINGS_VIBRATION", value).apply();
    }

    @Override
    public boolean isSoundsEnabled() {
        return this.preferences.getBoolean("SETTINGS_SOUNDS", true);
    }

    @Override
    public void setNotificationsEnabled(boolean value) {
        this.preferences.edit().putBoolean("SETTINGS_NOTIFICATIONS", value).apply();
    }

    @Override
    public boolean isAppRating() {
        return this.preferences.getBoolean("app.rating", false);
    }

    @Override
    public void setAppRating(boolean value) {
        this.preferences.edit().putBoolean("app.rating", value).apply();
    }

    @Override
    public String getRefreshToken() {
        // All token getters return null when their key was never written.
        return this.preferences.getString("REFRESH_TOKEN", null);
    }

    @Override
    public void setAccessToken(String value) {
        this.preferences.edit().putString("ACCESS_TOKEN", value).apply();
    }

    @Override
    public boolean isLeaderboard() {
        return this.preferences.getBoolean("leaderboard", false);
    }

    @Override
    public void setXpPoints(boolean value) {
        this.preferences.edit().putBoolean("xp.points", value).apply();
    }

    @Override
    public String getAccessToken() {
        return this.preferences.getString("ACCESS_TOKEN", null);
    }

    @Override
    public void setTokenType(String value) {
        this.preferences.edit().putString("TOKEN_TYPE", value).apply();
    }

    @Override
    public String getTokenType() {
        return this.preferences.getString("TOKEN_TYPE", null);
    }

    @Override
    public void setRefreshToken(String value) {
        this.preferences.edit().putString("REFRESH_TOKEN", value).apply();
    }

    @Override
    public int getNotificationCounter() {
        return this.preferences.getInt("notification.counter", 0);
    }

    @Override
    public void setNotificationCounter(int value) {
        this.preferences.edit().putInt("notification.counter", value).apply();
    }

    @Override
    public boolean isXpPoints() {
        return this.preferences.getBoolean("xp.points", false);
    }

    @Override
    public void setLeaderboard(boolean value) {
        this.preferences.edit().putBoolean("leaderboard", value).apply();
    }

    @Override
    public int getNotificationFrequency() {
        // Defaults to 1 while unset, unlike the counter, which defaults to 0.
        return this.preferences.getInt("notification.frequency", 1);
    }

    @Override
    public long getExpirationDate() {
        // -1 marks an unset expiration date.
        return this.preferences.getLong("EXPIRATION_DATE", -1L);
    }

    @Override
    public void setExpirationDate(long value) {
        this.preferences.edit().putLong("EXPIRATION_DATE", value).apply();
    }

    @Override
    public boolean isNotificationsEnabled() {
        return this.preferences.getBoolean("SETTINGS_NOTIFICATIONS", true);
    }

    @Override
    public void setSoundsEnabled(boolean value) {
        this.preferences.edit().putBoolean("SETTINGS_SOUNDS", value).apply();
    }

    @Override
    public Long getDailyBonusTimeUntilEligible() {
        Long valueOf = Long.valueOf(this.preferences.getLong("DAILY_BONUS_TIME_UNTIL_ELIGIBLE", 0L));
        return valueOf.longValue() != 0 ? valueOf : null;
    }

    @Override
    public boolean isVrEnabled() {
        return this.preferences.getBoolean("SETTINGS_VR", true);
    }

    @Override
    public void setVrEnabled(boolean value) {
        this.preferences.edit().putBoolean("SETTINGS_VR", value).apply();
    }

    @Override
    public boolean isLockDownEra() {
        return this.preferences.getBoolean("lock.down.era", false);
    }

    @Override
    public void setLockDownEra(boolean value) {
        this.preferences.edit().putBoolean("lock.down.era", value).apply();
    }

    @Override
    public String getDailyBonusCurrentLevel() {
        // The level is kept as a string and defaults to "0".
        return this.preferences.getString("DAILY_BONUS_CURRENT_LEVEL", "0");
    }

    @Override
    public void setDailyBonusCurrentLevel(String value) {
        this.preferences.edit().putString("DAILY_BONUS_CURRENT_LEVEL", value).apply();
    }

    @Override
    public int getDailyBonusOldXp() {
        return this.preferences.getInt("DAILY_BONUS_OLD_XP", 0);
    }

    // A null limit is stored as -1.
    @Override
    public void setDailyBonusOldLevelLimit(Integer value) {
        this.preferences.edit().putInt("DAILY_BONUS_OLD_LEVEL_LIMIT", value == null ? -1 : value.intValue()).apply();
    }

    @Override
    public int getDailyBonusOldLevelLimit() {
        // An unset limit reads as 0, while a limit saved as null reads as -1, so the two cases can
        // be told apart.
        return this.preferences.getInt("DAILY_BONUS_OLD_LEVEL_LIMIT", 0);
    }

    @Override
    public void setDailyBonusOldXp(int value) {
        this.preferences.edit().putInt("DAILY_BONUS_OLD_XP", value).apply();
    }

    // The store interfaces name the same values otherwise; each name below reads and writes the
    // key of the method it calls.
    @Override
    public long getLastActivityTime() {
        // Reads EXPIRATION_DATE, so an unset last activity time is -1.
        return getExpirationDate();
    }

    @Override
    public void setLastActivityTime(long timeMs) {
        setExpirationDate(timeMs);
    }

    /**
     * Device id and access token share ACCESS_TOKEN; writing either one replaces the other.
     */
    @Override
    public String getDeviceId() {
        return getAccessToken();
    }

    @Override
    public void setDeviceId(String deviceId) {
        setAccessToken(deviceId);
    }

    @Override
    public String getAppVersion() {
        return getRefreshToken();
    }

    @Override
    public void setAppVersion(String appVersion) {
        setRefreshToken(appVersion);
    }

    @Override
    public String getPushToken() {
        return getTokenType();
    }

    @Override
    public void setPushToken(String pushToken) {
        setTokenType(pushToken);
    }

    /**
     * Backed by SETTINGS_MUSIC, whose default is true, so an unset value reads as paused.
     */
    @Override
    public boolean isPaused() {
        return isMusicEnabled();
    }

    @Override
    public void setPaused(boolean paused) {
        setMusicEnabled(paused);
    }

    @Override
    public boolean isDebugEnabled() {
        return isVibrationEnabled();
    }

    @Override
    public void setDebugEnabled(boolean enabled) {
        setVibrationEnabled(enabled);
    }

    @Override
    public boolean isOptedIn() {
        return isSoundsEnabled();
    }

    @Override
    public void setOptedIn(boolean optedIn) {
        setSoundsEnabled(optedIn);
    }

    @Override
    public boolean isSyncPending() {
        return isNotificationsEnabled();
    }

    @Override
    public void setSyncPending(boolean pending) {
        setNotificationsEnabled(pending);
    }

    @Override
    public boolean isFirstRun() {
        return isVrEnabled();
    }

    @Override
    public void setFirstRun(boolean firstRun) {
        setVrEnabled(firstRun);
    }

    /**
     * Backed by notification.frequency, so an unset launch count reads 1.
     */
    @Override
    public int getLaunchCount() {
        return getNotificationFrequency();
    }

    @Override
    public int getVersionCode() {
        return getNotificationCounter();
    }

    @Override
    public void setVersionCode(int version) {
        setNotificationCounter(version);
    }

    @Override
    public void setLastUpdated(long epochMillis) {
        setNotificationMillis(epochMillis);
    }

    @Override
    public Long getLastUpdated() {
        // Backed by notification.millis, so an unset value returns the current time.
        return getNotificationMillis();
    }

    @Override
    public String getValue() {
        return getTermsAcceptedVersion();
    }

    @Override
    public void setValue(String value) {
        setTermsAcceptedVersion(value);
    }

    @Override
    public void setIdentifier(String identifier) {
        setPrivacyPolicyAcceptedVersion(identifier);
    }

    @Override
    public boolean isEnabled() {
        return isGoToShop();
    }

    @Override
    public void setEnabled(boolean enabled) {
        setGoToShop(enabled);
    }

    @Override
    public void setConsentPending(boolean value) {
        setDisplayAnimation(value);
    }

    @Override
    public boolean isConsentPending() {
        // Backed by the DISPLAY_ANIMATION marker file rather than a preference key.
        return isDisplayAnimation();
    }

    @Override
    public boolean isInitialised() {
        return isXpPoints();
    }

    @Override
    public void reset() {
        // Only the bringAFriend key is cleared; every other stored value stays.
        clearBringAFriendCode();
    }

    @Override
    public boolean isFirstLaunch() {
        return isLeaderboard();
    }

    @Override
    public void setFirstLaunch(boolean value) {
        setLeaderboard(value);
    }

    @Override
    public boolean isDebugMode() {
        return isDailyBonus();
    }

    @Override
    public void setDebugMode(boolean value) {
        setDailyBonus(value);
    }

    @Override
    public String getConsentId() {
        // Shares bringAFriend with getBringAFriendCode, so an empty id also comes back as null.
        return getBringAFriendCode();
    }

    @Override
    public void setConsentId(String value) {
        setBringAFriendCode(value);
    }

    @Override
    public ThemeMode getConsentState() {
        // Returns a ThemeMode read from SEASONABLE_MODE, which setPolicyVersion writes.
        return getSeasonalMode();
    }

    /**
     * app.rating defaults to false, so while it is unset this reports opted out as true.
     */
    @Override
    public boolean isOptedOut() {
        // The server's in_app_rating is stored as app.rating; opted out is its opposite.
        return !isAppRating();
    }

    @Override
    public void setConsentGiven(boolean value) {
        setXpPoints(value);
    }

    @Override
    public void setTrackingEnabled(boolean value) {
        // Writes app.rating, so true here makes isOptedOut return false.
        setAppRating(value);
    }

    @Override
    public void setPolicyVersion(String version) {
        setSeasonalMode(version);
    }

    @Override
    public void setDataCollectionEnabled(boolean value) {
        setLockDownEra(value);
    }

    @Override
    public boolean isDataCollectionEnabled() {
        return isLockDownEra();
    }

    @Override
    public Long getBatchId() {
        // Backed by DAILY_BONUS_TIME_UNTIL_ELIGIBLE: 0 or a missing key reads null, and
        // setBatchId(null) removes the key.
        return getDailyBonusTimeUntilEligible();
    }

    @Override
    public void setBatchId(Long value) {
        setDailyBonusTimeUntilEligible(value);
    }

    @Override
    public int getRetryCount() {
        return getDailyBonusOldXp();
    }

    @Override
    public void setRetryCount(int count) {
        setDailyBonusOldXp(count);
    }

    @Override
    public Long getTimestamp() {
        // Backed by GRAPHICS_LAST_FETCH_DATE; setTimestamp(null) keeps the previous value.
        return getGraphicsLastFetchDate();
    }

    @Override
    public void setTimestamp(Long value) {
        setGraphicsLastFetchDate(value);
    }

    @Override
    public int getBatchSize() {
        // Reads 0 when unset and -1 after setBatchSize(null).
        return getDailyBonusOldLevelLimit();
    }

    @Override
    public void setBatchSize(Integer size) {
        setDailyBonusOldLevelLimit(size);
    }

    @Override
    public String getLabel() {
        return getDailyBonusCurrentLevel();
    }

    @Override
    public void setLabel(String label) {
        setDailyBonusCurrentLevel(label);
    }
}

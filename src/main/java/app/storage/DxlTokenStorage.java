/*
 * Stores login token data and user fields as string and long entries in the same private
 * preferences file that AppPreferences uses, under keys prefixed DXL_. Each setter writes one key
 * through apply(), and each getter reads one key with a null default, except the login type, which
 * falls back to "NETWORK". The UserProfileStore-named methods delegate to these, so each of them
 * shares a key with a token method, and setSegments deletes keys instead of storing anything.
 * Expiry values can be written here but have no getter.
 */
package app.storage;

import android.app.Application;
import android.content.SharedPreferences;

import app.preferences.UserProfileStore;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DxlTokenStorage implements UserProfileStore {
    /**
     * The key names are per-instance final fields with fixed values, so every instance reads and
     * writes the same entries.
     */
    public final String accessTokenKey = "DXL_ACCESS_TOKEN";
    public final String authTypeKey = "DXL_AUTH_TYPE";
    public final String expiresAtKey = "DXL_EXPIRES_AT";
    public final String expiresInKey = "DXL_EXPIRES_IN";
    public final String msisdnKey = "DXL_MSISDN";
    public final SharedPreferences preferences;
    public final String refreshTokenKey = "DXL_REFRESH_TOKEN";
    public final String scopeKey = "DXL_SCOPE";
    public final String tokenTypeKey = "DXL_TOKEN_TYPE";
    public final String userInfoKey = "DXL_USER_INFO";

    public DxlTokenStorage(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // Same file name and private mode as AppPreferences, so the DXL_ prefix is what keeps
        // these keys apart from its keys.
        SharedPreferences sharedPreferences = application.getSharedPreferences("android_boilerplate_pref_file", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "application.getSharedPre\u2026me, Context.MODE_PRIVATE)");
        this.preferences = sharedPreferences;
    }

    @Override
    public String getScope() {
        return this.preferences.getString(this.scopeKey, null);
    }

    @Override
    public void setAccessToken(String value) {
        this.preferences.edit().putString(this.accessTokenKey, value).apply();
    }

    @Override
    public String getMsisdn() {
        return this.preferences.getString(this.msisdnKey, null);
    }

    @Override
    public void setMsisdn(String value) {
        this.preferences.edit().putString(this.msisdnKey, value).apply();
    }

    @Override
    public String getAccessToken() {
        return this.preferences.getString(this.accessTokenKey, null);
    }

    @Override
    public void setTokenType(String value) {
        this.preferences.edit().putString(this.tokenTypeKey, value).apply();
    }

    @Override
    public String getUserInfo() {
        return this.preferences.getString(this.userInfoKey, null);
    }

    @Override
    public void setUserInfo(String value) {
        this.preferences.edit().putString(this.userInfoKey, value).apply();
    }

    @Override
    public String getRefreshToken() {
        return this.preferences.getString(this.refreshTokenKey, null);
    }

    @Override
    public void setRefreshToken(String value) {
        this.preferences.edit().putString(this.refreshTokenKey, value).apply();
    }

    // Falls back to "NETWORK" when no login type is stored.
    @Override
    public String getLoginType() {
        String string = this.preferences.getString(this.authTypeKey, "NETWORK");
        return string == null ? "NETWORK" : string;
    }

    @Override
    public void setScope(String value) {
        this.preferences.edit().putString(this.scopeKey, value).apply();
    }

    @Override
    public String getTokenType() {
        return this.preferences.getString(this.tokenTypeKey, null);
    }

    @Override
    public void setLoginType(String loginType) {
        // A null login type is rejected before anything is written; setCustomerId inherits this
        // check.
        Intrinsics.checkNotNullParameter(loginType, "loginType");
        this.preferences.edit().putString(this.authTypeKey, loginType).apply();
    }

    @Override
    public void setExpiresAt(long value) {
        this.preferences.edit().putLong(this.expiresAtKey, value).apply();
    }

    @Override
    public void setExpiresIn(long value) {
        this.preferences.edit().putLong(this.expiresInKey, value).apply();
    }

    @Override
    public void removeKeys(List<String> keys) {
        // All removals go into one editor and one apply, so they land together; an empty list
        // applies no change, and names that are not stored are ignored.
        SharedPreferences.Editor edit = this.preferences.edit();
        for (String key : keys) {
            // Entries are raw key strings, for example "DXL_ACCESS_TOKEN", so any key in the
            // shared file can be removed, including one written by AppPreferences.
            edit.remove(key);
        }
        edit.apply();
    }

    // UserProfileStore names the same values otherwise; each name below reads and writes the key
    // of the method it calls.
    @Override
    public String getVisitorId() {
        // Shares DXL_ACCESS_TOKEN with the access token, so writing a visitor id replaces the
        // token.
        return getAccessToken();
    }

    @Override
    public void setVisitorId(String visitorId) {
        setAccessToken(visitorId);
    }

    @Override
    public String getEmail() {
        // Shares DXL_REFRESH_TOKEN with the refresh token.
        return getRefreshToken();
    }

    @Override
    public void setEmail(String email) {
        setRefreshToken(email);
    }

    @Override
    public String getPhone() {
        return getMsisdn();
    }

    @Override
    public void setPhone(String phone) {
        setMsisdn(phone);
    }

    @Override
    public String getAddress() {
        return getUserInfo();
    }

    @Override
    public void setAddress(String address) {
        setUserInfo(address);
    }

    @Override
    public String getFirstName() {
        // Shares DXL_SCOPE with the scope, and the last name below shares DXL_TOKEN_TYPE.
        return getScope();
    }

    @Override
    public void setFirstName(String firstName) {
        setScope(firstName);
    }

    @Override
    public String getLastName() {
        return getTokenType();
    }

    @Override
    public void setLastName(String lastName) {
        setTokenType(lastName);
    }

    @Override
    public void setLastSyncTime(long epochMillis) {
        // Writes DXL_EXPIRES_AT; the session start time below writes DXL_EXPIRES_IN.
        setExpiresAt(epochMillis);
    }

    @Override
    public void setSessionStartTime(long epochMillis) {
        setExpiresIn(epochMillis);
    }

    @Override
    public void setCustomerId(String customerId) {
        setLoginType(customerId);
    }

    @Override
    public String getCustomerId() {
        // Reads the login type, so an unset customer id returns "NETWORK" rather than null.
        return getLoginType();
    }

    @Override
    public void setSegments(List<String> segments) {
        // The list entries are used as key names and removed from the file; no segment list is
        // stored.
        removeKeys(segments);
    }
}

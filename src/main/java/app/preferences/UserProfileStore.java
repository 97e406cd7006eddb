/*
 * Contract for the signed-in user's profile and login data: visitor and customer ids, contact and
 * name fields, and the token fields with their scope, type and login type. Some values are
 * write-only here, with no getter: the sync and session times, the segments, and both expiry
 * values. removeKeys deletes several entries in one call.
 */
package app.preferences;

import java.util.List;

public interface UserProfileStore {

    String getVisitorId();

    void setVisitorId(String visitorId);

    String getEmail();

    void setEmail(String email);

    String getPhone();

    void setPhone(String phone);

    String getAddress();

    void setAddress(String address);

    String getFirstName();

    void setFirstName(String firstName);

    String getLastName();

    void setLastName(String lastName);

    void setLastSyncTime(long epochMillis);

    void setSessionStartTime(long epochMillis);

    void setCustomerId(String customerId);

    String getCustomerId();

    void setSegments(List<String> segments);

    // The same values under the names DxlTokenStorage stores them by.
    String getAccessToken();

    void setAccessToken(String value);

    String getRefreshToken();

    void setRefreshToken(String value);

    String getMsisdn();

    void setMsisdn(String value);

    String getUserInfo();

    void setUserInfo(String value);

    String getScope();

    void setScope(String value);

    String getTokenType();

    void setTokenType(String value);

    String getLoginType();

    void setLoginType(String loginType);

    void setExpiresAt(long value);

    void setExpiresIn(long value);

    void removeKeys(List<String> keys);
}

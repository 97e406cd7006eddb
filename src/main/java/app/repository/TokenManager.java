/*
 * Keeps the login session in a SessionStore. saveAuthentication writes the token type, access
 * token, refresh token and an absolute expiry time, and the getters read them back. The slots hold
 * other values than their names say: the push-token slot holds the token type, the device-id slot
 * the access token and the app-version slot the refresh token. isLoggedIn needs the first two
 * slots, isSessionActive also needs an unexpired time, and getToken joins type and access token
 * into one string.
 */
package app.repository;

import app.preferences.SessionStore;
import session.SessionCU;

import gr.ixvoza.cu.network.model.messages.AuthenticationResponse;

import java.util.Date;
import java.util.Locale;

    public final class TokenManager implements SessionCU {
        public final SessionStore preferences;

        @Override // SessionCU
        public void clear() {
            this.preferences.setPushToken(null);
            this.preferences.setDeviceId(null);
            this.preferences.setAppVersion(null);
            // Adding 0 stores the current time as the expiry. isSessionActive needs a strictly
            // later time, so it returns false right after clear.
            this.preferences.setLastActivityTime(new Date().getTime() + 0);
        }

        @Override // SessionCU
        public String getDeviceId() {
            return this.preferences.getDeviceId();
        }

        @Override // SessionCU
        public String getToken() {
            // Needs a login plus a stored refresh token; when only part of a login is stored, it
            // returns null.
            if (isLoggedIn() && this.preferences.getAppVersion() != null && this.preferences.getPushToken() != null) {
                String value = this.preferences.getPushToken();
                String capitalized = null;
                if (value != null) {
                    if (value.length() > 0) {
                        // Upper-case the first character, using title case where it maps to a single character
                        char first = value.charAt(0);
                        String head;
                        if (Character.isLowerCase(first)) {
                            head = String.valueOf(first).toUpperCase(Locale.getDefault());
                            if (head.length() > 1) {
                                if (first != '\u0149') {
                                    head = head.charAt(0) + head.substring(1).toLowerCase(Locale.ROOT);
                                }
                            } else if (head.equals(String.valueOf(first).toUpperCase(Locale.ROOT))) {
                                head = String.valueOf(Character.toTitleCase(first));
                            }
                        } else {
                            head = String.valueOf(first);
                        }
                        capitalized = head + value.substring(1);
                    } else {
                        capitalized = value;
                    }
                }
                // Example: token type "bearer" and access token "xyz" give "Bearer xyz". A first
                // letter whose upper case is "SS", such as 'ß', becomes "Ss".
                return String.format("%s %s", capitalized, this.preferences.getDeviceId());
            }
            return null;
        }

        @Override // SessionCU
        public String getRefreshToken() {
            // Reads the app-version slot, where saveAuthentication puts the refresh token.
            return this.preferences.getAppVersion();
        }

        @Override // SessionCU
        public boolean isSessionActive() {
            return isLoggedIn() && this.preferences.getLastActivityTime() > new Date().getTime();
        }

        @Override // SessionCU
        public long getLastActivityTime() {
            return this.preferences.getLastActivityTime();
        }

        @Override // SessionCU
        public boolean isLoggedIn() {
            return (this.preferences.getPushToken() == null || this.preferences.getDeviceId() == null) ? false : true;
        }

        @Override // SessionCU
        public void saveAuthentication(AuthenticationResponse authenticationResponse) {
            this.preferences.setPushToken(authenticationResponse.getToken_type());
            this.preferences.setDeviceId(authenticationResponse.getAccess_token());
            this.preferences.setAppVersion(authenticationResponse.getRefresh_token());
            // expires_in is in seconds and becomes an absolute time in milliseconds: with
            // expires_in 3600 at time T, it stores T + 3,600,000.
            this.preferences.setLastActivityTime(new Date().getTime() + (authenticationResponse.getExpires_in() * 1000));
        }

        public TokenManager(SessionStore sessionStore) {
            this.preferences = sessionStore;
        }
    }

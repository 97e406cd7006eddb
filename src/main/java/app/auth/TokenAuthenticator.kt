package app.auth

import app.push.PushSetup
import app.remote.api.CuApi
import dagger.Lazy
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import session.SessionCU

/**
 * Answers a 401 from the CU API by renewing the CU token once with the stored refresh token and
 * resending the request; when the renewal fails the user is logged out.
 */
class TokenAuthenticator(
    private val cuApi: Lazy<CuApi>,
    private val sessionCU: SessionCU,
    private val sessionLogoutManager: PushSetup
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // The authenticate call itself is never retried, so a failing renewal cannot re-enter here.
        if (response.request.url.encodedPath.endsWith("/api/authenticate") || response.priorResponse != null) {
            return null
        }
        val myToken = sessionCU.getToken() ?: return null
        synchronized(this) {
            // Another request renewed the token meanwhile
            val newToken = sessionCU.getToken()
            if (newToken != null && newToken != myToken) {
                return response.request.newBuilder().header("Authorization", newToken).build()
            }
            try {
                val refreshToken = sessionCU.getRefreshToken() ?: throw IllegalStateException("No refresh token")
                Logger.getGlobal().log(Level.INFO, "TokenAuthenticator -> Invoking refresh from: ${response.request.url}")
                val auth = runBlocking {
                    cuApi.get().authenticate(refreshToken, "refresh_token", "SECRET_PLACEHOLDER", "KEY_PLACEHOLDER", "")
                }
                if (auth.error == null) {
                    sessionCU.saveAuthentication(auth)
                    sessionCU.getToken()?.let { return response.request.newBuilder().header("Authorization", it).build() }
                }
            } catch (e: Exception) {
                Logger.getGlobal().log(Level.WARNING, "TokenAuthenticator -> Refresh error from: ${response.request.url}", e)
                // Network error or timeout: keep the session, the refresh token may still be valid
                if (e is UnknownHostException || e is SocketException || e is SocketTimeoutException) return null
            }
            Logger.getGlobal().log(Level.INFO, "TokenAuthenticator -> Refresh failed, logging out... Refresh invoked from: ${response.request.url}")
            sessionLogoutManager.logout()
            return null
        }
    }
}

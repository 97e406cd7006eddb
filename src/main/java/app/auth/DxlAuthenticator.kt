/*
 * Refreshes the session's access token when OkHttp reports an authentication challenge, and
 * returns the original request with a new Authorization header, or null to stop retrying. Auth
 * endpoints and requests that already have a prior response get null at once. Other requests
 * compare the token they started with against the stored one while holding a lock on this
 * instance, so waiters can reuse a token another thread has just refreshed. A refresh picks the
 * API call by the stored auth type and saves the answer into SessionDXL; an exception or a missing
 * header ends in logout.
 */
package app.auth

import app.push.PushSetup
import app.remote.api.DxlApi
import gr.ixvoza.cu.network.model.messages.dxl.auth.AuthDXLResponse
import gr.ixvoza.cu.network.model.messages.dxl.auth.AuthType
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking
import requesttype.RequestTypeProvider
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import session.SessionDXL

class DxlAuthenticator(
    private val sessionDXL: SessionDXL,
    private val sessionLogoutManager: PushSetup,
    private val serviceDXL: dagger.Lazy<DxlApi>,
    private val requestTypeProvider: RequestTypeProvider

) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Requests to auth endpoints are never retried, so a failing auth call is not answered
        // with another refresh.
        if (requestTypeProvider.isAuthRequest(response.request.url.toString())) {
            return null
        }

        // Give up if this request has already been retried once
        var responseCount = 1
        // Counts the chain of prior responses: a first failure gives 1, and a failure of the
        // retried request gives 2, which is abandoned.
        var priorResponse = response.priorResponse
        while (priorResponse != null) {
            responseCount++
            priorResponse = priorResponse.priorResponse
        }
        if (responseCount >= 2) {
            return null
        }

        // Read before locking so it can be compared later; without a stored token there is nothing
        // to refresh.
        val myToken = sessionDXL.getAccessToken() ?: return null

        // Only one thread refreshes at a time. Threads that waited here find a changed token and
        // take the branch below without calling the API.
        synchronized(this) {
            try {
                val newToken = sessionDXL.getAccessToken()

                // Another request already refreshed the token meanwhile
                if (newToken != myToken) {
                    Logger.getGlobal().log(
                        Level.INFO,
                        "DXLAuthenticator -> DXLAuthenticator -> Retrying response $response with new token"
                    )
                    Logger.getGlobal().log(
                        Level.INFO,
                        "DXLAuthenticator -> DXLAuthenticator -> getAuthorizationHeader() present -> ${sessionDXL.getAuthorizationHeader() != null}"
                    )
                    return sessionDXL.getAuthorizationHeader()?.let { authHeader ->
                        response.request.newBuilder()
                            .removeHeader("Authorization")
                            .header("Authorization", authHeader)
                            .build()
                    }
                }
                val refreshToken = sessionDXL.getRefreshToken() ?: return null

                Logger.getGlobal().log(
                    Level.INFO,
                    "DXLAuthenticator -> Invoking refresh from: ${response.request.url}"
                )
                // valueOf throws on an unknown name, which lands in the catch and logs out.
                val authType = AuthType.valueOf(sessionDXL.getAuthType())
                val authDXLResponse: AuthDXLResponse =
                    runBlocking {
                        when (authType) {
                            AuthType.CREDENTIALS -> serviceDXL.get()
                                .refreshPasswordToken("refresh_token", refreshToken)
                            AuthType.NETWORK -> serviceDXL.get().refreshNetworkToken("refresh_token", refreshToken)
                            AuthType.OTP -> serviceDXL.get().refreshOtpToken(
                                "refresh_token",
                                refreshToken
                            )
                        }
                    }
                // The header read next comes from the session after this save.
                sessionDXL.saveAuthResponse(authDXLResponse, authType)
                sessionDXL.getAuthorizationHeader()?.let { auth ->
                    return response.request.newBuilder()
                        .header("Authorization", auth)
                        .build()
                }
            } catch (e: Exception) {
                Logger.getGlobal().log(
                    Level.INFO,
                    "DXLAuthenticator -> Invoke refresh failed, logging out... Refresh invoked from: ${response.request.url}"
                )
                sessionLogoutManager.logout()
                return null
            }

            // Reached only when the refresh succeeded but the saved session yields no
            // Authorization header.
            Logger.getGlobal().log(
                Level.INFO,
                "DXLAuthenticator -> Invoke refresh failed, logging out... Refresh invoked from: ${response.request.url}"
            )
            sessionLogoutManager.logout()
            return null
        }
    }
}

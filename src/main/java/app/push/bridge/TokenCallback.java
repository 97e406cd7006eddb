/*
 * Receives a token string through its single callback method.
 */
package app.push.bridge;

public interface TokenCallback {
    void onTokenReceived(String nToken);
}

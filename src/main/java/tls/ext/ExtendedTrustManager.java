/*
 * Declares abstract certificate-chain checks for client and server chains, each in a Socket form
 * and an SSLEngine form so the connection context is available. Implementations reject a chain by
 * throwing CertificateException, and they must still provide the X509TrustManager methods.
 */
package tls.ext;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509TrustManager;

/**
 *
 * This class allows custom authentication of client or server
 *
 */
public abstract class ExtendedTrustManager implements X509TrustManager {

    public abstract void validateClientSocket(X509Certificate[] certs, String authType, Socket socket)
            throws CertificateException;

    public abstract void validateClientEngine(X509Certificate[] certs, String authType, SSLEngine engine)
            throws CertificateException;

    public abstract void validateServerSocket(X509Certificate[] certs, String authType, Socket socket)
            throws CertificateException;

    public abstract void validateServerEngine(X509Certificate[] certs, String authType, SSLEngine engine)
            throws CertificateException;

}

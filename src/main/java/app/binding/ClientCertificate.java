package app.binding;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Objects;

import javax.net.ssl.X509KeyManager;

import org.bouncycastle.tls.TlsUtils;
import org.bouncycastle.util.Arrays;

public class ClientCertificate {
    public final Object algorithm;

    public final Object privateKey;

    public final Object certificateChain;

    /**
     * Fetch and verify the CertificateChain and return the ClientCertificate
     *
     * @param x509KeyManager the implementation to use
     * @param alg            algorithm
     * @param alias          key alias
     * @return instance, or null
     */
    public static ClientCertificate create(
            X509KeyManager x509KeyManager,
            String alg,
            String alias) {
        Objects.requireNonNull(x509KeyManager, "'x509KeyManager' cannot be null");
        // A null algorithm or alias yields null rather than an exception, unlike a null key
        // manager above.
        if (alg == null || alias == null) {
            return null;
        }

        PrivateKey privateKey = x509KeyManager.getPrivateKey(alias);

        // No private key under this alias, so no instance is built.
        if (privateKey == null) {
            return null;
        }

        X509Certificate[] chain = x509KeyManager.getCertificateChain(alias);

        if (TlsUtils.isNullOrEmpty(chain)) {
            return null;
        }

        // Copies the array so later changes to the key manager's array do not reach this instance.
        // The certificates themselves are shared, not copied.
        X509Certificate[] certificateChain = chain.clone();

        if (Arrays.isNullOrContainsNull(certificateChain)) {
            return null;
        }

        return new ClientCertificate(alg, privateKey, certificateChain);
    }

    /**
     * ClientCertificate using the given parameters
     *
     * @param algorithm        algorithm
     * @param privateKey       private key
     * @param certificateChain chain
     */
    public ClientCertificate(
            Object algorithm,
            Object privateKey,
            Object certificateChain) {
        this.algorithm = algorithm;
        this.privateKey = privateKey;
        this.certificateChain = certificateChain;
    }

    /**
     * get a cloned certificateChain
     *
     * @return chain
     */
    public X509Certificate[] getCertificates() {
        // The cast assumes the constructor received an X509Certificate[]; any other type throws
        // ClassCastException here. Cloning keeps callers from altering the stored array.
        return ((X509Certificate[]) certificateChain).clone();
    }
}

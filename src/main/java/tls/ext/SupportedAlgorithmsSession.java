/*
 * Adds the local and peer signature algorithms to an SSLSession, and the getter methods simply
 * return the abstract values. getStatusResponses returns an empty list, and
 * getRequestedServerNames throws UnsupportedOperationException unless a subclass overrides it.
 */
package tls.ext;

import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLSession;

public abstract class SupportedAlgorithmsSession implements SSLSession {

    public abstract String[] peerSignatureAlgorithms();

    public abstract String[] localSignatureAlgorithms();

    public String[] getLocalSignatureAlgorithms() {
        return localSignatureAlgorithms();
    }

    public String[] getPeerSignatureAlgorithms() {
        return peerSignatureAlgorithms();
    }

    public List<GeneralName> getRequestedServerNames() {
        throw new UnsupportedOperationException();
    }

    public List<byte[]> getStatusResponses() {
        return Collections.emptyList();
    }

}

package tls.ext;

import javax.net.ssl.SSLEngineResult.HandshakeStatus;

/**
 *
 * This interface allows to retrieve session information
 *
 */
public interface SessionHolder {

    /**
     * Obtains the current handshake state
     *
     * @return the {@link HandshakeStatus}
     */
    public HandshakeStatus getHandshakeState();

    /**
     *
     * Obtains the session value
     *
     * @return this session
     */
    public SupportedAlgorithmsSession getSession();

}

package tls.ext;

import javax.net.ssl.SSLEngineResult.HandshakeStatus;

/**
 *
 * This interface allows to manipulate session information
 *
 */
public interface ExtendedSessionHolder {

    /**
     * Obtains the current handshake state
     *
     * @return the handshake state
     */
    public HandshakeStatus getHandshakeStateValue();

    /**
     * Defines the handshake state
     *
     * @param hs
     *            the handshake state value to set
     */
    public void setHandshakeState(HandshakeStatus hs);

    /**
     *
     * Obtains the session value
     *
     * @return this session
     */
    public SupportedAlgorithmsSession getSessionValue();

    /**
     * This is the only member with no counterpart in SessionHolder. The other getters mirror it
     * with a Value suffix.
     */
    public String getApplicationProtocol();

}

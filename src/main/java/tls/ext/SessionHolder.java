package tls.ext;

/**
 *
 * This interface allows to retrieve session information
 *
 */
public interface SessionHolder {

    /**
     * Obtains the current handshake state
     *
     * @return the {@link HandshakeState}
     */
    public HandshakeState getHandshakeState();

    /**
     *
     * Obtains the session value
     *
     * @return this session
     */
    public SupportedAlgorithmsSession getSession();

}

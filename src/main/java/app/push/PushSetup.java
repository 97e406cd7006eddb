package app.push;

/**
 * Ends the user's session everywhere: both server sessions, analytics and the push contact.
 */
public interface PushSetup {

    void logout();
}

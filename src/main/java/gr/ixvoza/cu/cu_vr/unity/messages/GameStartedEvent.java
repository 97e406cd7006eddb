/*
 * Carries a session id string as given, in a public mutable field.
 */
package gr.ixvoza.cu.cu_vr.unity.messages;

public class GameStartedEvent {
    public String sessionId;

    public GameStartedEvent(String sessionId) {
        this.sessionId = sessionId;
    }
}

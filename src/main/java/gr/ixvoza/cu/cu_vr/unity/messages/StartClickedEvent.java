/*
 * Carries the session id given at construction in a public field.
 */
package gr.ixvoza.cu.cu_vr.unity.messages;

public class StartClickedEvent {
    public String sessionId;

    public StartClickedEvent(String sessionId) {
        this.sessionId = sessionId;
    }
}

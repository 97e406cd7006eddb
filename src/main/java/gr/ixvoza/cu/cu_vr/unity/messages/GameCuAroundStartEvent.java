package gr.ixvoza.cu.cu_vr.unity.messages;

/**
 * A CU Around game has started; carries its session id.
 */
public class GameCuAroundStartEvent {
    private final String sessionId;

    public GameCuAroundStartEvent(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}

package gr.ixvoza.cu.cu_vr.unity.messages;

/**
 * Back was pressed in the game; fromMap tells whether it came from the map or from inside a level.
 */
public class BackPressedEvent {
    private final boolean fromMap;

    public BackPressedEvent(boolean fromMap) {
        this.fromMap = fromMap;
    }

    public boolean getFromMap() {
        return fromMap;
    }
}

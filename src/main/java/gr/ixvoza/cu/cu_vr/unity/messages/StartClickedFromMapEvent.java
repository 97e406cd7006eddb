package gr.ixvoza.cu.cu_vr.unity.messages;

/**
 * The player starts a level from the map.
 */
public class StartClickedFromMapEvent {
    private final int levelId;

    public StartClickedFromMapEvent(int levelId) {
        this.levelId = levelId;
    }

    public int getLevelId() {
        return levelId;
    }
}

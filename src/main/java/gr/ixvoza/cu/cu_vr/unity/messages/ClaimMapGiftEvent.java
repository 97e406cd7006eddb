package gr.ixvoza.cu.cu_vr.unity.messages;

/**
 * The player claims the gift of a map level.
 */
public class ClaimMapGiftEvent {
    private final int levelId;

    public ClaimMapGiftEvent(int levelId) {
        this.levelId = levelId;
    }

    public int getLevelId() {
        return levelId;
    }
}

package gr.ixvoza.cu.cu_vr.unity.messages;

/**
 * The player asks to play the level again.
 */
public class PlayAgainEvent {
    private final int levelId;

    public PlayAgainEvent(int levelId) {
        this.levelId = levelId;
    }

    public int getLevelId() {
        return levelId;
    }
}

package gr.ixvoza.cu.cu_vr.unity.messages;

/**
 * A CU Around game has finished; carries the result as the game's JSON text.
 */
public class GameCuAroundFinishedEvent {
    private final String gameCuAroundFinishedData;

    public GameCuAroundFinishedEvent(String gameCuAroundFinishedData) {
        this.gameCuAroundFinishedData = gameCuAroundFinishedData;
    }

    public String getGameCuAroundFinishedData() {
        return gameCuAroundFinishedData;
    }
}

/*
 * Carries one game-finished string, stored as given in a public field.
 */
package gr.ixvoza.cu.cu_vr.unity.messages;

public class GameFinishedEvent {
    public String gameFinishedData;

    public GameFinishedEvent(String gameFinishedData) {
        this.gameFinishedData = gameFinishedData;
    }
}

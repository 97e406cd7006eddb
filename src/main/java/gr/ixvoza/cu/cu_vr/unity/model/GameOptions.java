/*
 * Holds four boolean settings in public mutable fields, set in constructor order: sound, music,
 * vibration, then the augmented-reality flag.
 */
package gr.ixvoza.cu.cu_vr.unity.model;

public class GameOptions {
    public boolean sound;
    public boolean music;
    public boolean vibration;
    public boolean isAugmentedReality;

    public GameOptions(boolean sound, boolean music, boolean vibration, boolean isAugmentedReality) {
        this.sound = sound;
        this.music = music;
        this.vibration = vibration;
        this.isAugmentedReality = isAugmentedReality;
    }
}

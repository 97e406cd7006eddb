package sound;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays the short UI sounds (res/raw), one at a time, unless sounds are off in the settings.
 */
public final class SoundPlayer {
    public static MediaPlayer player;
    public static boolean enabled = true;
    public static boolean soundMuted;

    public static void play(Context context, int rawResId) {
        if (!enabled || soundMuted) {
            return;
        }
        if (player != null) {
            player.stop();
            player.release();
        }
        player = MediaPlayer.create(context, rawResId);
        if (player != null) {
            player.start();
        }
    }
}

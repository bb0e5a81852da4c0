/*
 * Restarts a media player each time it finishes and turns on looping.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class LoopingCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mp) {
        mp.start();
        mp.setLooping(true);
    }

    /**
     * The listener keeps no state, so one shared instance serves every player.
     */
    public static final LoopingCompletionListener INSTANCE = new LoopingCompletionListener();
}

/*
 * Adds a sample's id to the player's loadedIds set once SoundPool reports a successful load. Code
 * that reads that set has to lock on the same set object.
 */
package sound;

import android.media.SoundPool;

import audio.SoundPlayer;

// Marks a sample as playable once the pool has loaded it.
public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundPlayer player;

    public SoundLoadListener(SoundPlayer player) {
        this.player = player;
    }

    @Override
    public final void onLoadComplete(SoundPool pool, int sampleId, int status) {
        // Status 0 is SoundPool's success code. On any other status the id is never added, so that
        // sample never counts as loaded.
        if (status == 0) {
            synchronized (player.loadedIds) {
                player.loadedIds.add(sampleId);
            }
        }
    }
}

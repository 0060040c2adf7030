/*
 * Goes through every SoundEffect in ordinal order, without suspending. It synthesises and writes
 * an effect's WAV only when the file is missing, then loads the file into the player's SoundPool
 * and records the id under the effect in soundIds. An effect whose write throws IOException is
 * skipped and gets no id; a file already present is loaded as it is.
 */
package sound;

import kotlin.Unit;

import android.media.SoundPool;

import audio.SoundPlayer;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

// Writes each effect's WAV file into dir unless it is there already, then loads it into the pool.
public final class SoundGenerator implements E1.e_2 {
    public final File dir;
    public final SoundPlayer player;

    public SoundGenerator(File dir, SoundPlayer player, v1.d_2 completion) {
        this.dir = dir;
        this.player = player;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        for (SoundEffect effect : SoundEffect.values()) {
            File file = new File(dir, effect.name().toLowerCase(Locale.ROOT) + ".wav");
            try {
                if (!file.exists()) {
                    SoundPlayer.writeWav(player, file, SoundPlayer.synthesize(player, effect));
                }
            } catch (IOException e) {
                continue;
            }
            int id = ((SoundPool) player.pool).load(file.getPath(), 1);
            // Each put is made while holding the map's own lock.
            synchronized (player.soundIds) {
                player.soundIds.put(effect, id);
            }
        }
        return Unit.INSTANCE;
    }
}

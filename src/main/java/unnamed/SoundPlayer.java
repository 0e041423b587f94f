/*
 * Plays the tick sample from soundPool once a load has completed; soundIds maps raw resource ids
 * to sample ids in the pool.
 */
package unnamed;

import android.media.SoundPool;

import com.pelverex.fitnessheartrate.R;

import java.util.HashMap;

public final class SoundPlayer {
   public final HashMap<Integer, Integer> soundIds = new HashMap<Integer, Integer>();
   public boolean loaded;
   private final int priority = 1;
   public SoundPool soundPool;

   public final void playIfLoaded() {
      if(this.loaded) {
         Integer soundId = this.soundIds.get(R.raw.tick);
         // Volume 0.99 on both sides, priority 0, no loop, normal rate; the tick entry must be in
         // soundIds, or unboxing throws.
         this.soundPool.play(soundId.intValue(), 0.99F, 0.99F, 0, 0, 1.0F);
      }

   }
}

/*
 * Sets the owner's loaded flag on every load-complete callback, whatever sampleId or status it
 * reports.
 */
package unnamed;

import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
   final SoundPlayer owner;

   public SoundLoadListener(SoundPlayer owner) {
      this.owner = owner;
   }

   @Override
   public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
      this.owner.loaded = true;
   }
}

/*
 * Posts a ButtonShadowSetup for the given view id to run on the activity's UI thread.
 */
package unnamed;

import android.app.Activity;

public final class ButtonHighlightHelper {
   public static void applyHighlight(Activity activity, int viewId) {
      activity.runOnUiThread(new ButtonShadowSetup(activity, viewId));
   }
}

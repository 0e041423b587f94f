/*
 * Runs ShadowRunnable on the UI thread to style the button with this id.
 */
package unnamed;

import android.app.Activity;

public final class ButtonShadowHelper {
   public static void applyShadow(Activity activity, int viewId) {
      activity.runOnUiThread(new ShadowRunnable(activity, viewId));
   }
}

/*
 * Runs on the UI thread. It gives the button with viewId a black text shadow sized in dp and
 * registers a GradientLayoutListener that paints the background once the button is laid out.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;

import com.pelverex.fitnessheartrate.MainActivity;

final class ShadowRunnable implements Runnable {
   final Activity activity;
   final int viewId;

   ShadowRunnable(Activity activity, int viewId) {
      this.activity = activity;
      this.viewId = viewId;
   }

   @Override
   public final void run() {
      // The view must exist and be a Button, or the lines below throw.
      Button button = this.activity.findViewById(this.viewId);
      button.setShadowLayer(MainActivity.dpToPx(this.activity, 4.0D), MainActivity.dpToPx(this.activity, 2.0D),
            MainActivity.dpToPx(this.activity, 2.0D), Color.BLACK);
      button.getViewTreeObserver().addOnGlobalLayoutListener(new GradientLayoutListener(this, button));
   }
}

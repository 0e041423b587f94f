/*
 * Paints a round button background once the button has a real size: fifteen grey oval rings under
 * a radial-gradient centre. It builds this in two versions whose gradients swap their end colours.
 * A StateListDrawable shows the swapped version while the button is pressed and the other version
 * otherwise. ShadowRunnable registers the listener, and it removes itself after the first pass
 * with a non-zero size, so the background is built once.
 */
package unnamed;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.ViewTreeObserver;
import android.widget.Button;

import com.pelverex.fitnessheartrate.MainActivity;

final class GradientLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   final Button button;
   final ShadowRunnable owner;

   GradientLayoutListener(ShadowRunnable owner, Button button) {
      this.owner = owner;
      this.button = button;
   }

   @Override
   public final void onGlobalLayout() {
      int height = this.button.getHeight();
      int buttonWidth = this.button.getWidth();
      // A zero height or width means the button is not laid out yet. The listener stays registered
      // until a later pass.
      if(height != 0 && buttonWidth != 0) {
         // Fifteen colours, one per ring, read in order by the loop below.
         int[] ringColors = new int[]{-10066330, -11184811, -12303292, -13421773, -14540254, -15658735, -16777216, -15658735, -14540254, -13421773, -12303292, -11184811, -10066330, -8947849, -7829368};
         // Sixteen slots: rings at 0 to 14 and the centre at 15.
         Drawable[] layers = new Drawable[16];
         // One dp in pixels, used as the padding on every side of every layer after the first.
         int padding = MainActivity.dpToPx(this.owner.activity, 1.0D);

         // Fifteen nested grey rings forming the bezel
         for(int index = 0; index < 15; ++index) {
            ShapeDrawable ring = new ShapeDrawable(new OvalShape());
            ring.getPaint().setColor(ringColors[index] + 1118481);
            if(index > 0) {
               ring.setPadding(padding, padding, padding, padding);
            }

            layers[index] = ring;
         }

         ShapeDrawable center = new ShapeDrawable(new OvalShape());
         // Two sides times fifteen rings of one dp each. Example: a padding of 3 px gives an inset
         // of 90.
         int inset = padding * 2 * 15;
         center.setPadding(padding, padding, padding, padding);
         // Integer division sets the gradient centre and radius. Example: width and height 200 and
         // inset 90 give a centre of (55, 55) and a radius of 55.
         center.getPaint().setShader(new RadialGradient((float)((buttonWidth - inset) / 2), (float)((height - inset) / 2),
               (float)((height - inset) / 2), -16711936, -16755456, Shader.TileMode.CLAMP));
         layers[15] = center;
         LayerDrawable normalDrawable = new LayerDrawable(layers);
         ShapeDrawable pressedCenter = new ShapeDrawable(new OvalShape());
         pressedCenter.setPadding(padding, padding, padding, padding);
         pressedCenter.getPaint().setShader(new RadialGradient((float)((buttonWidth - inset) / 2), (float)((height - inset) / 2),
               (float)((height - inset) / 2), -16755456, -16711936, Shader.TileMode.CLAMP));
         // The same array is reused for the pressed version, with only the centre slot changed.
         layers[15] = pressedCenter;
         LayerDrawable pressedDrawable = new LayerDrawable(layers);
         StateListDrawable stateDrawable = new StateListDrawable();
         // The pressed state must come before the empty state set, because an empty set matches
         // every state and the first match wins.
         stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
         stateDrawable.addState(new int[0], normalDrawable);
         MainActivity.setBackgroundCompat(this.button, stateDrawable);
         // After removal, later layout passes leave the background as it is.
         this.button.getViewTreeObserver().removeGlobalOnLayoutListener(this);
      }

   }
}

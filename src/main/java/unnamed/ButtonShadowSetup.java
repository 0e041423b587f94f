/*
 * Finds a button by id in the activity and gives it a black text shadow, with a 4 dp blur radius
 * offset 2 dp right and down. It then registers a layout listener that builds the button's round
 * background once the button has a size.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;

import com.pelverex.fitnessheartrate.MainActivity;

final class ButtonShadowSetup implements Runnable {
    final Activity activity;
    final int buttonId;

    ButtonShadowSetup(Activity activity, int buttonId) {
        this.activity = activity;
        this.buttonId = buttonId;
    }

    @Override
    public final void run() {
        Button button = this.activity.findViewById(this.buttonId);

        button.setShadowLayer(MainActivity.dpToPx(this.activity, 4.0),
                MainActivity.dpToPx(this.activity, 2.0), MainActivity.dpToPx(this.activity, 2.0),
                Color.rgb(0, 0, 0));

        // The round background can only be built once the button has been measured
        button.getViewTreeObserver().addOnGlobalLayoutListener(
                new ButtonDrawableLayoutListener(this, button));
    }
}

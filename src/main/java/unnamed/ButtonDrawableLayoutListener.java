/*
 * Builds a round background for a button that changes with its state, once layout has given the
 * button a size. Eight oval rings in shades of gray form a rim, and a radial-gradient disc sits
 * inside it, red when idle and green when pressed. The layers go into two LayerDrawables joined by
 * a StateListDrawable, which becomes the button's background. The listener removes itself after
 * one successful build, so later layouts keep the same drawable.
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

final class ButtonDrawableLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ButtonShadowSetup setup;
    final Button button;

    ButtonDrawableLayoutListener(ButtonShadowSetup setup, Button button) {
        this.setup = setup;
        this.button = button;
    }

    @Override
    public final void onGlobalLayout() {
        int height = this.button.getHeight();
        int width = this.button.getWidth();

        // Before measurement the size is zero. Returning here keeps the listener registered, so
        // the build is tried again on the next layout pass.
        if (height == 0 || width == 0)
            return;

        int[] colors = new int[] { 0xFF666666, 0xFF444444, 0xFF222222, 0xFF000000,
        		0xFF222222, 0xFF444444, 0xFF666666, 0xFF888888};
        Drawable[] pressedColorLayers = new android.graphics.drawable.Drawable[9];
        
        int strokeWidth = MainActivity.dpToPx(this.setup.activity, 1.0);
        // Concentric rings that form the shaded rim of the button
        for(int i=0; i < 8; i++) {
        	ShapeDrawable colorLayer = new ShapeDrawable (new OvalShape());
        	// Adding 0x111111 raises each RGB channel by 0x11 and leaves alpha alone; for example,
        	// 0xFF666666 becomes 0xFF777777.
        	colorLayer.getPaint().setColor(0x111111 + colors[i]);
        	// Ring 0 fills the full bounds. Each later ring carries a one-stroke padding, which
        	// insets the layers drawn after it, so the rings step inward.
        	if(i > 0)			    	
            	colorLayer.setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth);
        	pressedColorLayers[i] = colorLayer;
        }
        
        ShapeDrawable groundLayer = new ShapeDrawable (new OvalShape());
        // Space taken by the rim. For example, a 3 px stroke gives 48, so on a 200 x 100 button
        // the gradient is centred at (76, 26) with radius 26.
        int border = strokeWidth * 2 * 8;
        groundLayer.setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth);
        
        groundLayer.getPaint().setShader(new
          		RadialGradient((width - border) / 2, (height - border) / 2,
          		(height - border) / 2, 0xFFFF2020, 0xFF550000, Shader.TileMode.CLAMP));
        pressedColorLayers[8] = groundLayer;
        
        LayerDrawable idleDrawable = new LayerDrawable(pressedColorLayers);
        
        ShapeDrawable pressedColorLayer = new ShapeDrawable (new OvalShape());
        pressedColorLayer.setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth);
        
        pressedColorLayer.getPaint().setShader(new
            RadialGradient((width-border) / 2, (height - border) / 2,
            (height - border) / 2, 0xFF005500, 0xFF00FF00, Shader.TileMode.CLAMP));
        // Slot 8 is reused for the green disc only after idleDrawable has been built from the
        // array that held the red disc.
        pressedColorLayers[8] = pressedColorLayer;
        
        
        LayerDrawable pressedDrawable = new LayerDrawable (pressedColorLayers);

        StateListDrawable buttonDrawable = new StateListDrawable();
        buttonDrawable.addState(new int[] {android.R.attr.state_pressed}, pressedDrawable);
        // The empty state set matches any state, and the first matching entry wins, so it must
        // come after the pressed entry.
        buttonDrawable.addState(new int[0], idleDrawable);

        MainActivity.setBackgroundCompat(this.button, buttonDrawable);

        this.button.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}

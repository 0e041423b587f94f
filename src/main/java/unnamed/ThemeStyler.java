/*
 * Derives button and text colours from a single theme colour. getContrastColor blends with black
 * for light colours and with white for dark ones. applyBackgroundStyle shows that contrast colour
 * for the pressed and focused states over the base colour, and getTextColor picks a dark or light
 * text resource using the same lightness test. clearElevation removes the shadow on Lollipop and
 * later.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public final class ThemeStyler {
    public final Resources resources;

    public ThemeStyler(Resources resources) {
        this.resources = resources;
    }

    /**
     * Get a contrast color based on the provided color.
     *
     * @return a color blended towards black or white
     */
    public static int getContrastColor(int color) {
        return ColorHelper.isLight(color) ? ColorHelper.blend(Color.BLACK,
                color) : ColorHelper.blend(Color.WHITE, color);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void clearElevation(View view) {
        // Before Lollipop the method does nothing; this check keeps the Lollipop-only calls from
        // running there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Removing the state-list animator stops press animations from raising the elevation
            // again after it is set to zero.
            view.setStateListAnimator(null);
            view.setElevation(0f);
        }
    }

    public final void applyTextColor(TextView view, int color) {
        view.setTextColor(getTextColor(color));
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public final void applyBackgroundStyle(View view, int color) {

        final StateListDrawable buttonDrawable = new StateListDrawable();
        int borderColor = getContrastColor(color);

        // 5dp converted to pixels for the current display; at a density of 2.0, for example, the
        // corners get a 10px radius.
        final float cornerRadius = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.getDisplayMetrics());

        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(cornerRadius);
        border.setColor(borderColor);

        // add the pressed and focused state, then pressed, then focused
        buttonDrawable.addState(new int[]{
                android.R.attr.state_focused, android.R.attr.state_pressed}, border);
        buttonDrawable.addState(new int[]{
                -android.R.attr.state_focused, android.R.attr.state_pressed}, border);
        buttonDrawable.addState(new int[]{
                android.R.attr.state_focused}, border);

        final GradientDrawable basicBackground = new GradientDrawable();
        basicBackground.setColor(color);
        basicBackground.setCornerRadius(cornerRadius);
        // The wildcard entry goes last because a StateListDrawable uses the first state set that
        // matches; placed earlier, it would hide the border states. A pressed, unfocused view
        // therefore matches the second entry and shows the contrast colour.
        buttonDrawable.addState(StateSet.WILD_CARD, basicBackground);

        // setBackground exists from Jelly Bean on, and older versions fall back to
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(buttonDrawable);
        } else {
            view.setBackgroundDrawable(buttonDrawable);
        }
    }

    public final int getTextColor(int color) {
        // A light theme colour gets the dark text colour, and a dark one gets the light text
        // colour.
        return resources.getColor(ColorHelper.isLight(color) ? ColorIds.dgts__text_dark : ColorIds.dgts__text_light);
    }
}

// Stand-in for the sign-in SDK's colour helpers.
package unnamed;

import android.graphics.Color;

final class ColorHelper {
    /** Light when its perceived brightness is above half. */
    static boolean isLight(int color) {
        return 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color) > 127.5;
    }

    /** The two colours mixed half and half, channel by channel. */
    static int blend(int color1, int color2) {
        return Color.argb((Color.alpha(color1) + Color.alpha(color2)) / 2, (Color.red(color1) + Color.red(color2)) / 2,
                (Color.green(color1) + Color.green(color2)) / 2, (Color.blue(color1) + Color.blue(color2)) / 2);
    }
}

/*
 * Holds two web Uri constants, parsed once when the class loads.
 */
package unnamed;

import android.net.Uri;

final class DigitsLinks {
    public static final Uri TERMS_URL = Uri.parse("https://twitter.com/tos");
    public static final Uri DIGITS_URL = Uri.parse("https://www.digits.com");
}

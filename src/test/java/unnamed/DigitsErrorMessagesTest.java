/*
 * Checks which string resource two error-message maps pick for API error codes. It uses Resources
 * whose getString returns "#" plus the id, so each answer can be compared with the expected
 * DigitsStrings id. The maps share fallbacks, but some codes are overridden in one map only.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DigitsErrorMessagesTest {
    /** Resources that answer each string id with its number, so the chosen id shows. */
    private static Resources numberedStrings() {
        Resources app = RuntimeEnvironment.getApplication().getResources();
        // The copy is built from the application's assets, metrics and configuration, and it
        // overrides only getString(int), so any other lookup behaves as in the app.
        return new Resources(app.getAssets(), app.getDisplayMetrics(), app.getConfiguration()) {
            @Override
            public String getString(int id) {
                return "#" + id;
            }
        };
    }

    @Test
    public void screenMapsOverrideTheBaseAndUnknownCodesFallBack() {
        Resources res = numberedStrings();
        DigitsErrorMessages phone = new ErrorMessageMap(res);
        DigitsErrorMessages confirmation = new ErrorMessages(res);

        // Code 500 has no entry of its own, so the map falls back to the general try-again text.
        assertEquals("#" + DigitsStrings.dgts__try_again, phone.getErrorMessage(500));
        assertEquals("#" + DigitsStrings.dgts__network_error, phone.getErrorMessage(284));
        assertEquals("#" + DigitsStrings.dgts__confirmation_error_alternative, phone.getErrorMessage(285));
        // Code 44 maps to a different text in each map: the phone-number text here, the
        // confirmation text below.
        assertEquals("#" + DigitsStrings.dgts__try_again_phone_number, phone.getErrorMessage(44));
        assertEquals("#" + DigitsStrings.dgts__try_again_confirmation, confirmation.getErrorMessage(44));
        // Code 285 is overridden only in ErrorMessageMap, so ErrorMessages falls back to
        // try-again.
        assertEquals("#" + DigitsStrings.dgts__try_again, confirmation.getErrorMessage(285));
    }
}

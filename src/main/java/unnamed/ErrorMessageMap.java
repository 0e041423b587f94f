/*
 * Adds server error codes to the base message table built from Resources. Codes 44, 300 and 303
 * map to the try-again phone number text, and codes 285 and 286 map to the alternative
 * confirmation error text.
 */
package unnamed;

import android.content.res.Resources;

final class ErrorMessageMap extends DigitsErrorMessages {
    ErrorMessageMap(Resources resources) {
        super(resources);
        // server error codes mapped to the messages shown for them
        errorMessageMap.put(44, DigitsStrings.dgts__try_again_phone_number);
        errorMessageMap.put(300, DigitsStrings.dgts__try_again_phone_number);
        errorMessageMap.put(303,
                DigitsStrings.dgts__try_again_phone_number);
        errorMessageMap.put(285,
                DigitsStrings.dgts__confirmation_error_alternative);
        errorMessageMap.put(286,
                DigitsStrings.dgts__confirmation_error_alternative);
    }
}

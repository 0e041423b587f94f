/*
 * Adds error code 44, mapped to dgts__try_again_confirmation, to the message map inherited from
 * DigitsErrorMessages.
 */
package unnamed;

import android.content.res.Resources;

final class ErrorMessages extends DigitsErrorMessages {
    ErrorMessages(Resources res) {
        super(res);
        errorMessageMap.put(44,
                DigitsStrings.dgts__try_again_confirmation);
    }
}

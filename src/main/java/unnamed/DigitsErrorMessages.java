/*
 * Maps API error codes to localized strings through a code-to-resource map, and uses the try-again
 * text for any code not in the map.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;

class DigitsErrorMessages
        implements ErrorMessageProvider {
    /**
     * Filled only in the constructor; each value is a string resource id.
     */
    protected final SparseIntArray errorMessageMap = new SparseIntArray(10);
    private final Resources resources;

    DigitsErrorMessages(Resources resources) {
        this.errorMessageMap.put(88, DigitsStrings.dgts__confirmation_error_alternative);
        this.errorMessageMap.put(284, DigitsStrings.dgts__network_error);
        this.errorMessageMap.put(302, DigitsStrings.dgts__network_error);
        this.errorMessageMap.put(240, DigitsStrings.dgts__network_error);
        this.errorMessageMap.put(87, DigitsStrings.dgts__network_error);
        this.resources = resources;
    }

    @Override
    public final String getErrorMessage(int errorCode) {
        int resId = this.errorMessageMap.get(errorCode, -1);
        // -1 marks an absent key. Code 88 gives the alternative confirmation text, 284 gives the
        // network error, and an unmapped code such as 500 gives the try-again text.
        return resId == -1 ? this.getTryAgainMessage() : this.resources.getString(resId);
    }

    @Override
    public final String getTryAgainMessage() {
        return this.resources.getString(DigitsStrings.dgts__try_again);
    }

    @Override
    public final String getNetworkErrorMessage() {
        return this.resources.getString(DigitsStrings.dgts__network_error);
    }
}

/*
 * Source of the localized error texts used when building DigitsException messages.
 */
package unnamed;

interface ErrorMessageProvider {
    String getErrorMessage(int errorCode);

    String getTryAgainMessage();

    String getNetworkErrorMessage();
}

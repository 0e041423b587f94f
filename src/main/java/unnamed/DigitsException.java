/*
 * Unchecked error that carries an API error code, or -1 when there is none.
 */
package unnamed;

public class DigitsException
        extends RuntimeException {
    final int errorCode;

    private DigitsException(String message) {
        this(message, -1);
    }

    DigitsException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    static DigitsException fromException(ErrorMessageProvider errorMessages, SdkException exception) {
        if (exception instanceof ApiException) {
            ApiException apiException = (ApiException) exception;
            String message = apiException.error.isNetworkError() ? errorMessages.getNetworkErrorMessage() : errorMessages.getErrorMessage(apiException.getErrorCode());
            int errorCode = apiException.getErrorCode();
            // Code 32 becomes CodedException. Codes 286, 269, 235, 237, 299 and 284 become
            // RetryableApiException, which BaseFlowPresenter.handleError sends to the failure
            // screen. Any other code stays a plain DigitsException.
            return errorCode == 32 ? new CodedException(message, errorCode) : ((errorCode == 286 || errorCode == 269 || errorCode == 235 || errorCode == 237 || errorCode == 299 || errorCode == 284) ? new RetryableApiException(message, errorCode) : new DigitsException(message, errorCode));
        }
        // Failures that are not API errors carry the try-again text and code -1.
        return new DigitsException(errorMessages.getTryAgainMessage());
    }
}

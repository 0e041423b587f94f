// Stand-in for the sign-in SDK's error after which the flow goes straight to the failure screen.
package unnamed;

final class RetryableApiException extends DigitsException {
    RetryableApiException(String message, int errorCode) {
        super(message, errorCode);
    }
}

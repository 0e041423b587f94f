// Stand-in for the sign-in SDK's error answer of the API: its error code, and whether the request
// failed on the network.
package unnamed;

public class ApiException extends SdkException {
    final RequestError error;
    private final int errorCode;

    public ApiException(String message, int errorCode, boolean networkError) {
        super(message);
        this.errorCode = errorCode;
        this.error = new RequestError(networkError);
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** How the request failed. */
    static final class RequestError {
        private final boolean networkError;

        RequestError(boolean networkError) {
            this.networkError = networkError;
        }

        boolean isNetworkError() {
            return networkError;
        }
    }
}

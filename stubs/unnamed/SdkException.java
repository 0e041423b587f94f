// Stand-in for the sign-in SDK's base exception of failed requests.
package unnamed;

public class SdkException extends RuntimeException {
    public SdkException(String message) {
        super(message);
    }
}

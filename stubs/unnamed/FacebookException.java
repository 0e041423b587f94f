package unnamed;

/**
 * Stand-in for the Facebook SDK's exception type.
 */
final class FacebookException extends RuntimeException {
    FacebookException(String message) {
        super(message);
    }
}

package unnamed;

/**
 * Stand-in for the Facebook SDK's exception type.
 */
final class abp extends RuntimeException {
    abp(String message) {
        super(message);
    }
}

package unnamed;

/**
 * Stand-in for the Google+ library's state check: a false expression throws with the message.
 */
final class Preconditions {
    static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}

/*
 * A DigitsException carrying a message and an integer error code.
 */
package unnamed;

final class CodedException extends DigitsException {
    public CodedException(String message, int code) {
        super(message, code);
    }
}

/*
 * Holds one DigitsFlowController reference, fixed at construction.
 */
package unnamed;

final class ControllerHolder {
    final DigitsFlowController owner;

    ControllerHolder(DigitsFlowController owner) {
        this.owner = owner;
    }
}

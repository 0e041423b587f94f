package unnamed;

/**
 * Holds the owning FlowController, which is fixed at construction.
 */
final class ControllerHolder {
    final FlowController owner;

    ControllerHolder(FlowController owner) {
        this.owner = owner;
    }
}

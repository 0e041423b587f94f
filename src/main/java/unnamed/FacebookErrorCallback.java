package unnamed;

/**
 * Registered with the share dialog. aA() reports failure through the owner's error dialog.
 */
final class FacebookErrorCallback implements abn<ahg> {
    final FacebookShare owner;

    FacebookErrorCallback(FacebookShare owner) {
        this.owner = owner;
    }

    @Override
    public final void aA() {
        owner.showErrorDialog();
    }
}

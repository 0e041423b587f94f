package unnamed;

/**
 * Registered with the share dialog. onError() reports failure through the owner's error dialog.
 */
final class FacebookErrorCallback implements FacebookCallback<ShareResult> {
    final FacebookShare owner;

    FacebookErrorCallback(FacebookShare owner) {
        this.owner = owner;
    }

    @Override
    public final void onError() {
        owner.showErrorDialog();
    }
}

/*
 * Try-another-phone action: it restarts the phone number flow with the same result receiver, then
 * closes the failure screen.
 */
package unnamed;

import android.view.View;

final class TryAnotherClickListener implements View.OnClickListener {
    final FailureController owner;

    TryAnotherClickListener(FailureController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.router.startFallbackFlow(owner.activity, this.owner.activity.getIntent().getExtras().getParcelable("receiver"));
        this.owner.activity.finish();
    }
}

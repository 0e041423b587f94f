/*
 * Dismiss action of the failure screen: it closes the screen, then reports the stored
 * fallback_reason to the launch receiver as an error result.
 */
package unnamed;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final FailureController owner;

    DismissClickListener(FailureController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CommonUtils.finishActivity(owner.activity);
        owner.router.sendErrorResult(this.owner.activity.getIntent().getExtras().getParcelable("receiver"), (DigitsException) owner.activity.getIntent().getExtras().getSerializable("fallback_reason"));
    }
}

/*
 * Click handler that ConfirmationController attaches to the resend text; a click finishes the
 * confirmation activity the listener was built with.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

final class ResendClickListener implements View.OnClickListener {
    final ConfirmationController confirmation;
    final Activity activity;

    ResendClickListener(ConfirmationController confirmation, Activity activity) {
        this.confirmation = confirmation;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}

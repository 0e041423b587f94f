package unnamed;

import android.app.Activity;
import android.view.View;

final class CloseClickListener
        implements View.OnClickListener {
    final ConfirmationFlowController controller;
    final Activity activity;

    /**
     * Keeps the controller and activity; a click only uses the activity.
     */
    CloseClickListener(ConfirmationFlowController confirmationFlowController, Activity activity) {
        this.controller = confirmationFlowController;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Finishing the hosting activity closes the confirmation screen without any result being
        // sent here.
        this.activity.finish();
    }
}

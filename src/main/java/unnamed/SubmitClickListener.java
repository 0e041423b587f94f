/*
 * Submit button listener: it clears the field's error, then asks the presenter to submit with the
 * activity as the context.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

final class SubmitClickListener
        implements View.OnClickListener {
    final BaseFlowController controller;
    final FlowView flowView;
    final Activity activity;

    SubmitClickListener(BaseFlowController baseFlowController, FlowView flowView, Activity activity) {
        this.controller = baseFlowController;
        this.flowView = flowView;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.flowView.clearError();
        this.flowView.submit(this.activity);
    }
}

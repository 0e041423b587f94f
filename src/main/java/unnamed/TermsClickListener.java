/*
 * Terms view listener: it clears any field error, then has the presenter open its terms URI in a
 * viewer activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

final class TermsClickListener
        implements View.OnClickListener {
    final BaseFlowController controller;
    final FlowView flowView;
    final Activity activity;

    TermsClickListener(BaseFlowController baseFlowController, FlowView flowView, Activity activity) {
        this.controller = baseFlowController;
        this.flowView = flowView;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.flowView.clearError();
        this.flowView.openTerms(this.activity);
    }
}

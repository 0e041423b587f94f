/*
 * Submits from the keyboard: the next action clears the error and calls submit on the presenter,
 * just as the button does.
 */
package unnamed;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class SubmitEditorActionListener
        implements TextView.OnEditorActionListener {
    final BaseFlowController controller;
    final FlowView flowView;
    final Activity activity;

    SubmitEditorActionListener(BaseFlowController baseFlowController, FlowView flowView, Activity activity) {
        this.controller = baseFlowController;
        this.flowView = flowView;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        // Action id 5 is the "next" IME action.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            this.flowView.clearError();
            this.flowView.submit(this.activity);
            handled = true;
        }
        // True only for the next action; other actions return false so the field handles them
        // itself.
        return handled;
    }
}

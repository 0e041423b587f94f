/*
 * Base for screen controllers that wires an input field, a terms view and a submit button to a
 * FlowView presenter through small listener classes.
 */
package unnamed;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.digits.sdk.android.StateButton;

abstract class BaseFlowController
        implements DigitsFlowController {
    /**
     * Passes a double quote as the only format argument, so a resource with a %s placeholder gets
     * quote marks there.
     */
    protected static String getQuotedString(Activity activity, int resId) {
        return activity.getString(resId, new Object[]{"\""});
    }

    public final void bindEditText(Activity activity, FlowView view, EditText editText) {
        editText.setOnEditorActionListener(new SubmitEditorActionListener(this, view, activity));
        // The presenter is its own text watcher, so typing clears any error being shown.
        editText.addTextChangedListener(view.getTextWatcher());
    }

    public void bindTextView(final Activity activity, FlowView view, TextView textView) {
        textView.setOnClickListener(new TermsClickListener(this, view, activity));
    }

    public void bindButton(final Activity activity, FlowView view, StateButton stateButton) {
        stateButton.setOnClickListener(new SubmitClickListener(this, view, activity));
    }

    @Override
    public void onDestroy() {
    }
}

package unnamed;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

/**
 * Shows the failure screen and routes its dismiss and try-another-phone actions.
 */
public final class FailureController {
    final Activity activity;
    final FailureRouter router;

    /**
     * @param activity the activity that hosts the failure view.
     */
    public FailureController(Activity activity) {
        // The default router reads DigitsKit.getInstance, so the kit must be registered first.
        this(activity, new DefaultFailureRouter());
    }

    private FailureController(Activity activity, FailureRouter router) {
        this.activity = activity;
        this.router = router;
    }

    /**
     * Sets the failure layout and the click listeners on the try another phone button and
     * dismiss button.
     */
    public final void init() {
        // Checked before any layout is set. The receiver extra is put there by
        // BaseFlowPresenter.handleError.
        if (!BundleUtils.hasAllKeys(this.activity.getIntent().getExtras(), "receiver")) {
            throw new IllegalAccessError("This activity can only be started from Digits");
        }
        this.activity.setContentView(DigitsLayouts.dgts__activity_failure);
        Button button = this.activity.findViewById(DigitsIds.dgts__dismiss_button);
        TextView textView = this.activity.findViewById(DigitsIds.dgts__try_another_phone);
        // Both listeners read the intent extras when clicked, not at bind time.
        button.setOnClickListener(new DismissClickListener(this));
        textView.setOnClickListener(new TryAnotherClickListener(this));
    }
}

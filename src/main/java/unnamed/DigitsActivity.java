/*
 * Base activity that hosts a DigitsFlowController. It checks the launch extras, sets the
 * controller's layout, and forwards resume and destroy to it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public abstract class DigitsActivity
        extends Activity {
    DigitsFlowController flowController;

    public abstract DigitsFlowController createFlowController();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Closes this screen once the flow it started reports success.
        if (resultCode == 200 && requestCode == 140) {
            this.finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The theme is set before super.onCreate so it applies when the window is created.
        this.setTheme(DigitsKit.getInstance().getTheme());
        super.onCreate(bundle);
        this.flowController = this.createFlowController();
        Bundle extras = this.getIntent().getExtras();
        if (!this.flowController.hasRequiredExtras(extras)) {
            this.finish();
            // If the extras lack required keys, the activity ends and creation aborts with an
            // error.
            throw new IllegalAccessError("This activity can only be started from Digits");
        }
        this.setContentView(this.flowController.getLayoutId());
        // Views exist only after setContentView, so initialize must come after it.
        this.flowController.initialize(this, extras);
    }

    @Override
    public void onDestroy() {
        this.flowController.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.flowController.onResume();
    }
}

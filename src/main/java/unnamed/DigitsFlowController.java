/*
 * Contract that DigitsActivity drives: check the extras, set the layout, then initialize once the
 * views exist.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public interface DigitsFlowController
        extends ActivityLifecycleListener {
    void initialize(Activity activity, Bundle bundle);

    boolean hasRequiredExtras(Bundle bundle);

    int getLayoutId();
}

// Stand-in for the support library's compat activity that the action-bar sign-in screens extend.
package unnamed;

import android.app.Activity;

public abstract class CompatActivity extends Activity {
}

package unnamed;

import android.app.Activity;

/**
 * The activity class the measuring screen is built on; it adds nothing to Activity.
 */
public class BaseActivity extends Activity {
}

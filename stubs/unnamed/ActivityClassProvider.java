// Stand-in for the sign-in SDK's interface naming the activity of each step of the phone sign-in.
package unnamed;

import android.app.Activity;

interface ActivityClassProvider {
    Class<? extends Activity> getPhoneNumberActivity();

    Class<? extends Activity> getConfirmationCodeActivity();

    Class<? extends Activity> getLoginCodeActivity();

    Class<? extends Activity> getFailureActivity();

    Class<? extends Activity> getPinCodeActivity();
}

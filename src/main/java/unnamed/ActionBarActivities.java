/*
 * Supplies the action-bar versions of the five sign-in screens through ActivityClassProvider, so
 * flow code can ask for the phone number, confirmation code, login code, failure or PIN screen
 * without naming a class. Each getter returns a fixed class literal and keeps no state.
 * DigitsActivities implements the same interface with the other set of screen classes.
 */
package unnamed;

import android.app.Activity;

import com.digits.sdk.android.ConfirmationCodeActionBarActivity;
import com.digits.sdk.android.FailureActionBarActivity;
import com.digits.sdk.android.LoginCodeActionBarActivity;
import com.digits.sdk.android.PhoneNumberActionBarActivity;
import com.digits.sdk.android.PinCodeActionBarActivity;

final class ActionBarActivities implements ActivityClassProvider {

    @Override
    public final Class<? extends Activity> getPhoneNumberActivity() {
        return PhoneNumberActionBarActivity.class;
    }

    @Override
    public final Class<? extends Activity> getConfirmationCodeActivity() {
        return ConfirmationCodeActionBarActivity.class;
    }

    @Override
    public final Class<? extends Activity> getLoginCodeActivity() {
        return LoginCodeActionBarActivity.class;
    }

    @Override
    public final Class<? extends Activity> getFailureActivity() {
        return FailureActionBarActivity.class;
    }

    @Override
    public final Class<? extends Activity> getPinCodeActivity() {
        return PinCodeActionBarActivity.class;
    }
}

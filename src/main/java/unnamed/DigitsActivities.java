/*
 * Maps each of the five sign-in screens (phone number, confirmation code, login code, failure and
 * PIN code) to its Activity class for ActivityClassProvider. Each getter returns a fixed class
 * literal. ActionBarActivities is the alternative provider, with the action-bar classes.
 */
package unnamed;

import android.app.Activity;

import com.digits.sdk.android.ConfirmationCodeActivity;
import com.digits.sdk.android.FailureActivity;
import com.digits.sdk.android.LoginCodeActivity;
import com.digits.sdk.android.PhoneNumberActivity;
import com.digits.sdk.android.PinCodeActivity;

final class DigitsActivities implements ActivityClassProvider {
    @Override
    public final Class<? extends Activity> getPhoneNumberActivity() {
        return PhoneNumberActivity.class;
    }

    @Override
    public final Class<? extends Activity> getConfirmationCodeActivity() {
        return ConfirmationCodeActivity.class;
    }

    @Override
    public final Class<? extends Activity> getLoginCodeActivity() {
        return LoginCodeActivity.class;
    }

    @Override
    public final Class<? extends Activity> getFailureActivity() {
        return FailureActivity.class;
    }

    @Override
    public final Class<? extends Activity> getPinCodeActivity() {
        return PinCodeActivity.class;
    }
}

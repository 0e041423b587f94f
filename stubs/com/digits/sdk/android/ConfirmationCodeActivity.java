// Stand-in for the sign-in SDK's confirmation-code screen.
package com.digits.sdk.android;

import android.app.Activity;

public class ConfirmationCodeActivity extends Activity {
}

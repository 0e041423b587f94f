// Stand-in for the sign-in SDK's login-code screen.
package com.digits.sdk.android;

import android.app.Activity;

public class LoginCodeActivity extends Activity {
}

// Stand-in for the sign-in SDK's PIN-code screen.
package com.digits.sdk.android;

import android.app.Activity;

public class PinCodeActivity extends Activity {
}

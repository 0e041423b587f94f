// Stand-in for the sign-in SDK's failure screen.
package com.digits.sdk.android;

import android.app.Activity;

public class FailureActivity extends Activity {
}

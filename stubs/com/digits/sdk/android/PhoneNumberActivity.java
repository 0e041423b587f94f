// Stand-in for the sign-in SDK's phone-number screen.
package com.digits.sdk.android;

import android.app.Activity;

public class PhoneNumberActivity extends Activity {
}

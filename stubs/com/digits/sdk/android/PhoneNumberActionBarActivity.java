// Stand-in for the sign-in SDK's phone-number screen with an action bar.
package com.digits.sdk.android;

import unnamed.CompatActivity;

public class PhoneNumberActionBarActivity extends CompatActivity {
}

// Stand-in for the sign-in SDK's PIN-code screen with an action bar.
package com.digits.sdk.android;

import unnamed.CompatActivity;

public class PinCodeActionBarActivity extends CompatActivity {
}

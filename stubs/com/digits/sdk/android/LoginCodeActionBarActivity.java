// Stand-in for the sign-in SDK's login-code screen with an action bar.
package com.digits.sdk.android;

import unnamed.CompatActivity;

public class LoginCodeActionBarActivity extends CompatActivity {
}

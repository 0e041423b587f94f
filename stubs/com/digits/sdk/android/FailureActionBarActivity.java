// Stand-in for the sign-in SDK's failure screen with an action bar.
package com.digits.sdk.android;

import unnamed.CompatActivity;

public class FailureActionBarActivity extends CompatActivity {
}

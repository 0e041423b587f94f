// Stand-in for the sign-in SDK's confirmation-code screen with an action bar.
package com.digits.sdk.android;

import unnamed.CompatActivity;

public class ConfirmationCodeActionBarActivity extends CompatActivity {
}

/*
 * Finishes the owner's activity when OK, the wrong-license dialog's only button, is pressed.
 */
package unnamed;

import android.content.DialogInterface;

final class LicenseWrongExitListener implements DialogInterface.OnClickListener
{
	final LicenseCallback owner;

	LicenseWrongExitListener(LicenseCallback owner)
	{
		this.owner = owner;
	}

    public void onClick(DialogInterface dialog, int which)
    {
		owner.activity.finish();
    }
}

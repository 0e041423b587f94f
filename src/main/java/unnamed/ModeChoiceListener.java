/*
 * Stores the tapped choice as the mode preference, then closes the mode dialog and finishes the
 * measuring screen with OK.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.pelverex.fitnessheartrate.Measuring;
import com.pelverex.fitnessheartrate.NativeWrapper;
import com.pelverex.fitnessheartrate.R;

public final class ModeChoiceListener implements DialogInterface.OnClickListener
{
	final Measuring measuring;

	public ModeChoiceListener(Measuring measuring)
	{
		this.measuring = measuring;
	}

	public final void onClick(DialogInterface dialog, int which) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Measuring.getContext(measuring));
		// which is the tapped item's position, and NativeWrapper.encodeMode turns it into the
		// stored int.
		prefs.edit().putInt(measuring.getString(R.string.pref_mode), NativeWrapper.encodeMode(which)).apply();
		Measuring.modeDialog.dismiss();
		Measuring.finishWithOk(measuring);
	}
}

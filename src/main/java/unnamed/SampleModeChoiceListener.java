/*
 * Dialog click handler that saves the chosen item position under the microphone oversample mode
 * key, then closes Measuring.sampleModeDialog and calls Measuring.finishWithOk.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.pelverex.fitnessheartrate.Measuring;
import com.pelverex.fitnessheartrate.R;

public final class SampleModeChoiceListener implements DialogInterface.OnClickListener
{
	final Measuring measuring;

	public SampleModeChoiceListener(Measuring measuring)
	{
		this.measuring = measuring;
	}

	public final void onClick(DialogInterface dialog, int which) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Measuring.getContext(measuring));
		// The raw item index is stored; the restart applies it.
		prefs.edit().putInt(measuring.getString(R.string.pref_microphone_oversample_mode), which).apply() ;
		// apply() has already put the value in the in-memory preferences, so code reached from
		// finishWithOk can read it at once.
		Measuring.sampleModeDialog.dismiss();
		Measuring.finishWithOk(measuring);
	}
}

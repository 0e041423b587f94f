/*
 * Saves the picker choice as the scale preference, then closes the frequency dialog and finishes
 * the measuring screen with OK.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.NumberPicker;

import com.pelverex.fitnessheartrate.Measuring;
import com.pelverex.fitnessheartrate.R;

public final class FrequencySaveListener implements DialogInterface.OnClickListener
{
	final Measuring measuring;
	final NumberPicker picker;

	public FrequencySaveListener(Measuring measuring, NumberPicker picker)
	{
		this.measuring = measuring;
		this.picker = picker;
	}

	public final void onClick(DialogInterface dialog, int which) 
	{
		try 
		{
			// The picker counts in tenths, so a value of 15 gives a scale of 1.5.
			float scale = picker.getValue()/10f;
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Measuring.getContext(measuring));
			prefs.edit().putFloat(measuring.getString(R.string.pref_scale), scale).apply();
		}
		catch (Exception e) 
		{ }
		// Dismissal and finish run even if the save threw, since the exception is swallowed.
		Measuring.frequencyDialog.dismiss();
		Measuring.finishWithOk(measuring);
	}		            	
}

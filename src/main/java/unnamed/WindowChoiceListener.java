/*
 * Dialog click handler that turns the chosen item position into a window size, stores it, closes
 * Measuring.windowDialog and then calls Measuring.finishWithOk.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.pelverex.fitnessheartrate.Measuring;
import com.pelverex.fitnessheartrate.R;

public final class WindowChoiceListener implements DialogInterface.OnClickListener
{
	final Measuring measuring;

	public WindowChoiceListener(Measuring measuring)
	{
		this.measuring = measuring;
	}

	/**
	 * id is the index of the chosen item.
	 */
	public final void onClick(DialogInterface dialog, int id) 
	{
		// Each further item adds 50, so item 2 stores 200 and item 3 stores 250; id is not checked
		// here, so the dialog's item count bounds it.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Measuring.getContext(measuring));
		// Stored interval is 50 * (id + 2): item 0 gives 100, item 1 gives 150.
		prefs.edit().putInt(measuring.getString(R.string.pref_window_size), 50 * (id + 2)).apply();
		// Dismiss comes before finishWithOk, the same order the other choice listeners in this
		// package use.
		Measuring.windowDialog.dismiss();
		Measuring.finishWithOk(measuring);
	}		            	
}

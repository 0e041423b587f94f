package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.pelverex.fitnessheartrate.Measuring;
import com.pelverex.fitnessheartrate.NativeWrapper;
import com.pelverex.fitnessheartrate.R;

public final class ChannelChoiceListener implements DialogInterface.OnClickListener
{
	final Measuring measuring;

	public ChannelChoiceListener(Measuring measuring)
	{
		this.measuring = measuring;
	}

	public final void onClick(DialogInterface dialog, int which) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Measuring.getContext(measuring));
		// The raw item index is stored.
		prefs.edit().putInt(measuring.getString(R.string.pref_channel_count), which).apply();
		// Unlike the other choice listeners, this applies the value at once and resumes instead of
		// restarting.
		NativeWrapper.channelCount = which;
		Measuring.reloadVisualsPref(measuring);
		Measuring.channelDialog.dismiss();
	}
}

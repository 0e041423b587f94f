package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.SeekBar;

import com.pelverex.fitnessheartrate.Measuring;
import com.pelverex.fitnessheartrate.R;

public final class ThresholdSaveListener implements DialogInterface.OnClickListener
{
    final Measuring measuring;
    final SeekBar seekBar;


    public ThresholdSaveListener(Measuring measuring, SeekBar seekBar)
    {
        this.measuring = measuring;
        this.seekBar = seekBar;
    }

    @Override
    public void onClick (DialogInterface dlg, int which)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences (Measuring.getContext (measuring));
        // Stores the seek bar position. apply() updates the in-memory preferences at once, so
        // finishWithOk reads the new value.
        prefs.edit ()
                .putInt (measuring.getString(R.string.pref_hist_sensitivity), seekBar.getProgress())
                .apply ();
        Measuring.thresholdDialog.dismiss ();
        // Dismiss, then continue, the same order as IntervalChoiceListener.
        Measuring.finishWithOk (measuring);
    }
}

package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.pelverex.fitnessheartrate.Measuring;
import com.pelverex.fitnessheartrate.NativeWrapper;
import com.pelverex.fitnessheartrate.R;

public final class IntervalChoiceListener implements DialogInterface.OnClickListener
{
    final Measuring measuring;

    public IntervalChoiceListener(Measuring measuring)
    {
        this.measuring = measuring;
    }

    @Override
    public void onClick (DialogInterface dlg, int which)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences (Measuring.getContext (measuring));
        // Stores the value NativeWrapper.increment returns for the chosen item. apply() updates
        // the in-memory preferences at once, so finishWithOk can read it.
        prefs.edit ()
                .putInt (measuring.getString(R.string.pref_interval), NativeWrapper.increment(which))
                .apply ();
        // Dismisses before continuing, the same as ThresholdSaveListener.
        Measuring.intervalDialog.dismiss ();
        Measuring.finishWithOk (measuring);
    }
}

/*
 * Handles a pick in a list dialog by saving the chosen index as the label style preference and
 * applying it to the Measuring instance. It then stops the measurement and only afterwards
 * dismisses the dialog. apply() updates the in-memory preferences at once and writes them to disk
 * in the background.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.pelverex.fitnessheartrate.Measuring;
import com.pelverex.fitnessheartrate.R;

public final class LabelChoiceListener implements DialogInterface.OnClickListener
{
    final Measuring measuring;

    public LabelChoiceListener(Measuring measuring)
    {
        this.measuring = measuring;
    }


    @Override
    public void onClick (DialogInterface dlg, int which)
    {
        SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(Measuring.getContext(measuring));
        prefs.edit()
                .putInt(measuring.getString(R.string.key_label_style), which)
                .apply();
        Measuring.setLabelStyle(measuring, which);
        Measuring.stopMeasurement(measuring);
        Measuring.labelDialog.dismiss();
    }
}

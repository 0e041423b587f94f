/*
 * Dialog click handler bound to one Measuring screen; a click hands that screen to
 * Measuring.stopMeasurement, with no preference write of its own.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelverex.fitnessheartrate.Measuring;

public final class FrequencyStopOnClickListener implements DialogInterface.OnClickListener
{
    final Measuring measuring;

    public FrequencyStopOnClickListener(Measuring measuring)
    {
        this.measuring = measuring;
    }

    @Override
    public void onClick (DialogInterface dlg, int which)
    {
        // Any button, whatever which is, stops the measurement.
        Measuring.stopMeasurement(measuring);
    }
}

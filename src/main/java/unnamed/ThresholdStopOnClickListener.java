/*
 * Dialog click handler bound to one Measuring screen; a click passes that screen to
 * Measuring.stopMeasurement and stores nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelverex.fitnessheartrate.Measuring;

public final class ThresholdStopOnClickListener implements DialogInterface.OnClickListener
{
    final Measuring measuring;

    public ThresholdStopOnClickListener(Measuring measuring)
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

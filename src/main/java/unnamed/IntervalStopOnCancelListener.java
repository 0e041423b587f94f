/*
 * When the dialog it is attached to is cancelled, for example with the back key, this stops the
 * measurement through Measuring.stopMeasurement.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelverex.fitnessheartrate.Measuring;

public final class IntervalStopOnCancelListener implements DialogInterface.OnCancelListener
{
    final Measuring measuring;


    public IntervalStopOnCancelListener(Measuring measuring)
    {
        this.measuring = measuring;
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        Measuring.stopMeasurement(measuring);
    }
}

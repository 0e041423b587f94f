/*
 * Self-rescheduling tick. Each run plays the sound if it is loaded, then posts itself again on the
 * Measuring handler after the current tick interval. It repeats until removed from that handler.
 */
package unnamed;

import com.pelverex.fitnessheartrate.MainActivity;
import com.pelverex.fitnessheartrate.Measuring;

public final class MeasurementTicker implements Runnable
{
    final Measuring measuring;


    public MeasurementTicker(Measuring measuring)
    {
        this.measuring = measuring;
    }

    @Override
    public void run ()
    {
        MainActivity.soundPlayer.playIfLoaded ();
        Measuring.getIdleHandler (measuring).postDelayed (this, Measuring.getTickInterval (measuring));
    }
}

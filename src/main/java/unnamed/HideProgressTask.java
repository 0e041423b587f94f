/*
 * Runnable that hides the heart-rate progress bar with GONE, which also frees its layout space.
 * Run it on the UI thread, since it changes a view.
 */
package unnamed;

import android.view.View;

import com.pelverex.fitnessheartrate.MainActivity;
import com.pelverex.fitnessheartrate.R;

public final class HideProgressTask implements Runnable
{
    final MainActivity activity;

    public HideProgressTask(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run ()
    {
        activity.findViewById (R.id.pbHeartRate).setVisibility (View.GONE);
    }
}

/*
 * Dialog click handler that, for any button pressed, calls finishIfAllowed on the owning
 * MainActivity, leaving the decision to close to that method.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelverex.fitnessheartrate.MainActivity;

public final class ActivityExitListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    public ActivityExitListener(MainActivity activity)
    {
        this.activity = activity;
    }


    // ── DialogInterface.OnClickListener Callbacks ───────────────────────

    @Override
    public void onClick (DialogInterface dlg, int which)
    {
        activity.finishIfAllowed ();
    }
}

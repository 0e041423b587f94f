/*
 * Runnable that applies the button shadow to btnSave and shows the heart-rate progress bar. The
 * two fields are used separately: progressActivity is passed to the shadow helper, and activity
 * supplies the progress bar.
 */
package unnamed;

import android.view.View;

import com.pelverex.fitnessheartrate.MainActivity;
import com.pelverex.fitnessheartrate.R;

public final class ShowProgressTask implements Runnable
{
    final MainActivity activity;
    final MainActivity progressActivity;

    public ShowProgressTask(MainActivity activity, MainActivity progressActivity)
    {
        this.activity = activity;
        this.progressActivity = progressActivity;
    }

    @Override
    public void run ()
    {
        ButtonShadowHelper.applyShadow (this.progressActivity, R.id.btnSave);
        activity.findViewById (R.id.pbHeartRate).setVisibility (View.VISIBLE);
    }
}

/*
 * Handles the clear-history confirmation. Only the positive button acts. In order, it empties the
 * shared history list, saves the now empty list, removes every row from the history table and asks
 * the activity to rebuild its options menu.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TableLayout;

import com.pelverex.fitnessheartrate.MainActivity;
import com.pelverex.fitnessheartrate.R;

public final class ClearHistoryListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;
    final Context context;


    public ClearHistoryListener(MainActivity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick (DialogInterface dlg, int which)
    {
        switch (which)
        {
            // Any other button falls through and leaves the history untouched.
            case DialogInterface.BUTTON_POSITIVE:
                MainActivity.history.entries.clear ();
                MainActivity.history.saveEntries (context);
                TableLayout table = activity.findViewById(R.id.tableHistory);
                table.removeAllViews();
                activity.invalidateOptionsMenu();
                break;
        }
    }
}

/*
 * Dialog cancel handler bound to one Measuring screen; cancelling calls
 * Measuring.reloadVisualsPref with it and leaves Measuring.windowDialog and finishWithOk
 * untouched.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelverex.fitnessheartrate.Measuring;

public final class WindowCancelListener implements DialogInterface.OnCancelListener
{
	final Measuring measuring;

	public WindowCancelListener(Measuring measuring)
	{
		this.measuring = measuring;
	}

    /**
     * Cancelling stores nothing and only resumes measuring.
     */
    public final void onCancel(DialogInterface dialog)
    {
    	 Measuring.reloadVisualsPref(measuring);
    }
}

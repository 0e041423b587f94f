/*
 * When its dialog is cancelled, reloads the visuals preference through Measuring; nothing chosen
 * is stored.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelverex.fitnessheartrate.Measuring;

public final class ChannelCancelListener implements DialogInterface.OnCancelListener
{
	final Measuring measuring;

	public ChannelCancelListener(Measuring measuring)
	{
		this.measuring = measuring;
	}

    public final void onCancel(DialogInterface dialog)
    {
   	 Measuring.reloadVisualsPref(measuring);
    }
}

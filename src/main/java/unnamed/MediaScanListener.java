/*
 * Receives media scan completion and ignores it; neither the path nor the Uri is used.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.pelverex.fitnessheartrate.Measuring;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener
{
	final Measuring measuring;

	public MediaScanListener(Measuring measuring)
	{
		this.measuring = measuring;
	}

	@Override
	public final void onScanCompleted(String path, Uri uri)
	{ }
}

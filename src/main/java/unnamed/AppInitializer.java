/*
 * Implements the ad lifecycle callbacks so that it owns one Session. onCreate assembles an ApiKeys
 * from a resource int array, the package name and the device id. It wraps that in an ApiClient and
 * starts the session, reporting to a LicenseCallback built at construction. release destroys the
 * session and clears the field.
 */
package unnamed;

import android.provider.Settings;

import com.pelverex.fitnessheartrate.MainActivity;
import com.pelverex.fitnessheartrate.R;

/**
 * Starts the licence session on onCreate and tears it down on release; refresh does nothing.
 */
@SuppressWarnings("WeakerAccess")
public final class AppInitializer implements AdLifecycleListener
{
    private final MainActivity activity;
    private final LicenseCallback tracker;
    private Session engine;

    public AppInitializer (MainActivity activity)
    {
        this.activity = activity;
        tracker = new LicenseCallback (activity);
    }



    @Override
    public void refresh ()
    {
    }

    @Override
    public void onCreate ()
    {
        String deviceId = Settings.Secure.getString (activity.getContentResolver (), Settings.Secure.ANDROID_ID);
        int [] keyPart = activity.getResources ().getIntArray (R.array.key_array);
        byte [] keyFull = new byte [keyPart.length];
        // Each resource int is narrowed to one byte, keeping only its low 8 bits.
        for (int k = 0; k < keyPart.length; k++) keyFull [k] = (byte) keyPart [k];
        ApiKeys config = new ApiKeys (keyFull, activity.getPackageName (), deviceId);
        ApiClient client = new ApiClient (activity, config);
        engine = new Session(activity, client, activity.getString(R.string.key_tag));
        engine.start(tracker);
    }


    @Override
    public void release ()
    {

        // The null check makes release a no-op before onCreate or after an earlier release.
        if (engine != null)
        {
            engine.onDestroy ();
            engine = null;
        }
    }
}

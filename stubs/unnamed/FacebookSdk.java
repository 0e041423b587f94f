package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for the Facebook SDK's entry point: initialising keeps the application context and
 * the app id named by the manifest's meta-data; without an app id the SDK cannot be used.
 */
final class FacebookSdk {
    static final String APPLICATION_ID_KEY = "com.facebook.sdk.ApplicationId";
    static Context applicationContext;
    static String applicationId;

    static void sdkInitialize(Context context) {
        String id = null;
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            id = metaData == null ? null : metaData.getString(APPLICATION_ID_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            // no app info: no app id
        }
        if (id == null || id.isEmpty()) {
            throw new FacebookException("A valid Facebook app id must be set in the AndroidManifest.xml.");
        }
        applicationContext = context;
        applicationId = id;
    }
}

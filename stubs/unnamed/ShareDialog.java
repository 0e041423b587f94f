package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the Facebook SDK's share dialog: it registers the share callback and sends an
 * Open Graph story, with its photo, to the Facebook app for a result.
 */
final class ShareDialog {
    static final String ACTION = "com.facebook.platform.PLATFORM_ACTIVITY";
    static final String PACKAGE = "com.facebook.katana";
    static final String ERROR_TYPE = "com.facebook.platform.status.ERROR_TYPE";
    static final String METHOD_ARGS = "com.facebook.platform.protocol.METHOD_ARGS";
    static final int REQUEST_CODE = 0xface + 1;
    private final Activity activity;

    ShareDialog(Activity activity) {
        this.activity = activity;
    }

    void registerCallback(CallbackManagerImpl callbackManager, FacebookCallback<ShareResult> callback) {
        callbackManager.callbacks.put(REQUEST_CODE, callback);
    }

    /** Only Open Graph content, and only when the Facebook app takes the share intent. */
    static boolean canShow(Class<?> contentType) {
        return contentType == ShareOpenGraphContent.class && FacebookSdk.applicationContext != null
                && FacebookSdk.applicationContext.getPackageManager().resolveActivity(new Intent(ACTION).setPackage(PACKAGE), 0) != null;
    }

    void show(ShareOpenGraphContent content) {
        Bundle args = new Bundle();
        args.putString("action_type", content.action.properties.getString("og:type"));
        args.putString("preview_property_name", content.previewPropertyName);
        args.putBundle("action", content.action.properties);
        Intent intent = new Intent(ACTION).setPackage(PACKAGE)
                .putExtra("com.facebook.platform.extra.APPLICATION_ID", FacebookSdk.applicationId)
                .putExtra(METHOD_ARGS, args);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}

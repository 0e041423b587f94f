/*
 * Shares a heart rate record to Facebook as an Open Graph story. The record's card is rendered to
 * a bitmap and wrapped as a photo inside a heart_rate object, which is attached to a measure
 * action and shown in the share dialog. isHidden must run first: it initializes the SDK, creates
 * callbackManager and shareDialog, and registers the error callback, and it leaves the other
 * fields that bind and onResult need as null until then. isEnabled and the error callback both
 * show the same error dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.pelverex.fitnessheartrate.MainActivity;
import com.pelverex.fitnessheartrate.R;

public final class FacebookShare implements AppEntry {
    private final MainActivity activity;
    /**
     * Becomes true only when isHidden's SDK initialization and dialog setup finish without an
     * exception. It gates both result forwarding and isEnabled.
     */
    private boolean initialized = false;
    private CallbackManager callbackManager = null;
    private ShareDialog shareDialog = null;
    private Drawable icon;

    public FacebookShare(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void bind(HeartRateRecord measure) {
        LinearLayout layout;

        if (MainActivity.isArmbandBuild()) {
            layout = new ZoneRowPresenter(activity, measure).inflateCard();
        } else {
            layout = new ZoneRowPresenter(activity, measure).inflateCard();
        }

        // The drawing cache is enabled and set to high quality before it is built, so
        // getDrawingCache returns the card as rendered at that quality.
        layout.setDrawingCacheEnabled(true);
        layout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        layout.buildDrawingCache();
        Bitmap bitmap = layout.getDrawingCache();

        // photo
        SharePhotoBuilder photoBuilder = new SharePhotoBuilder();
        photoBuilder.bitmap = bitmap;
        photoBuilder.userGenerated = false;
        SharePhoto photo = photoBuilder.build();

        // open graph
        ShareOpenGraphObjectBuilder ogProperties = (ShareOpenGraphObjectBuilder) new ShareOpenGraphObjectBuilder()
                .putString("og:type", activity.getString(R.string.facebook_namespace) + ":heart_rate")
                .putString("og:title", measure.getNote().isEmpty() ? "Heart rate measurement" : measure.getNote())
                .putString("og:description", measure.describeZone(activity))
                .putString("og:image:width", "600")
                .putString("og:image:height", "600");
        // The photo is put into the builder's bundle directly under og:image, next to the string
        // properties. The title above falls back to a fixed text when the note is empty.
        ogProperties.bundle.putParcelable("og:image", photo);
        ShareOpenGraphObject ogObject = new ShareOpenGraphObject(ogProperties);

        ShareOpenGraphActionBuilder storyProperties = (ShareOpenGraphActionBuilder) new ShareOpenGraphActionBuilder()
                .setActionType(activity.getString(R.string.facebook_namespace) + ":measure")
                .putFlag("fb:explicitly_shared");
        // The object is stored under the same namespace:heart_rate key that the content names as
        // its preview property, so the dialog previews this object.
        storyProperties.bundle.putParcelable(activity.getString(R.string.facebook_namespace) + ":heart_rate", ogObject);
        ShareOpenGraphAction storyContent = storyProperties.build();

        // action dialog
        ShareOpenGraphContentBuilder actionBuilder = new ShareOpenGraphContentBuilder();
        actionBuilder.previewPropertyName = activity.getString(R.string.facebook_namespace) + ":heart_rate";
        // The action is copied through readFrom into a fresh builder before it is placed in the
        // content.
        actionBuilder.action = new ShareOpenGraphActionBuilder().readFrom(storyContent).build();
        ShareOpenGraphContent shareAction = new ShareOpenGraphContent(actionBuilder);

        // Nothing is shared when ShareDialog.canShow rejects Open Graph content. Any exception
        // while showing ends in the error dialog.
        if (ShareDialog.canShow(ShareOpenGraphContent.class)) {
            try {
                shareDialog.show(shareAction);
            } catch (Exception ex) {
                showErrorDialog();
            }
        }
    }

    @Override
    public final void onResult(boolean success, int requestCode, Intent data) {
        // Results are forwarded only after a successful setup, when callbackManager exists. A
        // false success flag skips forwarding entirely.
        if (success && initialized && this.callbackManager != null) {
            this.callbackManager.onActivityResult(requestCode, data);
        }
    }

    @Override
    public final boolean isHidden() {
        // initialized is set before the rest of the setup, so any later exception turns it back to
        // false and the method reports failure. The AppEventsLogger calls run either way.
        try {
            FacebookSdk.sdkInitialize(activity.getApplicationContext());
            initialized = true;

            callbackManager = new CallbackManagerImpl();
            shareDialog = new ShareDialog(activity);

            if (!(callbackManager instanceof CallbackManagerImpl)) {
                throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
            }
            shareDialog.registerCallback((CallbackManagerImpl) callbackManager, new FacebookErrorCallback(this));
        } catch (Exception ignored) {
            initialized = false;
        }

        AppEventsLogger.activateApp();
        AppEventsLogger.flush();

        return initialized;
    }

    @Override
    public final boolean isEnabled() {
        boolean valid = true;

        // Besides returning false, this shows the error dialog as a side effect.
        if (!initialized) {
            showErrorDialog();
            valid = false;
        }

        return valid;
    }

    /**
     * Package-private so that FacebookErrorCallback can report share failures through it.
     */
    final void showErrorDialog() {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.action_facebook))
                .setMessage(activity.getString(R.string.no_facebook))
                .setPositiveButton(android.R.string.ok, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    @Override
    public final Drawable getIcon() {
        return icon;
    }

    @Override
    public final String getName() {
        return "Facebook";
    }

    @Override
    public final String getPackageName() {
        return "com.facebook.katana";
    }

    @Override
    public final void setIcon(Drawable icon) {
        this.icon = icon;
    }
}

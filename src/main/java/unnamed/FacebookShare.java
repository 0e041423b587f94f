package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.pelverex.fitnessheartrate.MainActivity;

/**
 * Share target that renders a measurement card to a bitmap and shares it as an Open Graph story.
 * isHidden() does the SDK setup that bind() and onResult() rely on.
 */
public final class FacebookShare implements AppEntry {
    private final MainActivity activity;
    private boolean initialized = false;
    private abm callbackManager = null;
    private aja shareDialog = null;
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
            if (MainActivity.isDefaultBuild()) {}
            layout = new ZoneRowPresenter(activity, measure).inflateCard();
        }

        // The bitmap comes from the view's drawing cache, so caching is enabled and the cache
        // built before it is read.
        layout.setDrawingCacheEnabled(true);
        layout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        layout.buildDrawingCache();
        Bitmap bitmap = layout.getDrawingCache();

        // photo
        ais photoBuilder = new ais();
        photoBuilder.f = bitmap;
        photoBuilder.dO = false;
        aiq photo = photoBuilder.a();

        // open graph
        aip ogProperties = (ain) new ain().a("og:type", activity.getString(2131165438) + ":heart_rate")
                .a("og:title", measure.getNote().isEmpty() ? "Heart rate measurement" : measure.getNote())
                .a("og:description", measure.describeZone(activity))
                .a("og:image:width", "600")
                .a("og:image:height", "600");
        // The same resource string prefixes the object type, the action type and the story
        // property key, so they must change together. The photo goes in as a parcelable, not as a
        // string property.
        ogProperties.i.putParcelable("og:image", photo);
        ail ogObject = new ail((ain) ogProperties, (byte) 0);

        aip storyProperties = (aih) new aih()
                .a_2(activity.getString(2131165438) + ":measure")
                .a("fb:explicitly_shared");
        storyProperties.i.putParcelable(activity.getString(2131165438) + ":heart_rate", ogObject);
        aif storyContent = ((aih) storyProperties).a();

        // action dialog
        aik actionBuilder = new aik();
        actionBuilder.aP = activity.getString(2131165438) + ":heart_rate";
        actionBuilder.a = new aih().a(storyContent).a();
        aii shareAction = new aii(actionBuilder, (byte) 0);

        // Nothing is shared when aja.a_3 rejects aii. Any exception while showing ends in the
        // error dialog.
        if (aja.a_3(aii.class)) {
            try {
                shareDialog.b(shareAction);
            } catch (Exception ex) {
                showErrorDialog();
            }
        }
    }

    @Override
    public final void onResult(boolean init, int requestCode, Intent data) {
        // Results are forwarded only after setup succeeded.
        if (init && initialized && this.callbackManager != null) {
            this.callbackManager.a(requestCode, data);
        }
    }

    @Override
    public final boolean isHidden() {
        // initialized is set before the rest of the setup, so any later exception turns it back to
        // false and the method reports failure. The agy calls run either way.
        try {
            abu.d(activity.getApplicationContext());
            initialized = true;

            callbackManager = new aei();
            shareDialog = new aja(activity);

            if (!(callbackManager instanceof aei)) {
                throw new abp("Unexpected CallbackManager, please use the provided Factory.");
            }
            shareDialog.a((aei) callbackManager, new FacebookErrorCallback(this));
        } catch (Exception ignored) {
            initialized = false;
        }

        agy.a();
        agy.aP();

        return initialized;
    }

    @Override
    public final boolean isEnabled() {
        boolean valid = true;

        // Shows the error dialog as a side effect when setup failed.
        if (!initialized) {
            showErrorDialog();
            valid = false;
        }

        return valid;
    }

    final void showErrorDialog() {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(2131165436))
                .setMessage(activity.getString(2131165437))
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

package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.pelverex.fitnessheartrate.MainActivity;

import java.util.ArrayList;

/**
 * Share target that saves a rendered measurement card and hands it to Google+ through a share
 * intent.
 */
public final class GooglePlusShare implements AppEntry {
    private final MainActivity activity;
    private Drawable icon;

    public GooglePlusShare(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Needs no setup, so both checks always return true.
     */
    @Override
    public final boolean isHidden() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void bind(HeartRateRecord measure) {
        // An empty note falls back to a fixed title, as in the Facebook share.
        String text = measure.getNote().isEmpty() ? "Heart rate measurement" : measure.getNote();
        String subText = measure.describeZone(activity);
        String linkText = activity.getString(2131165418).toUpperCase();
        LinearLayout layout = measure.buildCard(activity, text, subText, linkText);
        layout.setDrawingCacheEnabled(true);
        layout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        layout.buildDrawingCache();
        Bitmap bitmap = layout.getDrawingCache();
        // The saved image's Uri serves both as the stream and as the source of the intent's MIME
        // type.
        Uri uri = activity.actionManager.saveTempImage(bitmap);

        // share it
        dka builder = new dka(activity);
        String shareText = activity.getString(2131165357) + activity.getString(2131165418) + "\nhttps://play.google.com/store/apps/details?id=com.example.pulsemeter";
        builder.a.putExtra(Intent.EXTRA_TEXT, (CharSequence)shareText);
        builder.a.setType(activity.getContentResolver().getType(uri));
        // A fresh builder normally has no stream yet, so the single-Uri branch runs. Otherwise
        // both Uris are collected as a list.
        Uri streamUri = builder.a.getParcelableExtra(Intent.EXTRA_STREAM);
        if (streamUri == null) {
            builder.as = null;
            builder.a.putExtra(Intent.EXTRA_STREAM, uri);
        } else {
            if (builder.as == null) {
                builder.as = new ArrayList<Uri>();
            }
            builder.as.add(streamUri);
            builder.as.add(uri);
        }
        final MainActivity activity = this.activity;
        boolean hasMultiple = builder.as != null && builder.as.size() > 1;
        boolean sendMultiple = "android.intent.action.SEND_MULTIPLE".equals(builder.a.getAction());
        boolean isInteractivePost = builder.a.getBooleanExtra("com.google.android.apps.plus.GOOGLE_INTERACTIVE_POST", false);
        // Interactive posts need a single URL-based item and a content URL or deep-link ID. A
        // deep-link ID must be non-empty and contain no spaces.
        aui.a(!hasMultiple || !isInteractivePost, "Call-to-action buttons are only available for URLs.");
        aui.a(!isInteractivePost || builder.a.hasExtra("com.google.android.apps.plus.CONTENT_URL"), "The content URL is required for interactive posts.");
        aui.a(!isInteractivePost || builder.a.hasExtra("com.google.android.apps.plus.CONTENT_URL") || builder.a.hasExtra("com.google.android.apps.plus.CONTENT_DEEP_LINK_ID"), "Must set content URL or content deep-link ID to use a call-to-action button.");
        if (builder.a.hasExtra("com.google.android.apps.plus.CONTENT_DEEP_LINK_ID")) {
            String deepLinkId = builder.a.getStringExtra("com.google.android.apps.plus.CONTENT_DEEP_LINK_ID");
            aui.a(!TextUtils.isEmpty(deepLinkId) && !deepLinkId.contains(" "), "The specified deep-link ID was malformed.");
        }
        // Keeps the action in step with the stream count. One Uri uses SEND with a single extra,
        // and several use SEND_MULTIPLE with a list.
        if (!hasMultiple && sendMultiple) {
            builder.a.setAction("android.intent.action.SEND");
            if (builder.as == null || builder.as.isEmpty()) {
                builder.a.removeExtra("android.intent.extra.STREAM");
            } else {
                builder.a.putExtra("android.intent.extra.STREAM", builder.as.get(0));
            }
            builder.as = null;
        }
        if (hasMultiple && !sendMultiple) {
            builder.a.setAction("android.intent.action.SEND_MULTIPLE");
            if (builder.as == null || builder.as.isEmpty()) {
                builder.a.removeExtra("android.intent.extra.STREAM");
            } else {
                builder.a.putParcelableArrayListExtra("android.intent.extra.STREAM", builder.as);
            }
        }
        // The internal action and shares without a stream go to the Play services package. Shares
        // with a stream go to the Google+ app.
        boolean isInternalSharing = "com.google.android.gms.plus.action.SHARE_INTERNAL_GOOGLE".equals(builder.a.getAction());
        Intent shareIntent;
        if (isInternalSharing) {
            builder.a.setPackage("com.google.android.gms");
            shareIntent = builder.a;
        } else if (!builder.a.hasExtra("android.intent.extra.STREAM")) {
            builder.a.setAction("com.google.android.gms.plus.action.SHARE_GOOGLE");
            builder.a.setPackage("com.google.android.gms");
            shareIntent = builder.a;
        } else {
            builder.a.setPackage("com.google.android.apps.plus");
            shareIntent = builder.a;
        }
        // The result comes back under RequestCode.GooglePlusShare.
        activity.startActivityForResult(shareIntent, RequestCode.GooglePlusShare.value);
    }

    @Override
    public final void onResult(boolean init, int requestCode, Intent data) {
        if (init) {
            int value = RequestCode.GooglePlusShare.value;
        }
    }

    @Override
    public final void setIcon(Drawable icon) {
        this.icon = icon;
    }

    @Override
    public final Drawable getIcon() {
        return icon;
    }

    @Override
    public final String getName() {
        return "Google+";
    }

    @Override
    public final String getPackageName() {
        return "com.google.android.apps.plus";
    }
}

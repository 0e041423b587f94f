/*
 * Shares a record to Google+. The note, zone description and hashtags are rendered into a card
 * bitmap, the bitmap is saved as a temporary image through the activity's share picker, and a
 * share intent is launched for a result. The image URI is merged with any stream the builder's
 * intent already carries. The intent's action is then matched to the number of attachments, the
 * interactive-post rules are checked, and the target package is picked. isHidden and isEnabled
 * always return true, and onResult does nothing.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.pelverex.fitnessheartrate.MainActivity;
import com.pelverex.fitnessheartrate.R;

import java.util.ArrayList;

public final class GooglePlusShare implements AppEntry {
    private final MainActivity activity;
    private Drawable icon;

    public GooglePlusShare(MainActivity activity) {
        this.activity = activity;
    }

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
        // An empty note gives the fixed title "Heart rate measurement".
        String text = measure.getNote().isEmpty() ? "Heart rate measurement" : measure.getNote();
        String subText = measure.describeZone(activity);
        String linkText = activity.getString(R.string.hash_tags).toUpperCase();
        LinearLayout layout = measure.buildCard(activity, text, subText, linkText);
        layout.setDrawingCacheEnabled(true);
        layout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        layout.buildDrawingCache();
        Bitmap bitmap = layout.getDrawingCache();
        // The saved image's content URI also supplies the MIME type that the intent is given
        // below.
        Uri uri = activity.sharePicker.saveTempImage(bitmap);

        // share it
        PlusShareBuilder builder = new PlusShareBuilder(activity);
        // The shared text is the tweet string and the hashtags, followed by the store link on a
        // new line.
        String shareText = activity.getString(R.string.tweet) + activity.getString(R.string.hash_tags) + "\nhttps://play.google.com/store/apps/details?id=com.example.pulsemeter";
        builder.intent.putExtra(Intent.EXTRA_TEXT, (CharSequence)shareText);
        builder.intent.setType(activity.getContentResolver().getType(uri));
        // When the intent has no stream yet, the image becomes its single stream and streamUris is
        // cleared. Otherwise the existing stream and the image are both collected in streamUris,
        // making two attachments.
        Uri streamUri = builder.intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (streamUri == null) {
            builder.streamUris = null;
            builder.intent.putExtra(Intent.EXTRA_STREAM, uri);
        } else {
            if (builder.streamUris == null) {
                builder.streamUris = new ArrayList<Uri>();
            }
            builder.streamUris.add(streamUri);
            builder.streamUris.add(uri);
        }
        final MainActivity activity = this.activity;
        // For example, an existing stream plus the new image gives a list of size 2, so
        // hasMultiple is true. A single attachment leaves streamUris null, so hasMultiple is
        // false.
        boolean hasMultiple = builder.streamUris != null && builder.streamUris.size() > 1;
        boolean sendMultiple = "android.intent.action.SEND_MULTIPLE".equals(builder.intent.getAction());
        boolean isInteractivePost = builder.intent.getBooleanExtra("com.google.android.apps.plus.GOOGLE_INTERACTIVE_POST", false);
        // Interactive posts may not carry multiple attachments and must name a content URL. The
        // third check also accepts a deep-link ID instead.
        Preconditions.checkState(!hasMultiple || !isInteractivePost, "Call-to-action buttons are only available for URLs.");
        Preconditions.checkState(!isInteractivePost || builder.intent.hasExtra("com.google.android.apps.plus.CONTENT_URL"), "The content URL is required for interactive posts.");
        Preconditions.checkState(!isInteractivePost || builder.intent.hasExtra("com.google.android.apps.plus.CONTENT_URL") || builder.intent.hasExtra("com.google.android.apps.plus.CONTENT_DEEP_LINK_ID"), "Must set content URL or content deep-link ID to use a call-to-action button.");
        // A deep-link ID, when present, must be non-empty and contain no spaces.
        if (builder.intent.hasExtra("com.google.android.apps.plus.CONTENT_DEEP_LINK_ID")) {
            String deepLinkId = builder.intent.getStringExtra("com.google.android.apps.plus.CONTENT_DEEP_LINK_ID");
            Preconditions.checkState(!TextUtils.isEmpty(deepLinkId) && !deepLinkId.contains(" "), "The specified deep-link ID was malformed.");
        }
        // With one attachment but a SEND_MULTIPLE action, the intent falls back to SEND. It
        // carries the first listed stream, or none.
        if (!hasMultiple && sendMultiple) {
            builder.intent.setAction("android.intent.action.SEND");
            if (builder.streamUris == null || builder.streamUris.isEmpty()) {
                builder.intent.removeExtra("android.intent.extra.STREAM");
            } else {
                builder.intent.putExtra("android.intent.extra.STREAM", builder.streamUris.get(0));
            }
            builder.streamUris = null;
        }
        // With several attachments, the action becomes SEND_MULTIPLE and the whole list is put as
        // the stream extra.
        if (hasMultiple && !sendMultiple) {
            builder.intent.setAction("android.intent.action.SEND_MULTIPLE");
            if (builder.streamUris == null || builder.streamUris.isEmpty()) {
                builder.intent.removeExtra("android.intent.extra.STREAM");
            } else {
                builder.intent.putParcelableArrayListExtra("android.intent.extra.STREAM", builder.streamUris);
            }
        }
        boolean isInternalSharing = "com.google.android.gms.plus.action.SHARE_INTERNAL_GOOGLE".equals(builder.intent.getAction());
        Intent shareIntent;
        // The internal share action targets the GMS package. Without a stream, the intent is
        // turned into the GMS share action. With a stream, it goes to the Google+ app package.
        if (isInternalSharing) {
            builder.intent.setPackage("com.google.android.gms");
            shareIntent = builder.intent;
        } else if (!builder.intent.hasExtra("android.intent.extra.STREAM")) {
            builder.intent.setAction("com.google.android.gms.plus.action.SHARE_GOOGLE");
            builder.intent.setPackage("com.google.android.gms");
            shareIntent = builder.intent;
        } else {
            builder.intent.setPackage("com.google.android.apps.plus");
            shareIntent = builder.intent;
        }
        // The request code identifies this share when the result comes back; onResult here ignores
        // it.
        activity.startActivityForResult(shareIntent, RequestCode.GooglePlusShare.value);
    }

    @Override
    public final void onResult(boolean success, int requestCode, Intent data) {
        // Nothing follows a Google+ share.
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

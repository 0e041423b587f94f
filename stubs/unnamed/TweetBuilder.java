package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.net.URL;

/**
 * Stand-in for the Twitter kit's tweet builder: text, image and link of a tweet, and the intent
 * that hands them to an installed Twitter app.
 */
final class TweetBuilder {
    final Context context;
    String text;
    Uri imageUri;
    URL url;

    TweetBuilder(Context context) {
        this.context = context;
    }

    /** The share intent aimed at the Twitter app, or null when no Twitter app takes it. */
    Intent createAppIntent() {
        String body = text == null ? "" : text;
        if (url != null) {
            body = body.isEmpty() ? url.toString() : body + " " + url;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, body);
        if (imageUri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, imageUri).setType("image/jpeg");
        } else {
            intent.setType("text/plain");
        }
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            if (info.activityInfo.packageName.startsWith("com.twitter.android")) {
                return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        return null;
    }
}

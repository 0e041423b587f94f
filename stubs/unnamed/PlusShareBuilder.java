package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Stand-in for the Google+ share builder: the ACTION_SEND intent, naming the calling app, and
 * the list of stream Uris.
 */
final class PlusShareBuilder {
    final Intent intent;
    ArrayList<Uri> streamUris;

    PlusShareBuilder(Activity activity) {
        intent = new Intent(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        intent.putExtra("com.google.android.apps.plus.GOOGLE_PLUS_SHARE_CALLING_PACKAGE", activity.getPackageName());
    }
}

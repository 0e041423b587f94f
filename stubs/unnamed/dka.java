package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Stand-in for the Google+ share builder: the ACTION_SEND intent a, naming the calling app, and
 * the list of streams as.
 */
final class dka {
    final Intent a;
    ArrayList<Uri> as;

    dka(Activity activity) {
        a = new Intent(Intent.ACTION_SEND);
        a.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        a.putExtra("com.google.android.apps.plus.GOOGLE_PLUS_SHARE_CALLING_PACKAGE", activity.getPackageName());
    }
}

/*
 * Starts a contacts upload from a given Context; OkayListener calls it.
 */
package unnamed;

import android.content.Context;

interface ContactsUploadStarter {
    void startUpload(final Context context);
}

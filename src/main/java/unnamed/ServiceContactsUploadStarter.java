/*
 * Starts the upload by passing an explicit Intent for ContactsUploadService to
 * Context.startService, so the service carries out the upload.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.digits.sdk.android.ContactsUploadService;

final class ServiceContactsUploadStarter implements ContactsUploadStarter {
    @Override
    public final void startUpload(Context context) {
        context.startService(new Intent(context, ContactsUploadService.class));
    }
}

/*
 * Click handler for the "okay" button: it starts the contacts upload first, then finishes the
 * activity, which is the Context handed to startUpload.
 */
package unnamed;

import android.view.View;

final class OkayListener implements View.OnClickListener {
    final ContactsUploadPrompt owner;

    OkayListener(ContactsUploadPrompt owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.uploader.startUpload(owner.activity);
        owner.activity.finish();
    }
}

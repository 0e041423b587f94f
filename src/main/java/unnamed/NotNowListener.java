/*
 * Click handler for the prompt's "not now" button; it finishes the prompt's activity without
 * starting an upload.
 */
package unnamed;

import android.view.View;

final class NotNowListener implements View.OnClickListener {
    final ContactsUploadPrompt owner;

    NotNowListener(ContactsUploadPrompt owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        this.owner.activity.finish();
    }
}

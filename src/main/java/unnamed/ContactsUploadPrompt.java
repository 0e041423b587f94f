/*
 * Shows the contacts-upload prompt in the given activity and wires its two buttons: "not now"
 * closes the activity, while "okay" starts the upload through a ContactsUploadStarter and then
 * closes it. init has to be called to set the layout before any of the buttons exist.
 */
package unnamed;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

public final class ContactsUploadPrompt {
    final Activity activity;
    final ContactsUploadStarter uploader;

    public ContactsUploadPrompt(Activity activity) {
        this(activity, new ServiceContactsUploadStarter());
    }

    private ContactsUploadPrompt(Activity activity, ContactsUploadStarter uploader) {
        this.activity = activity;
        this.uploader = uploader;
    }

    public final void init() {
        activity.setContentView(DigitsLayouts.dgts__activity_contacts);
        final Button notNow = activity.findViewById(DigitsIds.dgts__not_now);
        final Button okay = activity.findViewById(DigitsIds.dgts__okay);
        final TextView textView = activity.findViewById(DigitsIds.dgts__upload_contacts);

        notNow.setOnClickListener(new NotNowListener(this));
        okay.setOnClickListener(new OkayListener(this));
        // The prompt text is formatted with the app's own label, taken from the package manager.
        textView.setText(activity.getString(DigitsStrings.dgts__upload_contacts,
                activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString()));
    }
}

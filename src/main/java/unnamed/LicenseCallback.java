/*
 * Turns the outcome of the license check into either requestPermissions or a dialog that cannot be
 * cancelled, whose OK button finishes the activity. Each callback does nothing once the activity
 * is finishing, so no dialog is built on an activity that is going away. The respiration build
 * treats an invalid license like a licensed one.
 */
package unnamed;

import android.app.AlertDialog;

import com.pelverex.fitnessheartrate.MainActivity;

final class LicenseCallback implements LicenseListener {
    final MainActivity activity;

    LicenseCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLicenseError(int error) {
        if (!activity.isFinishing()) {
            // Error code 291 gets the invalid-license dialog, and every other code gets the
            // not-licensed one. Each dialog has its own exit listener.
            if (error == 291) {
                new AlertDialog.Builder(activity)
                        .setTitle("Invalid license")
                        .setMessage("Invalid license or invalid connection to Google License Server. Make sure that internet connection is available and try to run application later.")
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new LicenseErrorExitListener(this))
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
            else {
                new AlertDialog.Builder(activity)
                        .setTitle("Not licensed")
                        .setMessage("Application is not licensed. Please go to Google Play and make payment.")
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new LicenseNotLicensedExitListener(this))
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        }
    }

    @Override
    public final void onLicensed() {
        if (!activity.isFinishing()) {
            activity.requestPermissions();
        }
    }

    @Override
    public final void onLicenseInvalid() {
        if (!activity.isFinishing()) {
            // Only the respiration build continues here; the other builds end with the dialog's OK
            // finishing the activity.
            if (MainActivity.isRespirationBuild()) {
                activity.requestPermissions();
            }
            else
            {

                new AlertDialog.Builder(activity)
                        .setTitle("Wrong or old license")
                        .setMessage("Wrong or old license. Please contact Author or Google Play.")
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new LicenseWrongExitListener(this))
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        }
    }
}

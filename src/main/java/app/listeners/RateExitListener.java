package app.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;

import app.colorpicker.CustomDialog;

/**
 * Exit handler of the rating dialog: writes "Rate" as true at once, dismisses, then ends the
 * process.
 */
public final class RateExitListener implements CustomDialog.OnExitListener {
    @Override
    public void onDialogExit(Dialog dialog) {
        preferences.edit().putBoolean("Rate", true).commit();
        dialog.dismiss();
        // Ends the whole process, not just this activity.
        System.exit(0);
    }

    public final SharedPreferences preferences;

    public RateExitListener(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}

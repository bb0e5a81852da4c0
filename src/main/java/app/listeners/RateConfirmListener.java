/*
 * Handles confirmation of the rating prompt: it clears the "Rate" flag, opens the store listing,
 * and dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;

import app.colorpicker.CustomDialog;
import linterna.lanterna.flashlight.activities.MainActivity;

public final class RateConfirmListener implements CustomDialog.OnConfirmListener {
    @Override
    public void onDialogConfirmed(Dialog dialog) {
        // Rate is stored as false before anything else, so the flag is written even if a later
        // step fails.
        preferences.edit().putBoolean("Rate", false).apply();
        try {
            // The store link is opened through PlayStoreRunnable on a new thread. A failure to
            // start the thread is caught, so the dialog is still dismissed.
            new Thread(new PlayStoreRunnable(activity)).start();
        } catch (Exception e) {
        }
        dialog.dismiss();
    }
    public final SharedPreferences preferences;
    public final MainActivity activity;

    public RateConfirmListener(SharedPreferences preferences, MainActivity activity) {
        this.preferences = preferences;
        this.activity = activity;
    }
}

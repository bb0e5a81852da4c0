/*
 * Handles dismissal of the rating prompt by storing "Rate" as false and closing the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;

import app.colorpicker.CustomDialog;

public final class RateDismissListener implements CustomDialog.OnDismissListener {
    @Override
    public void onDialogDismissed(Dialog dialog) {
        // apply() stores the flag asynchronously before the dialog is dismissed.
        preferences.edit().putBoolean("Rate", false).apply();
        dialog.dismiss();
    }

    public final SharedPreferences preferences;

    public RateDismissListener(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}

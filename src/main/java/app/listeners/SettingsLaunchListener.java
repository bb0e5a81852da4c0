/*
 * On a click from the main screen, gives an optional short vibration and then opens the settings
 * screen.
 */
package app.listeners;

import android.content.Intent;
import android.os.Vibrator;
import android.view.View;

import app.utils.AppUtils;
import linterna.lanterna.flashlight.activities.MainActivity;
import linterna.lanterna.flashlight.activities.SettingsActivity;

public final class SettingsLaunchListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Only the vibration step is guarded, so a settings or vibrator error does not stop the
        // launch.
        try {
            if (AppUtils.getSettings(activity).isVibrationEnabled()) {
                vibrator.vibrate(50);
            }
        } catch (Exception unused) {
        }

        // This call has no try block around it, so an exception from startActivity reaches the
        // caller.
        activity.startActivity(new Intent(activity.getApplicationContext(), SettingsActivity.class));
    }

    public final MainActivity activity;
    public final Vibrator vibrator;

    public SettingsLaunchListener(MainActivity activity, Vibrator vibrator) {
        this.activity = activity;
        this.vibrator = vibrator;
    }
}

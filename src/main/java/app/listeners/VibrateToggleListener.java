/*
 * On a click, gives an optional short vibration and then asks the main activity to toggle the
 * flashlight.
 */
package app.listeners;

import android.os.Vibrator;
import android.view.View;

import app.utils.AppUtils;
import linterna.lanterna.flashlight.activities.MainActivity;

public final class VibrateToggleListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Settings or vibrator errors are caught here, so the toggle still runs after any
        // vibration failure.
        try {
            if (AppUtils.getSettings(activity).isVibrationEnabled()) {
                vibrator.vibrate(50);
            }
        } catch (Exception unused) {
        }

        activity.toggleFlashlight(true);
    }

    public final MainActivity activity;
    public final Vibrator vibrator;

    public VibrateToggleListener(MainActivity activity, Vibrator vibrator) {
        this.activity = activity;
        this.vibrator = vibrator;
    }
}

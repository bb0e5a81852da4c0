/*
 * On a click from the main screen, gives an optional short vibration and then opens the candle
 * screen.
 */
package app.listeners;

import android.content.Intent;
import android.os.Vibrator;
import android.view.View;

import app.utils.AppUtils;
import linterna.lanterna.flashlight.activities.CandleActivity;
import linterna.lanterna.flashlight.activities.MainActivity;

public final class CandleLaunchListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Any exception while reading settings or vibrating is caught here, so the activity is
        // still started.
        try {
            if (AppUtils.getSettings(activity).isVibrationEnabled()) {
                // Vibrates for 50 milliseconds, and only when the stored settings have vibration
                // enabled.
                vibrator.vibrate(50);
            }
        } catch (Exception unused) {
        }

        try {
            // A failure while starting the candle activity is caught here, so the click never
            // throws.
            activity.startActivity(new Intent(activity.getApplicationContext(), CandleActivity.class));
        } catch (Exception unused2) {
        }
    }

    public final MainActivity activity;
    public final Vibrator vibrator;

    public CandleLaunchListener(MainActivity activity, Vibrator vibrator) {
        this.activity = activity;
        this.vibrator = vibrator;
    }
}

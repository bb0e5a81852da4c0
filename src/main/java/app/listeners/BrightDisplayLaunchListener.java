/*
 * Launches the bright display page from the main screen, first giving a 50 ms buzz when the
 * vibration setting is on.
 */
package app.listeners;

import android.content.Intent;
import android.os.Vibrator;
import android.view.View;

import app.utils.AppUtils;
import linterna.lanterna.flashlight.activities.BrightDisplayActivity;
import linterna.lanterna.flashlight.activities.MainActivity;

/**
 * Click handler that buzzes for 50 ms when vibration is enabled, then opens BrightDisplayActivity.
 */
public final class BrightDisplayLaunchListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Vibration is optional: any exception, including one from a null vibrator or a missing
        // permission, is dropped so the page still opens.
        try {
            if (AppUtils.getSettings(activity).isVibrationEnabled()) {
                vibrator.vibrate(50);
            }
        } catch (Exception unused) {
        }

        activity.startActivity(new Intent(activity.getApplicationContext(), BrightDisplayActivity.class));
    }

    public final MainActivity activity;
    public final Vibrator vibrator;

    public BrightDisplayLaunchListener(MainActivity activity, Vibrator vibrator) {
        this.activity = activity;
        this.vibrator = vibrator;
    }
}

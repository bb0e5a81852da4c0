/*
 * On a click, gives an optional short vibration and then calls refresh on the main activity's
 * refreshable.
 */
package app.listeners;

import android.os.Vibrator;
import android.view.View;

import app.utils.AppUtils;
import linterna.lanterna.flashlight.activities.MainActivity;

public final class VibrateRefreshListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Settings or vibrator errors are caught here, so the refresh still runs after any
        // vibration failure.
        try {
            if (AppUtils.getSettings(activity).isVibrationEnabled()) {
                vibrator.vibrate(50);
            }
        } catch (Exception unused) {
        }

        activity.refreshable.refresh();
    }

    public final MainActivity activity;
    public final Vibrator vibrator;

    public VibrateRefreshListener(MainActivity activity, Vibrator vibrator) {
        this.activity = activity;
        this.vibrator = vibrator;
    }
}

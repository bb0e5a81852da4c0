/*
 * Loop that flashes the flicker page between the saved bright display colour and black until the
 * activity reports paused.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import app.extensions.Config;
import linterna.lanterna.flashlight.R;
import linterna.lanterna.flashlight.activities.BrightDisplayFlickerActivity;

/**
 * Until the page pauses, alternates it between the saved bright display color and black, on the
 * UI thread, INTERVAL_MS apart.
 */
public final class FlickerTask implements Runnable {
    public static final long INTERVAL_MS = 250;

    @Override
    public final void run() {
        // Must run off the UI thread, since it sleeps between frames and posts each change through
        // runOnUiThread. The colour is read once, so a later change shows only on the next run.
        final View page = activity.findViewById(R.id.bright_display_flicker);
        int color = Config.newInstance(activity).getBrightDisplayColor();
        boolean lit = false;
        while (!activity.paused) {
            lit = !lit;
            final int shown = lit ? color : Color.BLACK;
            activity.runOnUiThread(() -> page.setBackgroundColor(shown));
            try {
                Thread.sleep(INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public final BrightDisplayFlickerActivity activity;

    public FlickerTask(BrightDisplayFlickerActivity activity) {
        this.activity = activity;
    }
}

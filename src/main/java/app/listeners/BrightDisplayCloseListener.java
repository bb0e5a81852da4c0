/*
 * Click handler for the bright display screen that calls finish() on the activity it was given,
 * closing that screen so the one beneath it shows again.
 */
package app.listeners;

import android.view.View;

import linterna.lanterna.flashlight.activities.BrightDisplayActivity;

/**
 * Closes the bright display screen by finishing the activity it was built with.
 */
public final class BrightDisplayCloseListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public final BrightDisplayActivity activity;

    public BrightDisplayCloseListener(BrightDisplayActivity activity) {
        this.activity = activity;
    }
}

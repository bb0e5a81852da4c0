/*
 * Click handler for the flicker screen that finishes the activity it was given, so that screen
 * closes and the previous one shows again.
 */
package app.listeners;

import android.view.View;

import linterna.lanterna.flashlight.activities.BrightDisplayFlickerActivity;

/**
 * Closes the flicker screen by finishing the activity it was built with.
 */
public final class BrightDisplayFlickerCloseListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public final BrightDisplayFlickerActivity activity;

    public BrightDisplayFlickerCloseListener(BrightDisplayFlickerActivity activity) {
        this.activity = activity;
    }
}

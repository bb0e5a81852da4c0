/*
 * Click handler on the bright display page that starts the flicker page on top of it. The bright
 * display activity is not finished, so closing the flicker page returns to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import linterna.lanterna.flashlight.activities.BrightDisplayActivity;
import linterna.lanterna.flashlight.activities.BrightDisplayFlickerActivity;

/**
 * Opens the flicker page from the bright display.
 */
public final class BrightDisplaySosListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity.getApplicationContext(), BrightDisplayFlickerActivity.class));
    }

    public final BrightDisplayActivity activity;

    public BrightDisplaySosListener(BrightDisplayActivity activity) {
        this.activity = activity;
    }
}

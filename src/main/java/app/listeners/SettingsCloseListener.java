/*
 * Closes the settings screen when the view is clicked.
 */
package app.listeners;

import android.view.View;

import linterna.lanterna.flashlight.activities.SettingsActivity;

public final class SettingsCloseListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // finish() ends the activity that was passed in, not the view that was clicked.
        activity.finish();
    }

    public final SettingsActivity activity;

    public SettingsCloseListener(SettingsActivity activity) {
        this.activity = activity;
    }
}

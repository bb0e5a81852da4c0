/*
 * Click handler on a settings row that runs a SettingsStoreRunnable for the settings activity
 * straight away, on the thread delivering the click.
 */
package app.listeners;

import android.view.View;

import linterna.lanterna.flashlight.activities.SettingsActivity;

/**
 * The settings row that opens this app's store listing.
 */
public final class RatingListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        new SettingsStoreRunnable(this.activity).run();
    }

    public final SettingsActivity activity;

    public RatingListener(SettingsActivity activity) {
        this.activity = activity;
    }
}

/*
 * Click handler on a settings row that runs a DeveloperPageRunnable for the settings activity
 * straight away, on the thread delivering the click.
 */
package app.listeners;

import android.view.View;

import linterna.lanterna.flashlight.activities.SettingsActivity;

/**
 * The settings row that opens the developer's store page.
 */
public final class MoreAppsListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        new DeveloperPageRunnable(this.activity).run();
    }

    public final SettingsActivity activity;

    public MoreAppsListener(SettingsActivity activity) {
        this.activity = activity;
    }
}

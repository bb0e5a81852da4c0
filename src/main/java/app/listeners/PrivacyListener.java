/*
 * Click handler on the settings screen that starts PrivacyActivity with an explicit intent built
 * from the application context. The settings screen stays underneath it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import linterna.lanterna.flashlight.activities.PrivacyActivity;
import linterna.lanterna.flashlight.activities.SettingsActivity;

/**
 * The settings row that opens the privacy page.
 */
public final class PrivacyListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity.getApplicationContext(), PrivacyActivity.class));
    }

    public final SettingsActivity activity;

    public PrivacyListener(SettingsActivity activity) {
        this.activity = activity;
    }
}

/*
 * Opens the store's developer page in a viewer app from the settings activity, if any app can
 * handle the link.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;

import linterna.lanterna.flashlight.activities.SettingsActivity;

public final class DeveloperPageRunnable implements Runnable {
    @Override
    public final void run() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example Studio"));
        // When no app resolves the intent, the intent is skipped, because startActivity would
        // otherwise throw ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    public final SettingsActivity activity;

    public DeveloperPageRunnable(SettingsActivity activity) {
        this.activity = activity;
    }
}

/*
 * Opens the store listing for this package in a viewer app from the main activity.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;

import linterna.lanterna.flashlight.activities.MainActivity;

public final class PlayStoreRunnable implements Runnable {
    @Override
    public final void run() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=linterna.lanterna.flashlight"));
        // The intent is skipped when no app resolves it, which avoids ActivityNotFoundException
        // from startActivity.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    public final MainActivity activity;

    public PlayStoreRunnable(MainActivity activity) {
        this.activity = activity;
    }
}

/*
 * Closes the privacy screen when the view is clicked.
 */
package app.listeners;

import android.view.View;

import linterna.lanterna.flashlight.activities.PrivacyActivity;

public final class PrivacyCloseListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // finish() ends the activity that was passed in, not the view that was clicked.
        activity.finish();
    }

    public final PrivacyActivity activity;

    public PrivacyCloseListener(PrivacyActivity activity) {
        this.activity = activity;
    }
}

/*
 * Closes the SOS screen when the view is clicked.
 */
package app.listeners;

import android.view.View;

import linterna.lanterna.flashlight.activities.ScreenSOSActivity;

public final class SosCloseListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // finish() ends the activity that was passed in, not the view that was clicked.
        activity.finish();
    }

    public final ScreenSOSActivity activity;

    public SosCloseListener(ScreenSOSActivity activity) {
        this.activity = activity;
    }
}

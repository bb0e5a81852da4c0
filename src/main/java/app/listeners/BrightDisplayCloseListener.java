package app.listeners;

import android.app.Activity;
import android.view.View;

import linterna.lanterna.flashlight.activities.BrightDisplayActivity;

/**
 * Closes the bright display screen by finishing the activity it was built with.
 */
public final class BrightDisplayCloseListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.finish();
    }

    public final BrightDisplayActivity activity;

    public BrightDisplayCloseListener(BrightDisplayActivity activity) {
        this.activity = activity;
    }
}

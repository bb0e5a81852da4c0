/*
 * Close button handler that finishes the candle activity it was given, ending that screen and
 * returning to the one that launched it.
 */
package app.listeners;

import android.view.View;

import linterna.lanterna.flashlight.activities.CandleActivity;

/**
 * Closes the candle screen by finishing the activity it was built with.
 */
public final class CandleCloseListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public final CandleActivity activity;

    public CandleCloseListener(CandleActivity activity) {
        this.activity = activity;
    }
}

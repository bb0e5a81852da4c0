/*
 * Stops the candle effect on click: it pauses the activity's video, which keeps its position, then
 * makes the cover image visible over it.
 */
package app.listeners;

import android.view.View;

import app.utils.AppUtils;
import linterna.lanterna.flashlight.activities.CandleActivity;

/**
 * A tap on the video pauses it and shows the cover over it.
 */
public final class CandleStopListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        activity.videoView.pause();
        AppUtils.stopSos(activity.imageView);
    }

    public final CandleActivity activity;

    public CandleStopListener(CandleActivity activity) {
        this.activity = activity;
    }
}

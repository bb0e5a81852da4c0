/*
 * Starts the candle effect on click: it first hides the activity's cover image, then asks the
 * activity to play its video.
 */
package app.listeners;

import android.view.View;

import app.utils.AppUtils;
import linterna.lanterna.flashlight.activities.CandleActivity;

/**
 * A tap on the cover hides it and plays the candle video.
 */
public final class CandleStartListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        AppUtils.startSos(activity.imageView);
        activity.playVideo();
    }

    public final CandleActivity activity;

    public CandleStartListener(CandleActivity activity) {
        this.activity = activity;
    }
}

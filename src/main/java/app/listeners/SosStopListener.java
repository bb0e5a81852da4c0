/*
 * Stops the SOS sequence on the SOS screen's image view when the view is clicked.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import app.utils.AppUtils;
import linterna.lanterna.flashlight.R;
import linterna.lanterna.flashlight.activities.ScreenSOSActivity;

public final class SosStopListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // The image view is looked up again on each click, so the activity's current layout is
        // always used.
        ImageView imageView = activity.findViewById(R.id.screenSOS_imageView);
        AppUtils.stopSos(imageView);
    }

    public final ScreenSOSActivity activity;

    public SosStopListener(ScreenSOSActivity activity) {
        this.activity = activity;
    }
}

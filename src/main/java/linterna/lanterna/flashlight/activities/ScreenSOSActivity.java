/*
 * Loops a bundled SOS video across the screen at full brightness. Views and listeners are set up
 * once in onCreate: a close action on the toolbar, a stop listener on the video view and a start
 * listener on the image view. Every resume turns on keep-screen-on, maximizes brightness,
 * reapplies the portrait lock and restarts playback. Every pause clears the flag and sets
 * brightness to zero.
 */
package linterna.lanterna.flashlight.activities;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import app.extensions.Config;
import app.listeners.LoopingCompletionListener;
import app.listeners.SosCloseListener;
import app.listeners.SosStartListener;
import app.listeners.SosStopListener;

import linterna.lanterna.flashlight.R;

public final class ScreenSOSActivity extends Activity {
    public static final int DEFAULT_FLAG = 0;
    public ImageView imageView;
    public VideoView videoView;

    @Override
    public void onPause() {
        super.onPause();
        //clear keep screen ON flag
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //lower brightness
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 0f is the darkest setting of the per-window screenBrightness, which otherwise ranges up
        // to 1f.
        lp.screenBrightness = DEFAULT_FLAG;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onResume() {
        super.onResume();

        //add keep screen ON flag
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //set maximum brightness
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 1f overrides the system brightness for this window only, while it is shown.
        lp.screenBrightness = 1f;
        getWindow().setAttributes(lp);
        setRequestedOrientation(Config.newInstance(this).isPortraitLocked() ?
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        // A failure in playVideo is caught and dropped, so resume still completes.
        try {
            playVideo();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_screen_sos);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ((Toolbar) findViewById(R.id.screenSOS_toolbar))
                .setNavigationOnClickListener(new SosCloseListener(this));

        videoView = findViewById(R.id.screenSOS_videoView);
        // Guarded because findViewById gives null when no view has that id.
        if (videoView != null) {
            videoView.setOnClickListener(new SosStopListener(this));
        }
        imageView = findViewById((R.id.screenSOS_imageView));
        if (imageView != null) {
            imageView.setOnClickListener(new SosStartListener(this));
        }
    }

    public final void playVideo() {
        // Looked up again instead of trusting the field, then fed the raw sos resource through an
        // android.resource URI built from the package name and resource id.
        this.videoView = findViewById(R.id.screenSOS_videoView);
        this.videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sos));
        this.videoView.start();
        this.videoView.setMediaController(null);
        this.videoView.setOnCompletionListener(LoopingCompletionListener.INSTANCE);
    }
}

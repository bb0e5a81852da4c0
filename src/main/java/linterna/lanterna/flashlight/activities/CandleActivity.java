/*
 * Plays a bundled candle video full screen at maximum window brightness. onCreate wires the
 * toolbar close action and gives the video view a stop listener and the image view a start
 * listener. onResume keeps the screen on, raises brightness, applies the portrait lock and starts
 * playback, and onPause undoes the screen-on flag and the brightness. videoView and imageView are
 * public fields set in onCreate, and playVideo looks videoView up again.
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
import app.listeners.CandleCloseListener;
import app.listeners.LoopingCompletionListener;
import app.listeners.CandleStartListener;
import app.listeners.CandleStopListener;

import linterna.lanterna.flashlight.R;

public final class CandleActivity extends Activity {
    public static final int DEFAULT_FLAG = 0;
    public VideoView videoView;
    public ImageView imageView;

    @Override
    public void onPause() {
        super.onPause();
        //clear keep screen ON flag
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //lower brightness
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The int constant widens to 0f, the bottom of the window's 0 to 1 brightness range.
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
        lp.screenBrightness = 1f;
        getWindow().setAttributes(lp);
        setRequestedOrientation(Config.newInstance(this).isPortraitLocked() ?
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        // Any exception from playVideo is swallowed, so a failed video load leaves the screen lit
        // and the activity running without playback.
        try {
            playVideo();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_candle);
        //disable action bar
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((Toolbar) findViewById(R.id.candle_toolbar))
                .setNavigationOnClickListener(new CandleCloseListener(this));

        videoView = findViewById((R.id.candle_videoView));
        // findViewById returns null when the layout lacks the id, so the listener is attached only
        // if the view exists.
        if (this.videoView != null) {
            this.videoView.setOnClickListener(new CandleStopListener(this));
        }

        imageView =  findViewById(R.id.candle_imageView);
        if (this.imageView != null) {
            this.imageView.setOnClickListener(new CandleStartListener(this));
        }
    }

    public final void playVideo() {
        this.videoView = findViewById(R.id.candle_videoView);
        this.videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.candle));
        this.videoView.start();
        // Passing null removes any playback controls overlay from the view.
        this.videoView.setMediaController(null);
        this.videoView.setOnCompletionListener(LoopingCompletionListener.INSTANCE);
    }
}

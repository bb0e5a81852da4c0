/*
 * Runs a full-brightness flicker screen: each resume raises the window brightness, keeps the
 * screen on and starts a fresh thread running the shared FlickerTask. Each pause sets paused,
 * interrupts that thread and dims the window. The task is created with this activity, and paused
 * is the state shared between the UI thread and the worker.
 */
package linterna.lanterna.flashlight.activities;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import app.extensions.Config;
import app.listeners.BrightDisplayFlickerCloseListener;
import app.listeners.FlickerTask;

import linterna.lanterna.flashlight.R;

public final class BrightDisplayFlickerActivity extends Activity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Volatile so a write from the lifecycle callbacks on the UI thread is seen by other threads
     * reading it.
     */
    public volatile boolean paused;
    public final Runnable flickerTask = new FlickerTask(this);
    private Thread flickerThread;

    @Override
    public void onPause() {
        super.onPause();
        // The Android lifecycle runs onResume before onPause, so flickerThread is already set when
        // it is interrupted below.
        paused = true;
        //end the flickering thread now, so a quick resume cannot leave it running beside the next
        flickerThread.interrupt();

        //clear keep screen ON flag
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //lower brightness
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // DEFAULT_FLAG widens to 0f, the dimmest end of the 0 to 1 window brightness range.
        lp.screenBrightness = DEFAULT_FLAG;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;

        //add keep screen ON flag
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //set maximum brightness
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = 1f;
        getWindow().setAttributes(lp);

        //set/lock display orientation
        setRequestedOrientation(Config.newInstance(this).isPortraitLocked() ?
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR);

        //initialize flickering thread
        try {
            // A new Thread is needed on each resume because a thread that has finished cannot be
            // started again.
            flickerThread = new Thread(flickerTask);
            flickerThread.start();
        } catch (Exception ignored) {
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bright_display_flicker);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ((Toolbar) findViewById(R.id.brightDisplayFlicker_toolbar))
                .setNavigationOnClickListener(new BrightDisplayFlickerCloseListener(this));

    }
}

/*
 * Shows a full-screen panel filled with the color stored in Config, with buttons for changing the
 * color and for SOS and a toolbar close action, each handled by its own listener. The color is
 * read once, in onCreate. While the activity is in the foreground the window keeps the screen on,
 * and each resume reapplies the portrait lock setting.
 */
package linterna.lanterna.flashlight.activities;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.extensions.Config;
import app.listeners.BrightDisplayCloseListener;
import app.listeners.BrightDisplaySosListener;
import app.listeners.ChangeColorListener;

import linterna.lanterna.flashlight.R;

public final class BrightDisplayActivity extends Activity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bright_display);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        int brightDisplayColor = Config.newInstance(this).getBrightDisplayColor();
        ((FrameLayout) findViewById(R.id.bright_display))
                .setBackground(new ColorDrawable(brightDisplayColor));

        ((ImageView) findViewById(R.id.bright_display_change_color))
                .setOnClickListener(new ChangeColorListener(this));
        ((ImageView) findViewById(R.id.bright_display_sos))
                .setOnClickListener(new BrightDisplaySosListener(this));

        ((Toolbar) findViewById(R.id.brightDisplay_toolbar))
                .setNavigationOnClickListener(new BrightDisplayCloseListener(this));
    }

    /**
     * Clearing the flag here pairs with adding it in onResume, so the screen can sleep normally
     * once this activity leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Read on every resume rather than once, so a lock setting changed while away applies on
        // return.
        setRequestedOrientation(Config.newInstance(this).isPortraitLocked() ?
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }
}

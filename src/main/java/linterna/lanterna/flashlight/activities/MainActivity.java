/*
 * Main screen activity. onCreate gives each control a listener that gets this activity and the
 * vibrator, and keeps a Refreshable for the power button that onResume and toggleFlashlight use to
 * redraw. When the turn_flashlight_on preference is set and the torch is off, the torch is
 * switched on at launch. Back opens a rating dialog while the Rate preference is true or unset.
 */
package linterna.lanterna.flashlight.activities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;

import app.colorpicker.CustomDialog;
import app.core.PowerButtonRefreshable;
import app.core.Refreshable;
import app.extensions.Config;
import app.flashlight.FlashlightController;
import app.listeners.BrightDisplayLaunchListener;
import app.listeners.CandleLaunchListener;
import app.listeners.RateConfirmListener;
import app.listeners.RateDismissListener;
import app.listeners.RateExitListener;
import app.listeners.ScreenSOSLaunchListener;
import app.listeners.SettingsLaunchListener;
import app.listeners.VibrateRefreshListener;
import app.listeners.VibrateToggleListener;

import linterna.lanterna.flashlight.R;

/**
 * The launcher: the torch's power control and the ways to the other pages.
 */
public final class MainActivity extends Activity {
    public Refreshable refreshable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // refreshable is set before any listener and before the auto-on step below, since
        // toggleFlashlight(true) and onResume call it.
        refreshable = new PowerButtonRefreshable(findViewById(R.id.main_power));
        findViewById(R.id.main_power).setOnClickListener(new VibrateToggleListener(this, vibrator));
        findViewById(R.id.main_refresh).setOnClickListener(new VibrateRefreshListener(this, vibrator));
        findViewById(R.id.main_candle).setOnClickListener(new CandleLaunchListener(this, vibrator));
        findViewById(R.id.main_sos).setOnClickListener(new ScreenSOSLaunchListener(this, vibrator));
        findViewById(R.id.main_bright_display).setOnClickListener(new BrightDisplayLaunchListener(this, vibrator));
        findViewById(R.id.main_settings).setOnClickListener(new SettingsLaunchListener(this, vibrator));

        if (Config.newInstance(this).prefs.getBoolean("turn_flashlight_on", false)
                && !FlashlightController.Companion.isEnabled()) {
            // No redraw here: onResume runs after onCreate and refreshes the button anyway.
            toggleFlashlight(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // the widget may have switched the torch meanwhile
        refreshable.refresh();
    }

    @Override
    public void onBackPressed() {
        SharedPreferences prefs = Config.newInstance(this).prefs;
        // An unset value counts as true, so the prompt keeps showing until false is stored.
        if (!prefs.getBoolean("Rate", true)) {
            super.onBackPressed();
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.title = getString(R.string.rate);
        builder.message = getString(R.string.rate_message);
        // Only three listeners are set, so only CustomDialog's clear, neutral and cancel buttons
        // appear.
        builder.confirmListener = new RateConfirmListener(prefs, this);
        builder.dismissListener = new RateDismissListener(prefs);
        builder.exitListener = new RateExitListener(prefs);
        builder.create().show();
    }

    /**
     * Flips the torch; refresh says whether the main screen is then redrawn.
     */
    public final void toggleFlashlight(boolean refresh) {
        // A new controller per call is enough because the on/off flag lives on the shared
        // Companion.
        new FlashlightController(this).toggleFlashlight();
        if (refresh) {
            refreshable.refresh();
        }
    }
}

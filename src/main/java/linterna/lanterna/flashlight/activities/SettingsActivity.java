/*
 * Presents settings rows: two switches mirror stored values and four more rows lead to further
 * actions, each through a listener given this activity.
 */
package linterna.lanterna.flashlight.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import app.extensions.Config;
import app.listeners.FlashlightSwitchListener;
import app.listeners.MoreAppsListener;
import app.listeners.PrivacyListener;
import app.listeners.RatingListener;
import app.listeners.SettingsCloseListener;
import app.listeners.VibratorReminderListener;

import linterna.lanterna.flashlight.R;

public final class SettingsActivity extends Activity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Switch states are read from Config on every resume, so values changed elsewhere appear on
     * return; setOnClickListener replaces the previous listener, so reattaching here does not
     * stack handlers.
     */
    @Override
    public void onResume() {
        // The flashlight switch reads the "turn_flashlight_on" preference directly and shows off
        // when the key has never been written.
        super.onResume();

        ((SwitchCompat) findViewById(R.id.settings_vibrator_reminder))
                .setChecked(Config.newInstance(this).isVibratorReminderEnabled());
        ((RelativeLayout) findViewById(R.id.settings_vibrator_reminder_holder))
                .setOnClickListener(new VibratorReminderListener(this));

        ((SwitchCompat) findViewById(R.id.settings_turn_flashlight_on))
                .setChecked(Config.newInstance(this).prefs.getBoolean("turn_flashlight_on", false));

        ((RelativeLayout) findViewById(R.id.settings_turn_flashlight_on_holder))
                .setOnClickListener(new FlashlightSwitchListener(this));

        // Asks the framework to rebuild the options menu before it is next shown.
        invalidateOptionsMenu();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Rows without a switch need no refresh, so their listeners are set once here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        ((Toolbar) findViewById(R.id.settings_toolbar))
            .setNavigationOnClickListener(new SettingsCloseListener(this));

        ((RelativeLayout) findViewById(R.id.settings_more_app_holder))
                .setOnClickListener(new MoreAppsListener(this));

        ((RelativeLayout) findViewById(R.id.settings_rating_holder))
                .setOnClickListener(new RatingListener(this));

        ((RelativeLayout) findViewById(R.id.settings_privacy_holder))
                .setOnClickListener(new PrivacyListener(this));
    }
}

/*
 * Flips the settings switch for turning the flashlight on, then saves the switch's new state under
 * the "turn_flashlight_on" preference.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.core.Settings;
import app.utils.AppUtils;
import linterna.lanterna.flashlight.R;
import linterna.lanterna.flashlight.activities.SettingsActivity;

public final class FlashlightSwitchListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ((SwitchCompat) activity.findViewById(R.id.settings_turn_flashlight_on)).toggle();
        Settings settings = AppUtils.getSettings(activity);
        // The state is read after toggle(), so the saved value matches what the switch now shows.
        boolean isChecked = ((SwitchCompat) activity.findViewById(R.id.settings_turn_flashlight_on)).isChecked();
        // apply() writes the preference in the background; commit() is not called.
        settings.preferences.edit().putBoolean("turn_flashlight_on", isChecked).apply();
    }

    public final SettingsActivity activity;

    public FlashlightSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }
}

/*
 * Click handler for the whole vibration settings row: it flips the switch and stores the switch's
 * new state.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.extensions.Config;
import linterna.lanterna.flashlight.R;
import linterna.lanterna.flashlight.activities.SettingsActivity;

/**
 * A click on the settings row flips the vibration switch and stores its new state.
 */
public final class VibratorReminderListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        SwitchCompat vibratorSwitch = (SwitchCompat) this.activity.findViewById(R.id.settings_vibrator_reminder);
        // Toggling comes before reading isChecked, so the stored value is the state after the
        // flip, not before it.
        vibratorSwitch.toggle();
        Config.newInstance(this.activity).setVibratorReminderEnabled(vibratorSwitch.isChecked());
    }

    public final SettingsActivity activity;

    public VibratorReminderListener(SettingsActivity activity) {
        this.activity = activity;
    }
}

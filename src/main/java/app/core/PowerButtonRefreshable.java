/*
 * Redraws the main power button from the flag kept on FlashlightController.Companion, not from the
 * camera hardware. It sets the button's label to on or off and its background to the matching
 * colour.
 */
package app.core;

import android.widget.Button;

import app.flashlight.FlashlightController;
import linterna.lanterna.flashlight.R;

/**
 * Shows on the main screen's power control whether the torch is on: its colour and its word.
 */
public final class PowerButtonRefreshable implements Refreshable {
    @Override
    public void refresh() {
        boolean enabled = FlashlightController.Companion.isEnabled();
        this.button.setText(enabled ? R.string.on : R.string.off);
        this.button.setBackgroundResource(enabled ? R.color.power_on : R.color.power_off);
    }

    public final Button button;

    public PowerButtonRefreshable(Button button) {
        this.button = button;
    }
}

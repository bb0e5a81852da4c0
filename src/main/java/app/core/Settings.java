/*
 * Answers setting questions over a given SharedPreferences by building a fresh Config on each
 * call; vibration counts as enabled when unset.
 */
package app.core;

import android.content.SharedPreferences;

import app.extensions.Config;

/**
 * The app's settings, read from the one preference file that Config also uses.
 */
public final class Settings {
    public final SharedPreferences preferences;

    public Settings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final boolean isVibrationEnabled() {
        return new Config(this.preferences).isVibratorReminderEnabled();
    }
}

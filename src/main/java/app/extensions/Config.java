/*
 * Names the single private preference file and wraps a SharedPreferences with a typed getter and
 * setter per key. Each getter supplies the default used when its key is missing.
 */
package app.extensions;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

/**
 * The one preference file that holds every setting, with one key and one default per setting.
 */
public final class Config {
    public static final String PREFS_NAME = "Prefs";
    public static final String VIBRATOR_REMINDER = "vibrator_reminder";
    public static final String PORTRAIT_LOCKED = "portrait_locked";
    public static final String BRIGHT_DISPLAY_COLOR = "bright_display_color";

    public final SharedPreferences prefs;

    public Config(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static Config newInstance(Context context) {
        // MODE_PRIVATE keeps the file to this app, and every caller that goes through newInstance
        // reads and writes the same store.
        return new Config(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
    }

    public final boolean isVibratorReminderEnabled() {
        return this.prefs.getBoolean(VIBRATOR_REMINDER, true);
    }

    public final void setVibratorReminderEnabled(boolean enabled) {
        // apply() updates the in-memory store at once and writes to disk in the background, so a
        // read right after sees the new value.
        this.prefs.edit().putBoolean(VIBRATOR_REMINDER, enabled).apply();
    }

    public final boolean isPortraitLocked() {
        return this.prefs.getBoolean(PORTRAIT_LOCKED, false);
    }

    public final int getBrightDisplayColor() {
        return this.prefs.getInt(BRIGHT_DISPLAY_COLOR, Color.WHITE);
    }

    public final void setBrightDisplayColor(int color) {
        this.prefs.edit().putInt(BRIGHT_DISPLAY_COLOR, color).apply();
    }
}

/*
 * Static helpers for reaching settings, colouring a view, and showing or hiding a cover image.
 */
package app.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import app.core.Settings;
import app.extensions.Config;

/**
 * Helpers shared by the pages and their listeners.
 */
public final class AppUtils {

    public static Settings getSettings(Context context) {
        // Builds a new Config and Settings on every call, both over the same private preference
        // file.
        return new Settings(Config.newInstance(context).prefs);
    }

    /**
     * The color settings live in the same preference file as every other setting.
     */
    public static Settings getColorSettings(Context context) {
        return getSettings(context);
    }

    /**
     * Paints the view with the color, in the GradientDrawable shape that previewStyle names.
     */
    public static void applyColor(View view, int color, int previewStyle) {
        // A fresh drawable is made on each call, so views never share one background instance.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(previewStyle);
        drawable.setColor(color);
        view.setBackground(drawable);
    }

    /**
     * Hides the cover image so that the video under it shows.
     */
    public static void startSos(ImageView cover) {
        // GONE also frees the cover's layout space, unlike INVISIBLE.
        cover.setVisibility(View.GONE);
    }

    /**
     * Shows the cover image over the video again.
     */
    public static void stopSos(ImageView cover) {
        // Undoes startSos; calling either one twice has no further effect.
        cover.setVisibility(View.VISIBLE);
    }
}

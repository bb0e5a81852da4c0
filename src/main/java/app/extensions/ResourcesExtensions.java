/*
 * Loads a drawable, tints it with a colour through an SRC_IN filter and sets its opacity.
 */
package app.extensions;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Drawables tinted with a color.
 */
public final class ResourcesExtensions {

    /**
     * Kept in its compiled default-argument form: bit 4 of mask says that alpha was not given, so
     * the placeholder passed for it is replaced by 255 (opaque).
     */
    public static Drawable getColoredDrawable(Resources resources, int drawableId, int color, int alpha, int mask) {
        if ((mask & 4) != 0) {
            alpha = 255;
        }
        // mutate() gives this drawable its own state, so the tint and alpha do not spread to other
        // drawables loaded from the same resource.
        Drawable drawable = resources.getDrawable(drawableId, null).mutate();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        drawable.setAlpha(alpha);
        return drawable;
    }
}

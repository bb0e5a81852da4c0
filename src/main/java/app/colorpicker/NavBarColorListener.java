package app.colorpicker;

import android.content.DialogInterface;
import android.graphics.Color;

import app.utils.AppUtils;

/**
 * Reports the stored "default_navigation_bar_color" as a confirmed pick, falling back to white
 * when unset.
 */
public final class NavBarColorListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ColorPickerDialog picker = this.owner;
        picker.callback.onColorPicked(true, AppUtils.getColorSettings(picker.context).preferences.getInt("default_navigation_bar_color", Color.WHITE));
    }

    public final ColorPickerDialog owner;

    public NavBarColorListener(ColorPickerDialog picker) {
        this.owner = picker;
    }
}

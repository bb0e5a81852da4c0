/*
 * Serves both as the click handler that opens the picker on the saved bright display colour and as
 * the picker's callback.
 */
package app.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.colorpicker.ColorPickerDialog;
import app.extensions.Config;
import linterna.lanterna.flashlight.R;
import linterna.lanterna.flashlight.activities.BrightDisplayActivity;

/**
 * Opens the color picker on the saved bright display color; a pick is saved and painted at once.
 */
public final class ChangeColorListener implements View.OnClickListener, ColorPickerDialog.OnColorPickedListener {
    @Override
    public final void onClick(View view) {
        // The dialog shows itself in its constructor, so the new object need not be kept.
        new ColorPickerDialog(this.activity, Config.newInstance(this.activity).getBrightDisplayColor(), this);
    }

    @Override
    public final void onColorPicked(boolean picked, int color) {
        // When picked is false, both the saved colour and the page stay as they were.
        if (picked) {
            Config.newInstance(this.activity).setBrightDisplayColor(color);
            this.activity.findViewById(R.id.bright_display).setBackground(new ColorDrawable(color));
        }
    }

    public final BrightDisplayActivity activity;

    public ChangeColorListener(BrightDisplayActivity activity) {
        this.activity = activity;
    }
}

/*
 * Handles the picker dialog's negative button by reporting to the picker's callback that no color
 * was chosen.
 */
package app.colorpicker;

import android.content.DialogInterface;

public final class ColorDialogNegativeListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ColorPickerDialog picker = this.owner;
        // The button index i is not used; the callback always receives false and color 0.
        picker.callback.onColorPicked(false, 0);
    }

    public final ColorPickerDialog owner;

    public ColorDialogNegativeListener(ColorPickerDialog picker) {
        this.owner = picker;
    }
}

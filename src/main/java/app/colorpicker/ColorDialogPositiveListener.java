/*
 * Handles the color picker's OK button: on click it reads the owning dialog's current HSV color
 * and passes it to that dialog's callback with picked set to true.
 */
package app.colorpicker;

import android.content.DialogInterface;

/**
 * The positive button reports a pick of the picker's current color.
 */
public final class ColorDialogPositiveListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ColorPickerDialog picker = this.owner;
        picker.callback.onColorPicked(true, picker.getCurrentColor());
    }

    public final ColorPickerDialog owner;

    public ColorDialogPositiveListener(ColorPickerDialog picker) {
        this.owner = picker;
    }
}

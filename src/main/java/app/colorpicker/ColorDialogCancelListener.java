/*
 * When the picker dialog is cancelled, reports to the picker's callback that no color was chosen.
 */
package app.colorpicker;

import android.content.DialogInterface;

public final class ColorDialogCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ColorPickerDialog picker = this.owner;
        // Sends false with color 0, so the callback receives no usable color for this outcome.
        picker.callback.onColorPicked(false, 0);
    }

    public final ColorPickerDialog owner;

    public ColorDialogCancelListener(ColorPickerDialog picker) {
        this.owner = picker;
    }
}

/*
 * Maps a touch on the saturation/value square to the saturation and value in the picker's shared
 * hsv array, then redraws the color cursor, recolors the preview view and writes the hex text. The
 * hue in hsv[0] is left as it is.
 */
package app.colorpicker;

import android.view.MotionEvent;
import android.view.View;

import app.utils.AppUtils;

public final class SaturationValueTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ColorPickerDialog picker = this.owner;
        boolean handled = true;
        // Only move, down and up events change the color; any other action returns false, so the
        // view does not consume it.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE || motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_UP) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // Both coordinates are clamped to the view's measured size, which keeps saturation and
            // value within 0 to 1.
            if (x < 0.0f) {
                x = 0.0f;
            }

            if (x > picker.getSaturationValueView().getMeasuredWidth()) {
                x = picker.getSaturationValueView().getMeasuredWidth();
            }

            if (y < 0.0f) {
                y = 0.0f;
            }

            if (y > picker.getSaturationValueView().getMeasuredHeight()) {
                y = picker.getSaturationValueView().getMeasuredHeight();
            }

            // Saturation grows left to right and value falls top to bottom; in a 200 × 200 square,
            // a touch at (50, 50) gives saturation 0.25 and value 0.75.
            picker.hsv[1] = (1.0f / picker.getSaturationValueView().getMeasuredWidth()) * x;
            picker.hsv[2] = 1.0f - (1.0f / picker.getSaturationValueView().getMeasuredHeight()) * y;
            picker.updateColorCursor();
            AppUtils.applyColor(picker.getPreviewView(), picker.getCurrentColor(), picker.previewStyle);
            // This listener never sets dragging, so whether HexColorInputFunction parses this text
            // depends only on the hue bar's flag.
            picker.getHexField().setText(picker.colorToHex(picker.getCurrentColor()));
        } else {
            handled = false;
        }

        return handled;
    }

    public final ColorPickerDialog owner;

    public SaturationValueTouchListener(ColorPickerDialog picker) {
        this.owner = picker;
    }
}

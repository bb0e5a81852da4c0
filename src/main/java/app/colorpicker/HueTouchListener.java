/*
 * Turns vertical touches on the hue bar into a hue, writes it into the picker's shared hsv array,
 * redraws, and puts the resulting hex text in the hex field. It also sets and clears the picker's
 * dragging flag, which HexColorInputFunction checks before it parses text.
 */
package app.colorpicker;

import android.view.MotionEvent;
import android.view.View;

public final class HueTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ColorPickerDialog picker = this.owner;
        boolean handled = true;
        // ACTION_DOWN (0) marks dragging, so hex-field edits are ignored until ACTION_UP (1) or
        // ACTION_CANCEL (3).
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            picker.dragging = true;
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            picker.dragging = false;
        }

        // Only move, down and up events change the hue; any other action returns false, so the
        // view does not consume it.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE || motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_UP) {
            float y = motionEvent.getY();
            if (y < 0.0f) {
                y = 0.0f;
            }

            // Touches below the bar are pulled just under the full height, so the computed hue
            // stays just above 0.
            if (y > picker.getHueView().getMeasuredHeight()) {
                y = picker.getHueView().getMeasuredHeight() - 0.001f;
            }

            // a full turn of 360 wraps back to 0
            float hue = 0.0f;
            // The top of the bar (y = 0) gives 360, which is stored as 0; for a 360-pixel bar, y =
            // 90 gives 360 - 1 × 90 = 270.
            float rawHue = 360.0f - (360.0f / picker.getHueView().getMeasuredHeight()) * y;
            if (rawHue != 360.0f) {
                hue = rawHue;
            }

            picker.hsv[0] = hue;
            picker.updateHue();
            // The hex text is written while dragging is still true, so HexColorInputFunction skips
            // its parse for this text if it receives it.
            picker.getHexField().setText(picker.colorToHex(picker.getCurrentColor()));
            // Dragging is cleared only after the hex text is set, so the up event's own text
            // update is still ignored.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                picker.dragging = false;
            }

            return handled;
        } else {
            handled = false;
        }

        return handled;
    }

    public final ColorPickerDialog owner;

    public HueTouchListener(ColorPickerDialog picker) {
        this.owner = picker;
    }
}

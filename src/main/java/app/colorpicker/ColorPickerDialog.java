/*
 * Builds and at once shows the color-picker dialog. The chosen color lives in one shared hsv array
 * that every control reads, and each helper listener is handed this dialog so it can reach that
 * array and the views. The constructor turns the start color into HSV, inflates the layout, paints
 * the hue bar and wires the touch and text listeners. It puts off the update until after the first
 * layout, then gives each dialog button and cancel a listener built on this dialog. The cursor and
 * preview methods turn hsv back into positions and a color.
 */
package app.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import app.utils.AppUtils;
import linterna.lanterna.flashlight.R;

/**
 * Shows a color picker on the given color: a hue bar, a saturation/value square, a preview and a
 * hex field. OK, Cancel, Default and back report to the callback.
 */
public final class ColorPickerDialog {
    public final Context context;
    public final OnColorPickedListener callback;
    /**
     * Holds hue in degrees from 0 to 360, then saturation and value from 0 to 1. The start color's
     * alpha is dropped here, so getCurrentColor always returns an opaque color.
     */
    public final float[] hsv = new float[3];
    /**
     * Set while the hue bar is being dragged.
     */
    public boolean dragging;
    public final int previewStyle = GradientDrawable.RECTANGLE;

    private final View hueView;
    private final View hueCursor;
    private final SaturationValueView saturationValueView;
    private final View colorCursor;
    private final View previewView;
    private final EditText hexField;

    public ColorPickerDialog(Context context, int color, OnColorPickedListener callback) {
        this.context = context;
        this.callback = callback;
        Color.colorToHSV(color, this.hsv);

        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_color_picker, null);
        this.hueView = view.findViewById(R.id.color_picker_hue);
        this.hueCursor = view.findViewById(R.id.color_picker_hue_cursor);
        this.saturationValueView = view.findViewById(R.id.color_picker_square);
        this.colorCursor = view.findViewById(R.id.color_picker_square_cursor);
        this.previewView = view.findViewById(R.id.color_picker_preview);
        this.hexField = view.findViewById(R.id.color_picker_hex);

        // hue 360 at the top falling to 0 at the bottom
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            // Makes seven stops 60 degrees apart: i = 0 gives 360 (red), i = 3 gives 180 (cyan)
            // and i = 6 gives 0 (red again), so a point's height on the bar maps linearly to hue.
            hues[i] = Color.HSVToColor(new float[]{360f - 60f * i, 1f, 1f});
        }
        this.hueView.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, hues));
        this.hueView.setOnTouchListener(new HueTouchListener(this));
        this.saturationValueView.setOnTouchListener(new SaturationValueTouchListener(this));
        this.saturationValueView.setHue(this.hsv[0]);
        AppUtils.applyColor(this.previewView, getCurrentColor(), this.previewStyle);
        // The text is set before the watcher below is attached, so this first value does not run
        // the hex parser.
        this.hexField.setText(colorToHex(getCurrentColor()));
        final HexColorInputFunction hexInput = new HexColorInputFunction(this);
        this.hexField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                hexInput.invoke(s.toString());
            }
        });

        final UpdateColorFunction updateColor = new UpdateColorFunction(this);
        // Measured sizes are zero until the first layout pass, so the update waits for it. The
        // listener removes itself first, so later layouts do not run the update again.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                updateColor.invoke();
            }
        });

        // show() is called here, so constructing the object already puts the dialog on screen;
        // callers need not keep the reference.
        new AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(R.string.ok, new ColorDialogPositiveListener(this))
                .setNegativeButton(R.string.cancel, new ColorDialogNegativeListener(this))
                .setNeutralButton(R.string.dialog_default, new NavBarColorListener(this))
                .setOnCancelListener(new ColorDialogCancelListener(this))
                .show();
    }

    public final View getHueView() {
        return this.hueView;
    }

    public final SaturationValueView getSaturationValueView() {
        return this.saturationValueView;
    }

    public final View getPreviewView() {
        return this.previewView;
    }

    public final EditText getHexField() {
        return this.hexField;
    }

    public final int getCurrentColor() {
        return Color.HSVToColor(this.hsv);
    }

    /**
     * Six hex digits of the color, without '#' and alpha.
     */
    public final String colorToHex(int color) {
        // Masking drops the alpha byte and %06X pads with zeros: Color.BLUE (0xFF0000FF) gives
        // "0000FF".
        return String.format("%06X", color & 0xFFFFFF);
    }

    /**
     * Shows the hue of hsv on the square, the hue cursor and the preview.
     */
    public final void updateHue() {
        this.saturationValueView.setHue(this.hsv[0]);
        updateHueCursor();
        AppUtils.applyColor(this.previewView, getCurrentColor(), this.previewStyle);
    }

    public final void updateHueCursor() {
        float height = this.hueView.getMeasuredHeight();
        // This is the inverse of the bar's gradient. With a 300 px bar, hue 120 gives y = 300 -
        // 120 * 300 / 360 = 200, and hue 360 gives 0 at the top. Subtracting half the cursor's
        // height centres it on that point.
        float y = height - this.hsv[0] * height / 360f;
        this.hueCursor.setTranslationY(y - this.hueCursor.getMeasuredHeight() / 2f);
    }

    public final void updateColorCursor() {
        // Saturation runs left to right and value runs top to bottom, inverted. s = 1 and v = 0
        // put the cursor's centre on the bottom-right corner, where the square draws black.
        float x = this.hsv[1] * this.saturationValueView.getMeasuredWidth();
        float y = (1f - this.hsv[2]) * this.saturationValueView.getMeasuredHeight();
        this.colorCursor.setTranslationX(x - this.colorCursor.getMeasuredWidth() / 2f);
        this.colorCursor.setTranslationY(y - this.colorCursor.getMeasuredHeight() / 2f);
    }

    public interface OnColorPickedListener {
        void onColorPicked(boolean picked, int color);
    }
}

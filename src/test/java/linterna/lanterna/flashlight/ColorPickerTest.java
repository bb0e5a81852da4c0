/*
 * Robolectric tests that open the colour picker from the bright display page with red saved. They
 * drive the hue bar, the square and the hex field, and check what OK, Cancel, back and Default
 * save and paint.
 */
package linterna.lanterna.flashlight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.extensions.Config;
import linterna.lanterna.flashlight.activities.BrightDisplayActivity;
import linterna.lanterna.flashlight.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerTest {
    private BrightDisplayActivity bright;
    private AlertDialog dialog;

    @Before
    public void openPicker() {
        Device.addFlashCamera();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Red is saved before the bright display opens, so the picker starts at hue 0 and the hex
        // field reads FF0000.
        Config.newInstance(main).setBrightDisplayColor(Color.RED);
        bright = Device.open(main, R.id.main_bright_display, BrightDisplayActivity.class);
        bright.findViewById(R.id.bright_display_change_color).performClick();
        // Running the main looper lets the dialog from the click appear before getLatestDialog
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are all 0, and the coordinates are relative to the
        // view.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private int preview() {
        // applyColor gives the preview a GradientDrawable, so its single fill colour is the
        // picker's current colour.
        return ((GradientDrawable) dialog.findViewById(R.id.color_picker_preview).getBackground()).getColor().getDefaultColor();
    }

    private void press(int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int saved() {
        return Config.newInstance(bright).getBrightDisplayColor();
    }

    private int shown() {
        return ((ColorDrawable) bright.findViewById(R.id.bright_display).getBackground()).getColor();
    }

    @Test
    public void hueBarSquareAndHexFieldSetTheColour() {
        EditText hex = dialog.findViewById(R.id.color_picker_hex);
        assertEquals("FF0000", hex.getText().toString());

        View hue = dialog.findViewById(R.id.color_picker_hue);
        // Halfway down the bar is hue 180 under the 360-at-top mapping, so cyan 00FFFF is
        // expected.
        touch(hue, MotionEvent.ACTION_DOWN, 0, hue.getMeasuredHeight() / 2f);
        touch(hue, MotionEvent.ACTION_UP, 0, hue.getMeasuredHeight() / 2f);
        assertEquals("00FFFF", hex.getText().toString());
        assertEquals(Color.CYAN, preview());

        View square = dialog.findViewById(R.id.color_picker_square);
        // The bottom-right corner means saturation 1 and value 0, which is black.
        touch(square, MotionEvent.ACTION_DOWN, square.getMeasuredWidth(), square.getMeasuredHeight());
        assertEquals("000000", hex.getText().toString());
        assertEquals(Color.BLACK, preview());

        hex.setText("0000FF");
        assertEquals(Color.BLUE, preview());
        // A five-digit entry and a non-hex entry must both leave the colour blue.
        hex.setText("00FF0");
        hex.setText("XYZXYZ");
        assertEquals(Color.BLUE, preview());

        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Color.BLUE, saved());
        assertEquals(Color.BLUE, shown());
    }

    @Test
    public void cancelAndBackChangeNothing() {
        ((EditText) dialog.findViewById(R.id.color_picker_hex)).setText("0000FF");
        // Cancel and then back both report no pick, so the saved and shown colours stay red.
        press(AlertDialog.BUTTON_NEGATIVE);
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, saved());
        assertEquals(Color.RED, shown());
    }

    @Test
    public void defaultRestoresWhite() {
        press(AlertDialog.BUTTON_NEUTRAL);
        // White is also Config's default for this key.
        assertEquals(Color.WHITE, saved());
        assertEquals(Color.WHITE, shown());
    }
}

/*
 * Kotlin one-argument function that takes the hex field's text, parses it into the picker's shared
 * hsv array, then redraws the hue and the color cursor.
 */
package app.colorpicker;

import android.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HexColorInputFunction extends Lambda<Unit> implements Function1<String, Unit> {
    @Override
    public Unit invoke(String text) {
        // ignore text changes made while the hue bar is being dragged
        if (text.length() == 6 && !this.owner.dragging) {
            try {
                // Only six-digit text reaches this point, and the added "#" gives the #RRGGBB
                // form; for example, "FF0000" becomes hue 0, saturation 1, value 1.
                Color.colorToHSV(Color.parseColor("#" + text), this.owner.hsv);
                this.owner.updateHue();
                this.owner.updateColorCursor();
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }

    public final ColorPickerDialog owner;


    public HexColorInputFunction(ColorPickerDialog picker) {
        // The argument 1 is the function's arity for the Kotlin Lambda base.
        super(1);
        this.owner = picker;
    }
}

/*
 * Kotlin function with no arguments that redraws the picker's hue cursor and then its color cursor
 * from the current state.
 */
package app.colorpicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateColorFunction extends Lambda<Unit> implements Function0<Unit> {
    @Override
    public Unit invoke() {
        this.owner.updateHueCursor();
        this.owner.updateColorCursor();
        return Unit.INSTANCE;
    }

    public final ColorPickerDialog owner;

    public UpdateColorFunction(ColorPickerDialog picker) {
        // The argument 0 is the function's arity for the Kotlin Lambda base.
        super(0);
        this.owner = picker;
    }
}

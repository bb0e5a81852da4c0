/*
 * Forwards a click on a dialog view to the builder's apply listener, passing along the dialog this
 * object was created for.
 */
package app.colorpicker;

import android.view.View;

public final class ApplyButtonListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // The listener field is read from the builder at click time, so the listener set when the
        // click happens is the one called.
        this.owner.applyListener.onDialogApplied(this.dialog);
    }

    public final CustomDialog.Builder owner;
    public final CustomDialog dialog;

    public ApplyButtonListener(CustomDialog.Builder builder, CustomDialog dialog) {
        this.owner = builder;
        this.dialog = dialog;
    }
}

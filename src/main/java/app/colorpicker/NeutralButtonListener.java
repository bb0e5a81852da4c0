package app.colorpicker;

import android.view.View;

/**
 * Forwards the click to the builder's dismiss listener with this dialog; the builder must have one
 * set.
 */
public final class NeutralButtonListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.owner.dismissListener.onDialogDismissed(this.dialog);
    }

    public final CustomDialog.Builder owner;
    public final CustomDialog dialog;

    public NeutralButtonListener(CustomDialog.Builder builder, CustomDialog dialog) {
        this.owner = builder;
        this.dialog = dialog;
    }
}

/*
 * Forwards a click on a dialog view to the builder's close listener, passing along the dialog this
 * object was created for.
 */
package app.colorpicker;

import android.view.View;

public final class DismissButtonListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // The close listener is read from the builder at click time, not when the object is
        // constructed.
        this.owner.closeListener.onDialogClosed(this.dialog);
    }

    public final CustomDialog.Builder owner;
    public final CustomDialog dialog;

    public DismissButtonListener(CustomDialog.Builder builder, CustomDialog dialog) {
        this.owner = builder;
        this.dialog = dialog;
    }
}

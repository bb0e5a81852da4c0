/*
 * Builds a custom-layout dialog from a Builder whose fields are read once, in the constructor. The
 * title and message fill two text views, and each of seven buttons is shown only when its matching
 * listener field is non-null. Every button gets a wrapper click listener that holds both the
 * builder and the dialog. Callers fill the builder's fields, call create(), then call show() on
 * the result.
 */
package app.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import linterna.lanterna.flashlight.R;

/**
 * A dialog with a title, a message and up to seven buttons; a button shows only when the builder
 * has its listener.
 */
public final class CustomDialog extends Dialog {

    public CustomDialog(Builder builder) {
        super(builder.context);
        // The window feature must be requested before setContentView or Android throws. It removes
        // the default title bar, since the layout has its own title view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        ((TextView) findViewById(R.id.dialog_title)).setText(builder.title);
        ((TextView) findViewById(R.id.dialog_message)).setText(builder.message);
        bindButton(R.id.dialog_apply, builder.applyListener, new ApplyButtonListener(builder, this));
        bindButton(R.id.dialog_cancel, builder.exitListener, new CancelButtonListener(builder, this));
        // Note the pairings: the clear button follows confirmListener, the dismiss button follows
        // closeListener and the neutral button follows dismissListener.
        bindButton(R.id.dialog_clear, builder.confirmListener, new ClearButtonListener(builder, this));
        bindButton(R.id.dialog_default, builder.defaultListener, new DefaultButtonListener(builder, this));
        bindButton(R.id.dialog_dismiss, builder.closeListener, new DismissButtonListener(builder, this));
        bindButton(R.id.dialog_extra, builder.extraListener, new ExtraButtonListener(builder, this));
        bindButton(R.id.dialog_neutral, builder.dismissListener, new NeutralButtonListener(builder, this));
    }

    private void bindButton(int buttonId, Object listener, View.OnClickListener clickListener) {
        View button = findViewById(buttonId);
        // GONE also takes the button out of the layout; the click listener is attached either way.
        button.setVisibility(listener != null ? View.VISIBLE : View.GONE);
        button.setOnClickListener(clickListener);
    }

    /**
     * Uses public mutable fields in place of setters. Any listener left null hides its button, and
     * a title or message left null shows as empty text.
     */
    public static final class Builder {
        public final Context context;
        public CharSequence title;
        public CharSequence message;
        public OnApplyListener applyListener;
        public OnExitListener exitListener;
        public OnConfirmListener confirmListener;
        public OnDefaultListener defaultListener;
        public OnCloseListener closeListener;
        public OnExtraListener extraListener;
        public OnDismissListener dismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public final CustomDialog create() {
            return new CustomDialog(this);
        }
    }

    public interface OnApplyListener {
        void onDialogApplied(Dialog dialog);
    }

    public interface OnExitListener {
        void onDialogExit(Dialog dialog);
    }

    public interface OnConfirmListener {
        void onDialogConfirmed(Dialog dialog);
    }

    public interface OnDefaultListener {
        void onDefaultClicked(Dialog dialog);
    }

    public interface OnCloseListener {
        void onDialogClosed(Dialog dialog);
    }

    public interface OnExtraListener {
        void onExtraClicked(Dialog dialog);
    }

    public interface OnDismissListener {
        void onDialogDismissed(Dialog dialog);
    }
}

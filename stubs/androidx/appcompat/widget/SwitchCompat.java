/*
 * Unlike androidx, where SwitchCompat extends CompoundButton, this is a framework Switch.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the support library's SwitchCompat: the framework Switch under the name that the
 * layouts and the code use.
 */
public class SwitchCompat extends android.widget.Switch {
    public SwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package a.b.c;

import android.app.ActionBar;

/**
 * Stand-in for the support library's action bar, under the name the code uses: wraps the
 * framework ActionBar.
 */
public class a_2 {
    public final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /**
     * Hides the bar.
     */
    public void c() {
        actionBar.hide();
    }
}

package a.b.c;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Stand-in for the support library's activity, under the name the code uses: a plain framework
 * Activity whose r() gives the window's action bar.
 */
public class j extends Activity {

    /**
     * The window's action bar, or null when the theme gives none.
     */
    public a_2 r() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new a_2(actionBar);
    }
}

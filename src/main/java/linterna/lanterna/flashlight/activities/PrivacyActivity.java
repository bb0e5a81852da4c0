/*
 * Shows the privacy layout and nothing else; the toolbar's navigation button is the only
 * interaction, handled by a listener that receives this activity.
 */
package linterna.lanterna.flashlight.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.listeners.PrivacyCloseListener;

import linterna.lanterna.flashlight.R;

public final class PrivacyActivity extends Activity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        ((Toolbar) findViewById(R.id.privacy_toolbar))
                .setNavigationOnClickListener(new PrivacyCloseListener(this));
    }
}

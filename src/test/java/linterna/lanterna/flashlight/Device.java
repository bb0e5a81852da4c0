/*
 * Sets up the simulated device that all the tests share: a camera with a flash, an activity that
 * handles https links, and helpers that click a page's control, check which activity it started
 * and build that one, or tap a toolbar's close icon. Everything works on the single Robolectric
 * application, and the tests call addFlashCamera before they build any activity.
 */
package linterna.lanterna.flashlight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowPackageManager;

import app.flashlight.FlashlightController;

/**
 * The stand-in device of the start command and the tests.
 */
public final class Device {

    /**
     * Gives the device a camera "0" with a flash, its torch off.
     */
    public static CameraManager addFlashCamera() {
        Context context = RuntimeEnvironment.getApplication();
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // The flash flag is the only characteristic that camera "0" is given.
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameraManager).addCamera("0", characteristics);
        // the torch state outlives an app start, as on a phone; begin each run with it off
        if (FlashlightController.Companion.isEnabled()) {
            // Toggling is the only switch used, so it runs only when isEnabled reports the torch
            // on; an unconditional toggle would turn an off torch on.
            new FlashlightController(context).toggleFlashlight();
        }
        return cameraManager;
    }

    /**
     * Registers an activity that opens https links, as a browser or store app would.
     */
    public static void addBrowser() {
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("browser", "browser.Browser");
        // A second call in the same test does not register the component twice.
        packageManager.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit activity starts add CATEGORY_DEFAULT, so a filter without it would not match
        // the link intents.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        packageManager.addIntentFilterForActivity(browser, filter);
    }

    /**
     * Clicks the control of the page "from" and starts the page that it opens, which must be "page".
     */
    public static <T extends Activity> T open(Activity from, int controlId, Class<T> page) {
        from.findViewById(controlId).performClick();
        // This pops the oldest start that the shadow recorded; if nothing was started it is null,
        // and the next line throws a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent hands the new page its extras, as a real start would;
        // setup drives it through create, start and resume.
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /**
     * Taps the close (navigation) icon of the page's toolbar.
     */
    public static void close(Activity page, int toolbarId) {
        ArrayList<View> found = new ArrayList<>();
        // The match is on content description "Close"; if no view matches, get(0) throws
        // IndexOutOfBoundsException.
        page.findViewById(toolbarId).findViewsWithText(found, "Close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }
}

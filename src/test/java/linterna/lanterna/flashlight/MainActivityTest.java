/*
 * Exercises the main page on a device whose camera "0" has its torch off: the power button and its
 * vibration, the refresh button, the start-up setting, the rate dialog shown on back, and how the
 * dialog builder wires its buttons. Each test builds a fresh MainActivity after setUp. It reads
 * the torch state from the camera shadow, not from the page.
 */
package linterna.lanterna.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.colorpicker.CancelButtonListener;
import app.colorpicker.CustomDialog;
import app.extensions.Config;
import app.flashlight.FlashlightController;
import app.listeners.RateExitListener;
import linterna.lanterna.flashlight.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept from setUp so that torch() can ask the shadow about camera "0".
     */
    private CameraManager cameraManager;

    @Before
    public void setUp() {
        cameraManager = Device.addFlashCamera();
    }

    private boolean torch() throws Exception {
        return shadowOf(cameraManager).getTorchMode("0");
    }

    @Test
    public void powerTogglesTorchAndBuzzesOnlyWhileVibrationIsOn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button power = main.findViewById(R.id.main_power);
        Vibrator vibrator = main.getSystemService(Vibrator.class);

        power.performClick();
        assertTrue(torch());
        assertEquals("ON", power.getText().toString());
        assertTrue(shadowOf(vibrator).isVibrating());
        // Vibration is on by default, so the first press buzzes, and for 50 ms.
        assertEquals(50, shadowOf(vibrator).getMilliseconds());

        // Moving the looper clock 100 ms, past the 50 ms buzz, lets the shadow's vibration end, so
        // the later isVibrating check sees only the second press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The setting changes after the page was built, so the page must read it at press time.
        Config.newInstance(main).setVibratorReminderEnabled(false);
        power.performClick();
        assertFalse(torch());
        assertEquals("OFF", power.getText().toString());
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void refreshShowsTorchSwitchedElsewhere() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A second controller on the same camera turns the torch on behind the page's back; the
        // label stays OFF until refresh reads the torch again.
        new FlashlightController(main).toggleFlashlight();
        Button power = main.findViewById(R.id.main_power);
        assertEquals("OFF", power.getText().toString());
        main.findViewById(R.id.main_refresh).performClick();
        assertEquals("ON", power.getText().toString());
    }

    @Test
    public void torchTurnsOnAtStartWhenSet() throws Exception {
        // apply updates the in-memory preferences at once, so the page built next reads the value
        // when it is created.
        Config.newInstance(RuntimeEnvironment.getApplication()).prefs.edit()
                .putBoolean("turn_flashlight_on", true).apply();
        Button power = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.main_power);
        assertTrue(torch());
        assertEquals("ON", power.getText().toString());
    }

    /**
     * Back shows the rate dialog instead of finishing; getLatestDialog gives the last dialog
     * shown, and the test fails if it is not showing.
     */
    private Dialog rateDialog(MainActivity main) {
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void rateOpensStoreAndAsksNoMore() throws Exception {
        Device.addBrowser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = rateDialog(main);
        dialog.findViewById(R.id.dialog_clear).performClick();
        assertFalse(dialog.isShowing());
        Intent store = null;
        // The start may come after the click returns, so this polls every 100 ms for up to 50
        // tries, about 5 s, before asserting.
        for (int i = 0; i < 50 && store == null; i++) {
            Thread.sleep(100);
            store = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(store);
        assertEquals("https://play.google.com/store/apps/details?id=linterna.lanterna.flashlight", store.getDataString());

        // Once the rating is given, a second back does not ask again and finishes the page.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void noThanksDismissesAndAsksNoMore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = rateDialog(main);
        dialog.findViewById(R.id.dialog_neutral).performClick();
        assertFalse(dialog.isShowing());
        // No thanks only dismisses; the page stays until the next back, which finishes it because
        // the dialog is not shown again.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitButtonShowsAndEndsThroughRateExitListener() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View exit = rateDialog(main).findViewById(R.id.dialog_cancel);
        // a click ends the process (System.exit), and with it the test JVM: check the wiring only
        assertEquals(View.VISIBLE, exit.getVisibility());
        assertEquals("Exit", ((Button) exit).getText().toString());
        // The exit path is checked through the listener chain: the button holds a
        // CancelButtonListener whose owner carries a RateExitListener.
        CancelButtonListener listener = (CancelButtonListener) shadowOf(exit).getOnClickListener();
        assertTrue(listener.owner.exitListener instanceof RateExitListener);
    }

    @Test
    public void dialogButtonShowsOnlyWhenItsListenerIsSetAndCallsIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each id pairs with the listener in the same place below: dialog_cancel calls
        // exitListener, dialog_clear calls confirmListener, dialog_dismiss calls closeListener and
        // dialog_neutral calls dismissListener.
        int[] buttons = {R.id.dialog_apply, R.id.dialog_cancel, R.id.dialog_clear, R.id.dialog_default,
                R.id.dialog_dismiss, R.id.dialog_extra, R.id.dialog_neutral};
        // With no listeners set, every one of the seven buttons must be GONE.
        CustomDialog none = new CustomDialog.Builder(main).create();
        for (int id : buttons) {
            assertEquals(View.GONE, none.findViewById(id).getVisibility());
        }

        List<String> calls = new ArrayList<>();
        CustomDialog.Builder builder = new CustomDialog.Builder(main);
        builder.applyListener = dialog -> calls.add("apply");
        builder.exitListener = dialog -> calls.add("exit");
        builder.confirmListener = dialog -> calls.add("confirm");
        builder.defaultListener = dialog -> calls.add("default");
        builder.closeListener = dialog -> calls.add("close");
        builder.extraListener = dialog -> calls.add("extra");
        builder.dismissListener = dialog -> calls.add("dismiss");
        CustomDialog all = builder.create();
        for (int id : buttons) {
            assertEquals(View.VISIBLE, all.findViewById(id).getVisibility());
            all.findViewById(id).performClick();
        }
        // The list proves that each click reached its own listener, and only once, in click order.
        assertEquals(List.of("apply", "exit", "confirm", "default", "close", "extra", "dismiss"), calls);
    }
}

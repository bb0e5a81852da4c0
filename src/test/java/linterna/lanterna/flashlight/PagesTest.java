/*
 * Opens each secondary page from a fresh main page, then checks what the page shows, how taps
 * change it and that its toolbar close icon finishes it. Device.open also checks that each control
 * starts the expected activity. The flicker page is built by hand from the intent its parent page
 * recorded. Values written through Config are read by pages built later, and by the live main page
 * on its next press.
 */
package linterna.lanterna.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.Switch;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

import app.extensions.Config;
import app.listeners.FlickerTask;
import app.listeners.LoopingCompletionListener;
import linterna.lanterna.flashlight.activities.BrightDisplayActivity;
import linterna.lanterna.flashlight.activities.BrightDisplayFlickerActivity;
import linterna.lanterna.flashlight.activities.CandleActivity;
import linterna.lanterna.flashlight.activities.MainActivity;
import linterna.lanterna.flashlight.activities.PrivacyActivity;
import linterna.lanterna.flashlight.activities.ScreenSOSActivity;
import linterna.lanterna.flashlight.activities.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * It is built in setUp after the flash camera is added, and every page here is opened from it.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        Device.addFlashCamera();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void candlePlaysAndLoopsTapsStopAndStartClose() {
        CandleActivity candle = Device.open(main, R.id.main_candle, CandleActivity.class);
        ShadowVideoView video = shadowOf(candle.videoView);
        // The clip is a raw resource, addressed by package name and resource id.
        assertEquals("android.resource://linterna.lanterna.flashlight/" + R.raw.candle, video.getVideoURIString());
        // The check is on identity: the page must use the shared LoopingCompletionListener
        // instance.
        assertSame(LoopingCompletionListener.INSTANCE, video.getOnCompletionListener());

        // A tap on the playing video pauses it and shows the image over it; a tap on the image
        // starts the video again and hides the image.
        candle.videoView.performClick();
        assertEquals(View.VISIBLE, candle.imageView.getVisibility());
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        candle.imageView.performClick();
        assertEquals(View.GONE, candle.imageView.getVisibility());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        Device.close(candle, R.id.candle_toolbar);
        assertTrue(candle.isFinishing());
    }

    @Test
    public void sosPlaysAndLoopsTapsStopAndStartClose() {
        ScreenSOSActivity sos = Device.open(main, R.id.main_sos, ScreenSOSActivity.class);
        ShadowVideoView video = shadowOf(sos.videoView);
        assertEquals("android.resource://linterna.lanterna.flashlight/" + R.raw.sos, video.getVideoURIString());
        assertSame(LoopingCompletionListener.INSTANCE, video.getOnCompletionListener());

        // This is the same tap cycle as on the candle page; here only the image's visibility is
        // checked.
        sos.videoView.performClick();
        assertEquals(View.VISIBLE, sos.imageView.getVisibility());
        sos.imageView.performClick();
        assertEquals(View.GONE, sos.imageView.getVisibility());

        Device.close(sos, R.id.screenSOS_toolbar);
        assertTrue(sos.isFinishing());
    }

    @Test
    public void brightDisplayShowsSavedColourAndCloses() {
        // The colour is saved before the page opens, so the page must read it when it is created.
        Config.newInstance(main).setBrightDisplayColor(Color.GREEN);
        BrightDisplayActivity bright = Device.open(main, R.id.main_bright_display, BrightDisplayActivity.class);
        assertEquals(Color.GREEN, ((ColorDrawable) bright.findViewById(R.id.bright_display).getBackground()).getColor());
        Device.close(bright, R.id.brightDisplay_toolbar);
        assertTrue(bright.isFinishing());
    }

    /**
     * Waits one flicker interval in real time, then runs the main looper's pending work, so each
     * call samples about one more step.
     */
    private int flickerColor(BrightDisplayFlickerActivity flicker) throws InterruptedException {
        Thread.sleep(FlickerTask.INTERVAL_MS);
        shadowOf(Looper.getMainLooper()).idle();
        return ((ColorDrawable) flicker.findViewById(R.id.bright_display_flicker).getBackground()).getColor();
    }

    @Test
    public void flickerAlternatesUntilPausedAndCloses() throws Exception {
        Config.newInstance(main).setBrightDisplayColor(Color.GREEN);
        BrightDisplayActivity bright = Device.open(main, R.id.main_bright_display, BrightDisplayActivity.class);
        bright.findViewById(R.id.bright_display_sos).performClick();
        // The bright page starts the flicker page, so Device.open can't be used here; the
        // controller is kept so that the test can pause the page.
        ActivityController<BrightDisplayFlickerActivity> controller =
                Robolectric.buildActivity(BrightDisplayFlickerActivity.class, shadowOf(bright).getNextStartedActivity()).setup();
        BrightDisplayFlickerActivity flicker = controller.get();

        Set<Integer> shown = new HashSet<>();
        // Between them, six samples an interval apart must show exactly green and black; any other
        // colour fails the set comparison.
        for (int i = 0; i < 6; i++) {
            shown.add(flickerColor(flicker));
        }
        assertEquals(Set.of(Color.GREEN, Color.BLACK), shown);

        // After pause the flicker must stop: the colour read right after pausing has to hold for
        // three more intervals.
        controller.pause();
        int last = flickerColor(flicker);
        for (int i = 0; i < 3; i++) {
            assertEquals(last, flickerColor(flicker));
        }

        Device.close(flicker, R.id.brightDisplayFlicker_toolbar);
        assertTrue(flicker.isFinishing());
    }

    @Test
    public void settingsSwitchesStoreWhatTheyShowAndVibrationGovernsTheBuzz() {
        SettingsActivity settings = Device.open(main, R.id.main_settings, SettingsActivity.class);
        Switch vibration = settings.findViewById(R.id.settings_vibrator_reminder);
        Switch turnOn = settings.findViewById(R.id.settings_turn_flashlight_on);
        assertTrue(vibration.isChecked());
        assertFalse(turnOn.isChecked());

        // The taps land on the holder rows, not on the switches, so each row must toggle its
        // switch and store the new value.
        settings.findViewById(R.id.settings_vibrator_reminder_holder).performClick();
        settings.findViewById(R.id.settings_turn_flashlight_on_holder).performClick();
        assertFalse(vibration.isChecked());
        assertTrue(turnOn.isChecked());
        // A fresh Config reads back what the rows stored.
        Config config = Config.newInstance(main);
        assertFalse(config.isVibratorReminderEnabled());
        assertTrue(config.prefs.getBoolean("turn_flashlight_on", false));

        // Lets any earlier buzz end, so the checks below see only these presses.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The main page stays alive behind settings, so this press reads the new value: vibration
        // off, so no buzz.
        main.findViewById(R.id.main_power).performClick();
        assertFalse(shadowOf(main.getSystemService(Vibrator.class)).isVibrating());
        settings.findViewById(R.id.settings_vibrator_reminder_holder).performClick();
        // With vibration on again, a refresh press, not power, must also buzz.
        main.findViewById(R.id.main_refresh).performClick();
        assertTrue(shadowOf(main.getSystemService(Vibrator.class)).isVibrating());

        Device.close(settings, R.id.settings_toolbar);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void settingsRowsOpenTheirLinksAndPrivacyPage() {
        Device.addBrowser();
        SettingsActivity settings = Device.open(main, R.id.main_settings, SettingsActivity.class);
        settings.findViewById(R.id.settings_more_app_holder).performClick();
        // Each row's intent is read back from the settings page's record of started activities,
        // oldest first.
        Intent moreApps = shadowOf(settings).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/developer?id=Example Studio", moreApps.getDataString());
        settings.findViewById(R.id.settings_rating_holder).performClick();
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=linterna.lanterna.flashlight", rate.getDataString());

        PrivacyActivity privacy = Device.open(settings, R.id.settings_privacy_holder, PrivacyActivity.class);
        ArrayList<View> text = new ArrayList<>();
        // The privacy text must appear in exactly one view in the whole window.
        privacy.getWindow().getDecorView().findViewsWithText(text, privacy.getString(R.string.privacy_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, text.size());
        Device.close(privacy, R.id.privacy_toolbar);
        assertTrue(privacy.isFinishing());
    }
}

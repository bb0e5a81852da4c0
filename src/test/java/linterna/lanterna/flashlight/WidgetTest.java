/*
 * Places the flashlight widget through the shadow AppWidgetManager and taps its button twice,
 * checking that each tap flips the torch of camera "0" and recolours the icon. The colour comes
 * from the centre pixel of the icon's bitmap, which holds real pixels only under NATIVE graphics
 * mode.
 */
package linterna.lanterna.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import linterna.lanterna.flashlight.helpers.MyWidgetProvider;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetTest {
    private AppWidgetManager manager;
    private int widgetId;

    private ImageView icon() {
        // Looks up the button in the widget view that the shadow keeps for widgetId.
        return shadowOf(manager).getViewFor(widgetId).findViewById(R.id.flashlight_btn);
    }

    private int iconColor() {
        Bitmap bitmap = ((BitmapDrawable) icon().getDrawable()).getBitmap();
        // One pixel, at the centre, is taken as the icon's colour.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void tapTogglesTorchAndIconTurnsBlackThenWhite() throws Exception {
        CameraManager cameraManager = Device.addFlashCamera();
        manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        // createWidget inflates the layout for the provider; with the torch off, the icon must
        // start white.
        widgetId = shadowOf(manager).createWidget(MyWidgetProvider.class, R.layout.widget);
        assertEquals(Color.WHITE, iconColor());

        icon().performClick();
        // Idling the main looper lets the tap's queued work run before the torch and icon are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        assertEquals(Color.BLACK, iconColor());

        icon().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
        assertEquals(Color.WHITE, iconColor());
    }
}

/*
 * Turns the torch on or off on the first camera that reports a flash unit, then tells the
 * home-screen widget the new state by broadcast. The on/off flag is a volatile field on one static
 * Companion, so it is shared by every instance and read by the UI.
 */
package app.flashlight;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import linterna.lanterna.flashlight.helpers.MyWidgetProvider;

/**
 * Switches the torch of the first camera that has a flash; the on/off state lives on the
 * Companion, so every instance sees it.
 */
public final class FlashlightController {
    public static final Companion Companion = new Companion();

    public final Context context;

    public FlashlightController(Context context) {
        this.context = context;
    }

    /**
     * Flips the torch and tells the widget; with no camera with a flash nothing switches.
     */
    public final void toggleFlashlight() {
        // The target state comes from the shared flag, not the hardware. The flag is set only
        // after setTorchMode returns without throwing.
        boolean enabled = !Companion.isEnabled();
        CameraManager manager = (CameraManager) this.context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String cameraId : manager.getCameraIdList()) {
                // Boolean.TRUE.equals treats a missing characteristic (null) as no flash.
                if (Boolean.TRUE.equals(manager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    manager.setTorchMode(cameraId, enabled);
                    Companion.enabled = enabled;
                    Intent intent = new Intent(this.context, MyWidgetProvider.class);
                    intent.setAction("toggle_widget_ui");
                    intent.putExtra("is_enabled", enabled);
                    this.context.sendBroadcast(intent);
                    // Returning here means only the first camera with a flash is switched.
                    return;
                }
            }
        } catch (Exception ignored) {
        }
    }

    public static final class Companion {
        volatile boolean enabled;

        public final boolean isEnabled() {
            return this.enabled;
        }
    }
}

/*
 * Drives a home-screen flashlight widget. createIconBitmap tints the flashlight drawable and
 * rasterizes it into a square bitmap. onUpdate paints every instance white and binds a "toggle"
 * broadcast back to this provider. onReceive either toggles the flashlight through
 * FlashlightController or, for "toggle_widget_ui" with an "is_enabled" extra, repaints every
 * instance black for on or white for off. Other actions go to the base class, which dispatches
 * standard widget broadcasts such as updates to onUpdate.
 */
package linterna.lanterna.flashlight.helpers;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.RemoteViews;

import app.extensions.ResourcesExtensions;
import app.flashlight.FlashlightController;

import linterna.lanterna.flashlight.R;

public final class MyWidgetProvider extends AppWidgetProvider {

    public final Bitmap createIconBitmap(Context context, int iconColorInt) {
        Resources resources = context.getResources();
        Drawable original = ResourcesExtensions.getColoredDrawable(resources, R.drawable.ic_flashlight, iconColorInt, 0, 4);

        // Converts 60 dp to pixels: at density 2.0 this gives 120.0, so the bitmap is 120 by 120.
        float scale = 60 * context.getResources().getDisplayMetrics().density;
        // The cast truncates, so density 1.33 gives 79.8 and a 79-pixel side.
        int size = (int) scale;
        Bitmap mutableBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mutableBitmap);
        // A drawable draws into its bounds, which start empty, so they must cover the whole bitmap
        // before draw.
        original.setBounds(0, 0, size, size);
        original.draw(canvas);

        return mutableBitmap;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        int color = Color.WHITE;
        // One bitmap is built and shared by all instances.
        Bitmap icon = createIconBitmap(context, color);
        RemoteViews views;
        Intent intent = new Intent(context, MyWidgetProvider.class);
        intent.setAction("toggle");
        AppWidgetManager instance = AppWidgetManager.getInstance(context);

        // Uses every id registered to this provider rather than the appWidgetIds argument, so all
        // instances are refreshed together.
        int[] widgetIds = instance.getAppWidgetIds(new ComponentName(context, MyWidgetProvider.class));
        for (int widgetId : widgetIds) {
            views = new RemoteViews(context.getPackageName(), R.layout.widget);
            // The widget id as request code keeps each instance's PendingIntent distinct;
            // FLAG_UPDATE_CURRENT reuses a matching one and replaces its extras.
            views.setOnClickPendingIntent(R.id.flashlight_btn, PendingIntent.getBroadcast(context, widgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT));
            views.setImageViewBitmap(R.id.flashlight_btn, icon);
            instance.updateAppWidget(widgetId, views);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "toggle_widget_ui":
                    boolean isRequiredExtraIncluded = false;
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        isRequiredExtraIncluded = extras.containsKey("is_enabled");
                    }
                    // Without the extra the widget is left unchanged, since getBoolean would
                    // otherwise report false for a missing key.
                    if (isRequiredExtraIncluded) {
                        boolean isFlashlightEnabled = extras.getBoolean("is_enabled");
                        // Black while on; white while off.
                        int color = isFlashlightEnabled ? Color.BLACK : Color.WHITE;
                        Bitmap icon = this.createIconBitmap(context, color);
                        RemoteViews views;
                        AppWidgetManager instance = AppWidgetManager.getInstance(context);
                        int[] widgetIds = instance.getAppWidgetIds(new ComponentName(context, MyWidgetProvider.class));
                        for (int widgetId : widgetIds) {
                            views = new RemoteViews(context.getPackageName(), R.layout.widget);
                            views.setImageViewBitmap(R.id.flashlight_btn, icon);
                            instance.updateAppWidget(widgetId, views);
                        }
                    }
                    // Both handled actions return early so the base class never sees them, even
                    // when the extra is absent.
                    return;
                case "toggle":
                    new FlashlightController(context).toggleFlashlight();
                    return;
                default:
                    break;
            }
        }
        super.onReceive(context, intent);
    }
}

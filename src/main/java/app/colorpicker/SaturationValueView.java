/*
 * Draws the saturation/value square for one hue as two stacked linear gradients, and redraws
 * whenever setHue changes the hue.
 */
package app.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * The picker's square for the current hue: saturation grows to the right, value falls downward.
 */
public final class SaturationValueView extends View {
    private final Paint paint = new Paint();
    private float hue;

    public SaturationValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setHue(float hue) {
        this.hue = hue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // This is the hue at full saturation and value; for example, hue 240 gives blue, which the
        // top-right corner then shows.
        int pureHue = Color.HSVToColor(new float[]{this.hue, 1f, 1f});
        this.paint.setShader(new LinearGradient(0, 0, width, 0, Color.WHITE, pureHue, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, this.paint);
        // The second pass darkens downward from transparent to black, so the bottom row is black
        // at every saturation, matching value 0.
        this.paint.setShader(new LinearGradient(0, 0, 0, height, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, this.paint);
    }
}

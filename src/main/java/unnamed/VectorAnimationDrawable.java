/*
 * A Drawable whose draw, alpha and color filter calls do nothing here, and which reports
 * translucent opacity.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** The drawable that shows a vector animation; its contents draw themselves and invalidate it. */
public class VectorAnimationDrawable extends Drawable {
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT tells the framework the drawable may have partly transparent pixels, so it
        // is never treated as opaque.
        return PixelFormat.TRANSLUCENT;
    }
}

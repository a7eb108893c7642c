/*
 * Adds drawing and bounds measurement to ShapeContent. Both take the matrix they work under, and
 * draw also takes the parent's alpha.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/** Content that draws itself and measures its bounds under a matrix. */
public interface DrawableContent extends ShapeContent {
    void draw(Canvas canvas, Matrix matrix, int parentAlpha);

    void getBounds(RectF bounds, Matrix matrix, boolean applyParents);
}

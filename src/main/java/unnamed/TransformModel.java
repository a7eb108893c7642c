/*
 * Holds a group's matrix and opacity keyframes as data, which TransformAnimation reads.
 */
package unnamed;

import android.graphics.Matrix;

/** A group's transform: its matrix and opacity (0 to 100, or null for full). No content of its own. */
public class TransformModel implements ShapeModel {
    public final Matrix matrix;
    public final KeyframeSource<Integer, Integer> opacity;

    public TransformModel(Matrix matrix, KeyframeSource<Integer, Integer> opacity) {
        this.matrix = matrix;
        this.opacity = opacity;
    }

    @Override
    public ShapeContent toContent(VectorAnimationDrawable drawable, LayerBase layer) {
        // Returns null, so this item adds no content to the group, which ShapeModel allows.
        return null;
    }
}

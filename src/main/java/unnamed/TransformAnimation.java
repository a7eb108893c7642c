/*
 * Built from a TransformModel, it copies the model's matrix and turns its opacity source into an
 * animation, which may be null. Callers register that animation with a layer, listen to it, and
 * may replace its value through a callback. Every step is skipped when there is no opacity.
 */
package unnamed;

import android.graphics.Matrix;

/** A group's transform as drawn: its matrix and its animated opacity. */
public class TransformAnimation {
    public final Matrix matrix;
    public final ValueAnimationBase<Integer, Integer> opacity;

    public TransformAnimation(TransformModel model) {
        // Copies the matrix, so later changes to the model's matrix do not reach this one.
        matrix = new Matrix(model.matrix);
        opacity = model.opacity == null ? null : model.opacity.getAnimation();
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public void addAnimationsTo(LayerBase layer) {
        if (opacity != null) {
            layer.addAnimation(opacity);
        }
    }

    public void addListener(ValueAnimationBase.Listener listener) {
        if (opacity != null) {
            opacity.listeners.add(listener);
        }
    }

    /** Only OPACITY can be replaced. */
    @SuppressWarnings("unchecked")
    public <T> void applyValueCallback(T property, ValueCallback<T> callback) {
        // Compared by reference against the shared AnimProperty.OPACITY constant; any other
        // property is ignored.
        if (property == AnimProperty.OPACITY && opacity != null) {
            opacity.setValueCallback((ValueCallback<Integer>) callback);
        }
    }
}

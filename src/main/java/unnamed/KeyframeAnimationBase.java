/*
 * Adds no behaviour: it sets both type parameters to T and passes the keyframes up.
 */
package unnamed;

import java.util.List;

/** An animation whose keyframes hold the same type as its value. */
public abstract class KeyframeAnimationBase<T> extends ValueAnimationBase<T, T> {
    protected KeyframeAnimationBase(List<KeyframeEntry<T>> keyframes) {
        super(keyframes);
    }
}

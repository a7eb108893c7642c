/*
 * Wraps a fixed value in the keyframe animation base, with an empty keyframe list.
 */
package unnamed;

import java.util.Collections;

/** A value without keyframes: the callback's value, or the given value when there is none. */
public class StaticValueAnimation<K, A> extends ValueAnimationBase<K, A> {
    public final A value;

    public StaticValueAnimation(ValueCallback<A> callback, A value) {
        super(Collections.<KeyframeEntry<K>>emptyList());
        this.valueCallback = callback;
        this.value = value;
    }

    @Override
    public A getValue(KeyframeEntry<K> keyframe, float progress) {
        // Ignores the keyframe and progress and always returns the stored value.
        return value;
    }
}

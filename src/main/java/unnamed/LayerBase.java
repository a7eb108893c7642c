/*
 * Collects animations in insertion order in a public list; duplicates and nulls are accepted
 * without checks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A layer of the animation: it holds the animations of its contents. */
public class LayerBase {
    public final List<ValueAnimationBase<?, ?>> animations = new ArrayList<>();

    public void addAnimation(ValueAnimationBase<?, ?> animation) {
        animations.add(animation);
    }
}

/*
 * Holds the int keyframes and colour flag of one property and builds a new IntAnimation each time
 * getAnimation is called. Every animation it builds reads this same keyframe list, which is never
 * copied.
 */
package unnamed;

import java.util.List;

/** Int keyframes of a shape property (a colour or an opacity), made into an IntAnimation. */
public class IntKeyframeSource implements KeyframeSource<Integer, Integer> {
    public final List<KeyframeEntry<Integer>> keyframes;
    public final boolean color;

    public IntKeyframeSource(List<KeyframeEntry<Integer>> keyframes, boolean color) {
        this.keyframes = keyframes;
        this.color = color;
    }

    @Override
    public ValueAnimationBase<Integer, Integer> getAnimation() {
        return new IntAnimation(keyframes, color);
    }

    @Override
    public List<KeyframeEntry<Integer>> getKeyframes() {
        return keyframes;
    }

    /** One keyframe that keeps its value. */
    @Override
    public boolean isStatic() {
        // Expects at least one keyframe, because get(0) runs before the size test.
        KeyframeEntry<Integer> first = keyframes.get(0);
        return keyframes.size() == 1 && (first.endValue == null || first.endValue.equals(first.startValue));
    }
}

/*
 * Turns a keyframe and a progress into an int. A value callback, when one is set, overrides
 * everything. Otherwise the color flag given at construction selects ArgbEvaluator, and any other
 * int goes through Helpers.lerp and is rounded back to an int with Math.round.
 */
package unnamed;

import java.util.List;

/** Animates an int; colours are blended channel by channel through ArgbEvaluator. */
public class IntAnimation extends KeyframeAnimationBase<Integer> {
    public final boolean color;

    public IntAnimation(List<KeyframeEntry<Integer>> keyframes, boolean color) {
        super(keyframes);
        this.color = color;
    }

    @Override
    public Integer getValue(KeyframeEntry<Integer> keyframe, float progress) {
        return getIntValue(keyframe, progress);
    }

    public int getIntValue(KeyframeEntry<Integer> keyframe, float progress) {
        if (valueCallback != null) {
            return valueCallback.getValue();
        }
        int start = keyframe.startValue;
        // A keyframe with no end value holds its start value for the whole span.
        int end = keyframe.endValue == null ? start : keyframe.endValue;
        if (color) {
            return (Integer) ArgbEvaluator.INSTANCE.evaluate(progress, start, end);
        }
        return Math.round(Helpers.lerp(end, start, progress, start));
    }
}

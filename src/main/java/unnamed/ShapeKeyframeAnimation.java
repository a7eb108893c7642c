/*
 * Keyframe animation over shape paths that returns each keyframe's start value and ignores
 * progress, so the shape changes in steps.
 */
package unnamed;

import java.util.List;

public class ShapeKeyframeAnimation extends KeyframeAnimationBase<ShapePath> {

	public ShapeKeyframeAnimation(List<KeyframeEntry<ShapePath>> list) {
		super(list);
	}

	@Override
	public ShapePath getValue(KeyframeEntry<ShapePath> keyframe, float progress) {
		return keyframe.startValue;
	}
}

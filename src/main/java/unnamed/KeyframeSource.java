/*
 * Supplies a list of keyframes, the matching animation, and whether the value is static.
 */
package unnamed;

import java.util.List;

public interface KeyframeSource<K, A> {
	ValueAnimationBase<K, A> getAnimation();

	List<KeyframeEntry<K>> getKeyframes();

	boolean isStatic();
}

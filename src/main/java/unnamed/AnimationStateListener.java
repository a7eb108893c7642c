/*
 * Callback contract told when an animator is paused or resumed.
 */
package unnamed;

import android.animation.Animator;

/**
 * Animation state changes listener.
 */
public interface AnimationStateListener {
  void onAnimationResume(Animator animator);
  void onAnimationPause(Animator animator);
}

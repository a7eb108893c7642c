/*
 * Base for keyframe animations. Subclasses supply getValue for a keyframe and a local progress,
 * and the base picks both from the shared progress field. setValueCallback replaces the keyframe
 * value and tells every listener about the change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An animated value of type A over keyframes of type K, at a progress from 0 to 1. A value callback,
 * when set, gives the value instead of the keyframes.
 */
public abstract class ValueAnimationBase<K, A> {
    /** Told when the value changes. */
    public interface Listener {
        void onValueChanged();
    }

    /**
     * Listeners are told only from setValueCallback; writing progress notifies no one.
     */
    public final List<Listener> listeners = new ArrayList<>();
    public final List<KeyframeEntry<K>> keyframes;
    /**
     * The overall progress, written directly by callers; nothing here clamps it.
     */
    public float progress;
    public ValueCallback<A> valueCallback;

    protected ValueAnimationBase(List<KeyframeEntry<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void setValueCallback(ValueCallback<A> callback) {
        valueCallback = callback;
        for (Listener listener : listeners) {
            listener.onValueChanged();
        }
    }

    /** The last keyframe that starts at or before the progress (the first when none does). */
    public KeyframeEntry<K> currentKeyframe() {
        // Precondition: at least one keyframe, since an empty list throws on get(0).
        KeyframeEntry<K> current = keyframes.get(0);
        // Keeps the last keyframe in list order whose start is at or before the progress. E.g.
        // with starts 0, 0.4 and 0.7, a progress of 0.5 picks the 0.4 keyframe. The list must be
        // sorted by start for this to be the latest one.
        for (KeyframeEntry<K> keyframe : keyframes) {
            if (keyframe.startProgress <= progress) {
                current = keyframe;
            }
        }
        return current;
    }

    /** How far the progress is through the current keyframe, from 0 to 1. */
    public float keyframeProgress() {
        KeyframeEntry<K> keyframe = currentKeyframe();
        // A zero or negative span returns 0 instead of dividing by zero.
        if (keyframe.endProgress <= keyframe.startProgress) {
            return 0f;
        }
        // E.g. a keyframe from 0.4 to 0.8 at progress 0.5 gives 0.1 / 0.4 = 0.25; a progress past
        // the end clamps to 1.
        float fraction = (progress - keyframe.startProgress) / (keyframe.endProgress - keyframe.startProgress);
        return Math.max(0f, Math.min(1f, fraction));
    }

    public A getValue() {
        // A callback takes precedence, and the keyframes are then not read at all.
        return valueCallback != null ? valueCallback.getValue() : getValue(currentKeyframe(), keyframeProgress());
    }

    public abstract A getValue(KeyframeEntry<K> keyframe, float progress);
}

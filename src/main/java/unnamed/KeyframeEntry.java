/*
 * A plain immutable record. endValue may be null, which IntAnimation treats as holding startValue,
 * and nothing here checks that startProgress is below endProgress.
 */
package unnamed;

/** A value that runs from startValue to endValue between two progress points. */
public class KeyframeEntry<T> {
    public final T startValue;
    public final T endValue;
    public final float startProgress;
    public final float endProgress;

    public KeyframeEntry(T startValue, T endValue, float startProgress, float endProgress) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
    }
}

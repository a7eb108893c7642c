/*
 * Lifecycle component that also provides a release method.
 */
package unnamed;

public interface Releasable extends LifecycleComponent {
	void release();
}

/*
 * Listener call that gives a ValueTarget the source's state value. The value is read when accept
 * runs, not when this call object is built.
 */
package unnamed;

public final class PresenterCallback
implements ListenerCall {
	public final CallbackSource target;

	@Override
	public final void accept(Object object) {
		((ValueTarget) object).onValue(this.target.state.value);
	}

	public PresenterCallback(CallbackSource target) {
		this.target = target;
	}
}

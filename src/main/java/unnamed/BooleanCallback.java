/*
 * Listener call that casts its target to ToggleTarget and passes it the stored flag through
 * onToggle.
 */
package unnamed;

public final class BooleanCallback
implements ListenerCall {
	public final boolean enabled;

	public BooleanCallback(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public final void accept(Object object) {
		((ToggleTarget) object).onToggle(this.enabled);
	}
}

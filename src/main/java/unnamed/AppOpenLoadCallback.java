/*
 * Completes an app-open ad load for an AppOpenAdLoader. Both outcomes first clear the loader's
 * pendingLoad while holding the loader's monitor, then notify the caller's callback under that
 * same lock. On failure, the error goes to the active component's error sink if a component is
 * current. With no active component, it goes instead to the failure listeners of a component
 * freshly built from the original request. It is then logged, and the callback's onLoadFailed is
 * called.
 */
package unnamed;

public final class AppOpenLoadCallback implements FutureListener {
    public final AppOpenAdRequest request;
    public final AppOpenAdLoader owner;
    public final AdLoadCallback callback;

    public AppOpenLoadCallback(final AppOpenAdLoader owner, final AdLoadCallback callback, final AppOpenAdRequest request) {
        this.owner = owner;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void onSuccess(final Object o) {
        final AppOpenAd ad = (AppOpenAd) o;
        final AppOpenAdLoader owner = this.owner;
        // Holding the loader's monitor keeps clearing pendingLoad and invoking the callback
        // together as one step under that lock.
        synchronized (owner) {
            owner.pendingLoad = null;
            this.callback.onAdLoaded(ad);
        }
    }

    @Override
    public final void onFailure(final Throwable t) {
        final AppOpenAdLoader owner = this.owner;
        synchronized (owner) {
            owner.pendingLoad = null;
            final AdComponent component = owner.activeComponent.current();
            if (component != null) {
                final AdComponentImpl impl = (AdComponentImpl) component;
                impl.errorSinkProvider.get().report(AdErrors.fromThrowable(t));
            }
            else {
                // No component is active, so one is built from the stored request only to reach
                // its failure listeners.
                final ListenerSet listeners = this.owner.createComponentBuilder(this.request).build().listeners().failureListeners;
                if (listeners == null) {
                    throw null;
                }
                // Each registered failure listener gets onAdFailed.
                listeners.dispatch((ListenerAction<AdFailureListener>) AdFailureListener::onAdFailed);
            }
            Paths.reportError(t, "AppOpenAdLoader.onFailure");
            this.callback.onLoadFailed();
        }
    }
}

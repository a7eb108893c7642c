package unnamed;

public final class AppOpenLoadCallback implements FutureListener {
    public final AppOpenAdRequest failureHandler;
    public final AppOpenAdLoader owner;
    public final AdLoadCallback successCallback;

    public AppOpenLoadCallback(final AppOpenAdLoader owner, final AdLoadCallback successCallback, final AppOpenAdRequest failureHandler) {
        this.owner = owner;
        this.successCallback = successCallback;
        this.failureHandler = failureHandler;
    }

    @Override
    public final void onSuccess(final Object o) {
        final AppOpenAd ad = (AppOpenAd) o;
        final AppOpenAdLoader owner = this.owner;
        synchronized (owner) {
            owner.pendingLoad = null;
            this.successCallback.onAdLoaded(ad);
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
                final ListenerSet l = this.owner.createComponentBuilder(this.failureHandler).build().listeners().failureListeners;
                if (l == null) {
                    throw null;
                }
                l.dispatch((ListenerAction<AdFailureListener>) AdFailureListener::onAdFailed);
            }
            Paths.reportError(t, "AppOpenAdLoader.onFailure");
            this.successCallback.onLoadFailed();
        }
    }
}

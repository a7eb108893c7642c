// Stand-in for the ad SDK's app-open ad loader: its pending load, its active component, and new
// components that tell its failure listeners.
package unnamed;

public class AppOpenAdLoader {
    public static final class ActiveComponent {
        public AdComponent component;

        public AdComponent current() {
            return component;
        }
    }

    public PendingResult pendingLoad;
    public final ActiveComponent activeComponent = new ActiveComponent();
    public final ListenerSet<AdFailureListener> failureListeners;

    public AppOpenAdLoader(ListenerSet<AdFailureListener> failureListeners) {
        this.failureListeners = failureListeners;
    }

    public AdComponentImpl.Builder createComponentBuilder(AppOpenAdRequest request) {
        return () -> new AdComponentImpl(null, failureListeners);
    }
}

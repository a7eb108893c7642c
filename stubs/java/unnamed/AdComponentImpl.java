// Stand-in for the ad SDK's ad component: where its errors go and its failure listeners.
package unnamed;

public class AdComponentImpl implements AdComponent {
    public interface ErrorSink {
        void report(int errorCode);
    }

    public interface Builder {
        AdComponentImpl build();
    }

    public final ValueProvider<ErrorSink> errorSinkProvider;
    public final ListenerSet<AdFailureListener> failureListeners;

    public AdComponentImpl(ValueProvider<ErrorSink> errorSinkProvider, ListenerSet<AdFailureListener> failureListeners) {
        this.errorSinkProvider = errorSinkProvider;
        this.failureListeners = failureListeners;
    }

    public AdComponentImpl listeners() {
        return this;
    }
}

// Stand-in for the ad SDK's future callback.
package unnamed;

public interface FutureListener {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}

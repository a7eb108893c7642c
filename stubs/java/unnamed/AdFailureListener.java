// Stand-in for the ad SDK's load failure listener.
package unnamed;

public interface AdFailureListener {
    void onAdFailed();
}

// Stand-in for the ad SDK's video controller of a native ad: the test ad has no video, so the
// callbacks are kept and never called.
package unnamed;

public class AdVideoController {
    public VideoCallbacks callbacks;

    public abstract static class VideoCallbacks {
    }

    public void setVideoCallbacks(VideoCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public boolean hasVideoContent() {
        return false;
    }
}

// Stand-in for the ad SDK's video options of a native ad: the test ad has no video, so the options
// hold nothing that a load reads.
package unnamed;

public class VideoOptionsSpec {

    public VideoOptionsSpec(Builder builder, Object unused) {
    }

    public static class Builder {
    }
}

// Stand-in for the ad SDK's native ad options: only the video options that the code sets.
package unnamed;

public class NativeAdOptionsSpec {
    public final VideoOptionsSpec videoOptions;

    public NativeAdOptionsSpec(Builder builder) {
        this.videoOptions = builder.videoOptions;
    }

    public static class Builder {
        public VideoOptionsSpec videoOptions;

        public NativeAdOptionsSpec build() {
            return new NativeAdOptionsSpec(this);
        }
    }
}

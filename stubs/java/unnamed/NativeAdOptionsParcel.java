// Stand-in for the ad SDK's parcel of native ad options sent to the loader builder: holds them as
// they are (nothing crosses a process).
package unnamed;

public class NativeAdOptionsParcel {
    public final NativeAdOptionsSpec options;

    public NativeAdOptionsParcel(NativeAdOptionsSpec options) {
        this.options = options;
    }
}

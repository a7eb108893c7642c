// Stand-in for the ad SDK's registry of its clients: holds the one factory that makes ad loader
// builders.
package unnamed;

public class AdsClientRegistry {
    public static final AdsClientRegistry instance = new AdsClientRegistry();

    public final AdLoaderClientFactory loaderClientFactory = new AdLoaderClientFactory();
}

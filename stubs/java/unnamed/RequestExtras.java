// Stand-in for the ad SDK's request extras (none are read here).
package unnamed;

public final class RequestExtras {
}

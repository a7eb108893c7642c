// Stand-in for the ad SDK's tracked event names.
package unnamed;

public enum TrackedEvent {
    NOTIFY_CACHE_HIT
}

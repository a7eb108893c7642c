// Stand-in for the ad SDK's event tracker: a tracked future is the future itself (nothing is sent).
package unnamed;

public class EventTracker {
    public static final class Tracked {
        private final PendingResult future;

        Tracked(PendingResult future) {
            this.future = future;
        }

        public PendingResult future() {
            return future;
        }
    }

    public Tracked track(TrackedEvent event, PendingResult future) {
        return new Tracked(future);
    }
}

/*
 * Pairs a SessionInfo with a ClockSource in one immutable holder; both references are fixed by the
 * constructor.
 */
package unnamed;

public final class SessionBundle {
    public final SessionInfo session;
    public final ClockSource clock;

    public SessionBundle(SessionInfo session, ClockSource clock) {
        this.session = session;
        this.clock = clock;
    }
}

/*
 * Provider that builds a new SessionBundle on each get call. It fetches the session first and then
 * the clock from their providers.
 */
package unnamed;

public final class SessionProviderFactory implements InstanceFactory {

    public final InstanceProvider<SessionInfo> sessionProvider;
    public final InstanceProvider<ClockSource> clockProvider;

    @Override
    public final Object get() {
        SessionInfo session = this.sessionProvider.get();
        ClockSource clock = this.clockProvider.get();
        return new SessionBundle(session, clock);
    }
    public SessionProviderFactory(InstanceProvider<SessionInfo> sessionProvider,InstanceProvider<ClockSource> clockProvider){
        this.sessionProvider=sessionProvider;
        this.clockProvider=clockProvider;
    }
}

// Stand-in for the ad SDK's service registry: its utilities and the app's state.
package unnamed;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final AdUtils utils = new AdUtils();
    public final AppState appState = new AppState();
    public final AppState contextProvider = appState;
}

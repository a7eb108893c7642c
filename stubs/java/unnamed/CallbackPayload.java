// Stand-in for the ad services' the payload a result callback binder call carries (no fields are read here).
package unnamed;

public final class CallbackPayload {
}

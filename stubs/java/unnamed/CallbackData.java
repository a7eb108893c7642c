// Stand-in for the ad services' the data an error listener binder call carries (no fields are read here).
package unnamed;

public final class CallbackData {
}

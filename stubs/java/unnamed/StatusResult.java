// Stand-in for the ad services' the result a status listener binder call carries (no fields are read here).
package unnamed;

public final class StatusResult {
}

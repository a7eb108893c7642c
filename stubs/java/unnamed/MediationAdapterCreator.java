// Stand-in for the ad SDK's mediation adapter creator: the stand-in mediates no other networks, so
// it creates none.
package unnamed;

public class MediationAdapterCreator {
}

// Stand-in for the ad SDK's ad component.
package unnamed;

public interface AdComponent {
}

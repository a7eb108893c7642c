// Stand-in for the measurement service's conditional user property.
package unnamed;

public class ConditionalUserProperty {
    public String appId;
}

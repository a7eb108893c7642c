// Stand-in for the measurement service's app metadata (no fields are read here).
package unnamed;

public class AppMetadata {
}

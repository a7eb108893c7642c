// Stand-in for the measurement service's upload dependencies.
package unnamed;

public interface UploadDependencies {
}

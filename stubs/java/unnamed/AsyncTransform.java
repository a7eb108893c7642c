// Stand-in for the ad SDK's async function: a value (or a caught error) to the next future.
package unnamed;

public interface AsyncTransform {
    PendingResult apply(Object input) throws Exception;
}

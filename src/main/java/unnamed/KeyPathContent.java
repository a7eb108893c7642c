/*
 * Lets key-path resolution walk content by name and attach value callbacks to whatever content
 * matched.
 */
package unnamed;

import java.util.List;

/** Content that a key path can reach, and whose values callbacks can replace. */
public interface KeyPathContent {
    String getName();

    void resolveKeyPath(KeyPathSpec keyPath, int depth, List<KeyPathSpec> accumulator, KeyPathSpec currentPartialKeyPath);

    <T> void addValueCallback(T property, ValueCallback<T> callback);
}

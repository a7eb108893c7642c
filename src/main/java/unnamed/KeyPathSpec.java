/*
 * Matches a key path against content names one depth at a time. matchesAt tests a name,
 * fullyMatches detects the last key, reachesChildren decides whether to descend, and depthStep
 * gives how far depth advances. append and withTarget each return a new instance, so an existing
 * path is never changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A key path: content names from the top, where "*" matches any one name. "__container" is passed
 * through without a name of its own. A resolved key path also holds the content it reached.
 */
public final class KeyPathSpec {
    private static final String CONTAINER = "__container";
    public final List<String> keys;
    public final KeyPathContent target;

    public KeyPathSpec(String... keys) {
        this(Arrays.asList(keys), null);
    }

    private KeyPathSpec(List<String> keys, KeyPathContent target) {
        this.keys = keys;
        this.target = target;
    }

    public KeyPathSpec append(String name) {
        List<String> longer = new ArrayList<>(keys);
        longer.add(name);
        return new KeyPathSpec(longer, null);
    }

    public KeyPathSpec withTarget(KeyPathContent content) {
        return new KeyPathSpec(keys, content);
    }

    public boolean matchesAt(String name, int depth) {
        // With keys ["a", "*"], the name "b" matches at depth 1 but not at depth 0, and every name
        // except the container fails at depth 2.
        return CONTAINER.equals(name)
                || depth < keys.size() && (keys.get(depth).equals(name) || keys.get(depth).equals("*"));
    }

    /** The name matches the key path's last key. */
    public boolean fullyMatches(String name, int depth) {
        return !CONTAINER.equals(name) && depth == keys.size() - 1 && matchesAt(name, depth);
    }

    public boolean reachesChildren(String name, int depth) {
        // With two keys, content at depth 0 passes on to its children and content at depth 1 does
        // not.
        return CONTAINER.equals(name) || depth < keys.size() - 1;
    }

    public int depthStep(String name, int depth) {
        // The container name does not use up a key, so depth stays the same beneath it.
        return CONTAINER.equals(name) ? 0 : 1;
    }
}

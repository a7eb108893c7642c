/*
 * clamp bounds an int by min and max. resolveKeyPath adds content without children to the
 * accumulator only when its name matches the last key at this depth.
 */
package unnamed;

import java.util.List;

/** Clamping, and key-path matching for contents without children. */
public final class MathUtil {
    private MathUtil() {
    }

    public static int clamp(int value, int min, int max) {
        // When min exceeds max the result is min; for example clamp(5, 10, 0) gives 10.
        return Math.max(min, Math.min(max, value));
    }

    public static void resolveKeyPath(KeyPathSpec keyPath, int depth, List<KeyPathSpec> accumulator,
            KeyPathSpec currentPartialKeyPath, KeyPathContent content) {
        if (keyPath.fullyMatches(content.getName(), depth)) {
            accumulator.add(currentPartialKeyPath.append(content.getName()).withTarget(content));
        }
    }
}

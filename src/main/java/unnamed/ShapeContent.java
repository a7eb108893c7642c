/*
 * Every shape content answers two calls: its name, and a hook that takes the lists of its
 * neighbours.
 */
package unnamed;

import java.util.List;

/** A named part of a shape layer, told which contents come before and after it. */
public interface ShapeContent {
    String getName();

    void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter);
}

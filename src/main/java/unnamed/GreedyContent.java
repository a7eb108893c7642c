/*
 * Lets one content take others from its group through a list iterator, which it may move and edit.
 */
package unnamed;

import java.util.ListIterator;

/** Content that takes over contents of its group, walking back from the iterator's position. */
public interface GreedyContent {
    void absorbContent(ListIterator<ShapeContent> contents);
}

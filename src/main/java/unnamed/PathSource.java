/*
 * Shape content that can return an Android graphics Path.
 */
package unnamed;

import android.graphics.Path;

/** Content that gives a path. */
public interface PathSource extends ShapeContent {
    Path getPath();
}

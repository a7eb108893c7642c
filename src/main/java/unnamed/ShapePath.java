package unnamed;

import android.graphics.Path;

/** The outline of a shape at one keyframe. */
public class ShapePath extends Path {
}

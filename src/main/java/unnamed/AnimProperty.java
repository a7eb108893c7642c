/*
 * Holds one constant per replaceable property, each typed like that property's value. The private
 * constructor stops the class from being instantiated.
 */
package unnamed;

import android.graphics.ColorFilter;

/** The properties a value callback can replace, each of the type its value has. */
public final class AnimProperty {
    public static final Integer COLOR = 1;
    public static final Integer OPACITY = 2;
    public static final ColorFilter COLOR_FILTER = new ColorFilter();

    private AnimProperty() {
    }
}

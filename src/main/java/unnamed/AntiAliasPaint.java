/*
 * Passes the given flag bits straight to Paint and adds no behaviour of its own.
 */
package unnamed;

import android.graphics.Paint;

/** The paint of shape contents, made with its flags. */
public class AntiAliasPaint extends Paint {
    public AntiAliasPaint(int flags) {
        super(flags);
    }
}

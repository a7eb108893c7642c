/*
 * Adds nothing to RoundedBitmapDisplayer, so it can go anywhere a BitmapDisplayer is taken, such
 * as DisplayOptions.Builder.displayer; 10 rounds each corner by 10 px.
 */
package unnamed;

import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/** Universal Image Loader's displayer that rounds a loaded image's corners by the given pixels. */
public class BitmapDisplayStyle extends RoundedBitmapDisplayer {

    public BitmapDisplayStyle(int cornerRadiusPixels) {
        super(cornerRadiusPixels);
    }
}

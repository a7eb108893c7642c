/*
 * Adds nothing to FadeInBitmapDisplayer, so it can go anywhere a BitmapDisplayer is taken, such as
 * DisplayOptions.Builder.displayer; a value of 300 fades over 300 ms.
 */
package unnamed;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/** Universal Image Loader's displayer that fades a loaded image in over the given milliseconds. */
public class BitmapSizePool extends FadeInBitmapDisplayer {

    public BitmapSizePool(int durationMillis) {
        super(durationMillis);
    }
}

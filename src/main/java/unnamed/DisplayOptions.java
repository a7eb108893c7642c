/*
 * Collects Universal Image Loader settings in a builder. The loading placeholder, view reset,
 * memory and disk caching, scale type and load delay sit in public fields, while the bitmap config
 * and the displayer go straight into the wrapped library builder. build copies the fields into
 * that builder and wraps the finished DisplayImageOptions.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

/** Universal Image Loader's display options, built from public builder fields. */
public class DisplayOptions {

    public final DisplayImageOptions options;

    /**
     * Package-private, so instances come from Builder.build.
     */
    DisplayOptions(DisplayImageOptions options) {
        this.options = options;
    }

    public static class Builder {
        public int loadingImageRes;
        public boolean resetViewBeforeLoading;
        public boolean cacheInMemory;
        public boolean cacheOnDisk;
        /**
         * Used unless a caller sets another; the int and boolean fields start at 0 and false.
         */
        public ImageScaleType scaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
        public int delayMillis;
        /**
         * Shared by every build call, so the bitmap config and displayer persist across builds,
         * and each build writes the current field values over the earlier ones.
         */
        public final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

        public Builder bitmapConfig(Bitmap.Config config) {
            builder.bitmapConfig(config);
            return this;
        }

        public Builder displayer(BitmapDisplayer displayer) {
            builder.displayer(displayer);
            return this;
        }

        /**
         * Fields are read only here, so setting one after bitmapConfig or displayer still takes
         * effect; the order of those calls does not matter.
         */
        public DisplayOptions build() {
            return new DisplayOptions(builder.showImageOnLoading(loadingImageRes)
                    .resetViewBeforeLoading(resetViewBeforeLoading).cacheInMemory(cacheInMemory)
                    .cacheOnDisk(cacheOnDisk).imageScaleType(scaleType).delayBeforeLoading(delayMillis).build());
        }
    }
}

/*
 * Turns the public fields of Builder into a Universal Image Loader configuration. Set the fields,
 * then call build, which copies only the non-null ones into the library's builder and wraps the
 * result.
 */
package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** Universal Image Loader's configuration, built from public builder fields. */
public class ImageLoaderConfig {

    public final ImageLoaderConfiguration configuration;

    /**
     * Package-private, so code outside this package gets instances only from Builder.build.
     */
    ImageLoaderConfig(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    public static class Builder {
        public final Context context;
        public int memoryCacheSize;
        public MemoryCache memoryCache;
        public DisplayOptions defaultDisplayImageOptions;

        public Builder(Context context) {
            this.context = context;
        }

        public ImageLoaderConfig build() {
            ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context);
            // A field left null leaves the library's own default in place.
            if (memoryCache != null) {
                builder.memoryCache(memoryCache);
            }
            if (defaultDisplayImageOptions != null) {
                builder.defaultDisplayImageOptions(defaultDisplayImageOptions.options);
            }
            return new ImageLoaderConfig(builder.build());
        }
    }
}

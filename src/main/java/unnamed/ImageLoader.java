/*
 * Keeps one lazily made loader: getInstance creates it on the first call, and init passes in the
 * library configuration that an ImageLoaderConfig holds. The static with does not use that
 * instance at all and returns Glide's request manager for the context.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** The app's image loader: Universal Image Loader's, set up from an ImageLoaderConfig; with() hands on to Glide. */
public class ImageLoader extends com.nostra13.universalimageloader.core.ImageLoader {

    private static ImageLoader instance;

    public static ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public void init(ImageLoaderConfig config) {
        init(config.configuration);
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}

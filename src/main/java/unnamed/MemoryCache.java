package unnamed;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;

/** Universal Image Loader's memory cache of weakly held bitmaps. */
public class MemoryCache extends WeakMemoryCache {
}

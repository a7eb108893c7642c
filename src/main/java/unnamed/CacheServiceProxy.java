/*
 * Binder proxy for a cache service. fetchFromCache writes the request into a parcel, sends
 * transaction code 1, and reads a CacheEntry back from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class CacheServiceProxy extends BaseBinderProxy implements CacheService {
	public CacheServiceProxy(IBinder binder) {
		super(binder, "com.google.android.gms.ads.internal.cache.ICacheService");
	}

	@Override
	public final CacheEntry fetchFromCache(CacheRequest request) {
		Parcel data = this.obtainData();
		ParcelHelper.writeParcelable(data, request);
		Parcel reply = this.transact(1, data);
		CacheEntry entry = ParcelHelper.readParcelable(reply, CacheEntry.CREATOR);
		// The entry is read out before the reply parcel is recycled.
		reply.recycle();
		return entry;
	}
}

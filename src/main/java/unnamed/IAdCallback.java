/*
 * Binder interface for callbacks reporting an ad closing or an ad error code.
 */
package unnamed;

import android.os.IInterface;

public interface IAdCallback extends IInterface
{
	void onAdClosed();
	
	void onAdError(int code);
}

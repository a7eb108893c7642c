/*
 * Binder interface with a single callback that delivers a StatusResult.
 */
package unnamed;

import android.os.IInterface;

public interface StatusListenerBinder
extends IInterface {

	void onResult( final StatusResult result );
}

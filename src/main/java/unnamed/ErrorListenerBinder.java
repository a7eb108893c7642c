/*
 * Binder interface with callbacks for delivered callback data and for an integer error code.
 */
package unnamed;

import android.os.IInterface;

public interface ErrorListenerBinder
extends IInterface {

	void onCallback( final CallbackData data );

	void onError( final int errorCode );
}

/*
 * Binder interface that receives one CallbackPayload result.
 */
package unnamed;

import android.os.IInterface;

public interface ResultCallbackInterface extends IInterface {
    void onResult(CallbackPayload result);
}

/*
 * Exposes a Google Play services Status for a result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** A result that tells its status. */
public interface StatusHolder {
    Status getStatus();
}

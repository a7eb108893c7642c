/*
 * Parcelable result carrying an API version, a status code and an optional Intent, written as
 * tagged fields 1 to 3 inside an object header. The status code alone decides the reported Status.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class IntentStatusResult extends ParcelableBase
    implements StatusHolder {
  public static final Parcelable.Creator<IntentStatusResult> CREATOR =
      new IntentStatusResultCreator();
  public final int apiVersion;
  public int statusCode;
  public Intent intent;

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The header start is kept so finishObjectHeader can complete the header once every field is
    // written.
    int headerStart = Paths.beginObjectHeader(parcel);
    Paths.writeInt(parcel, 1, apiVersion);
    Paths.writeInt(parcel, 2, statusCode);
    Paths
        .writeParcelable(
            parcel, 3, intent, flags, false);
    Paths.finishObjectHeader(parcel, headerStart);
  }

  public IntentStatusResult(int version, int statusCode,
      Intent intent) {
    this.apiVersion = version;
    this.statusCode = statusCode;
    this.intent = intent;
  }

  /**
   * These defaults make getStatus report success.
   */
  public IntentStatusResult() {
    this.apiVersion = 2;
    this.statusCode = 0;
    this.intent = null;
  }

  /**
   * Only status code 0 maps to Status.RESULT_SUCCESS; every other code maps to
   * Status.RESULT_INTERNAL_ERROR.
   */
  @Override
  public final Status getStatus() {
    return (statusCode == 0) ? Status.RESULT_SUCCESS : Status.RESULT_INTERNAL_ERROR;
  }
}

// Stand-in for the ad services' Status (Google Play services): a status code, with RESULT_SUCCESS
// and RESULT_INTERNAL_ERROR the statuses that results map to.
package com.google.android.gms.common.api;

public final class Status {
    public static final Status RESULT_SUCCESS = new Status(0);
    public static final Status RESULT_INTERNAL_ERROR = new Status(8);

    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }
}

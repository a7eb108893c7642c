// Stand-in for the ad services' Status (Google Play services): a status code, with f the success
// status and i the failure status that results map to.
package com.google.android.gms.common.api;

public final class Status {
    public static final Status f = new Status(0);
    public static final Status i = new Status(8);

    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }
}

/*
 * Turns a Status into an ApiException. It chooses ResolvableApiException when the status carries a
 * resolution, so an instanceof check tells a caller whether a resolution exists.
 */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Status;

// Creates the result object matching the given status
public class ApiExceptionFactory {
    public static com.google.android.gms.common.api.ApiException fromStatus(Status status) {
        // When status.hasResolution() is true the specialised result is returned, otherwise the
        // plain one; both wrap the same status.
        if (status.hasResolution()) {
            return new com.google.android.gms.common.api.ResolvableApiException(status);
        } else {
            return new com.google.android.gms.common.api.ApiException(status);
        }
    }
}

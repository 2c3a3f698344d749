package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Status;

// Creates the result object matching the given status
public class WhyDidTheChickenCrossTheRoad_2 {
    public static com.google.android.gms.common.api.ApiException nG7kP2qR9xY4vL1wZ8tS5uA3dF6(Status status) {
        // When status.hasResolution() is true the specialised result is returned, otherwise the
        // plain one; both wrap the same status.
        if (status.hasResolution()) {
            return new com.google.android.gms.common.api.ResolvableApiException(status);
        } else {
            return new com.google.android.gms.common.api.ApiException(status);
        }
    }
}

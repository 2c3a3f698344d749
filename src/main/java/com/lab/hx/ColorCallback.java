/*
 * Receives an extraction result: a list of colors, or the failure.
 */
package com.lab.hx;

import androidx.annotation.NonNull;

import java.util.List;

public interface ColorCallback {
    void onColors(@NonNull List<Integer> colors);
    void onError(@NonNull Exception e);
}

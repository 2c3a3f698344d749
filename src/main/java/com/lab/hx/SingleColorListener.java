/*
 * Callback pair for one packed color value or a failure.
 */
package com.lab.hx;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public interface SingleColorListener {
    void onColor(@ColorInt int color);
    void onError(@NonNull Exception e);
}

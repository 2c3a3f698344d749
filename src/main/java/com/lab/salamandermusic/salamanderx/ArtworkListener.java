/*
 * Callback that receives a loaded Drawable together with its div string.
 */
package com.lab.salamandermusic.salamanderx;

import android.graphics.drawable.Drawable;

public interface ArtworkListener {
    void onArtworkLoaded(Drawable d, String div);
}

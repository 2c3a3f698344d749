/*
 * Callback that receives a durationMs, a name, a Uri and a position together.
 */
package com.lab.salamandermusic.salamanderx;

import android.net.Uri;

public interface TrackResolver {
    void onResolved(long durationMs, String name, Uri uri, int position);
}

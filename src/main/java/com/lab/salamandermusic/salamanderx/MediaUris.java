/*
 * Builds URIs for album artwork: an android.resource URI naming the placeholder drawable in this
 * app's package, and a media store album art content URI with the album id appended.
 */
package com.lab.salamandermusic.salamanderx;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;

import com.lab.salamandermusic.DrawableIds;

public class MediaUris {

    private static final Uri ALBUM_ART_URI = Uri.parse("content://media/external/audio/albumart");

    public static Uri getPlaceholderUri(Context context) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + context.getPackageName() + "/" + DrawableIds.placeholderArt);
    }

    public static Uri getAlbumArtUri(long albumId) {
        return ContentUris.withAppendedId(ALBUM_ART_URI, albumId);
    }
}

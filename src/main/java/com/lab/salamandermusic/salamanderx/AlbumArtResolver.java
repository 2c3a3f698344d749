/*
 * Maps a track's album id to the MediaStore album-art URI that the list adapters and the player
 * load.
 */
package com.lab.salamandermusic.salamanderx;

import android.content.Context;
import android.net.Uri;

/**
 * Album art for a track: the MediaStore album-art URI of its album, or null when the album is
 * unknown (the adapters then show their default art).
 */
public final class AlbumArtResolver {
    private AlbumArtResolver() {}

    public static Uri resolveArtUri(Context context, long albumId, String path) {
        // Zero and negative ids count as unknown and give null; album id 42 gives the art URI of
        // album 42.
        return albumId > 0 ? MediaUris.getAlbumArtUri(albumId) : null;
    }
}

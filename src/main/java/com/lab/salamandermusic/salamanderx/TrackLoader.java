/*
 * Gives the player a started track's album art through AlbumArtResolver. It also asks the media
 * scanner to index the file. onTrackStarted returns at once, because
 * MediaScannerConnection.scanFile scans in the background and no completion callback is passed.
 */
package com.lab.salamandermusic.salamanderx;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/** What the player looks up for a track it starts: its album art and its MediaStore entry. */
public final class TrackLoader {
    private TrackLoader() {}

    public static Uri albumArtUri(Context context, long albumId, String path) {
        return AlbumArtResolver.resolveArtUri(context, albumId, path);
    }

    /**
     * Asks the media scanner to index a started file, so that its MediaStore row (which sharing
     * and the art lookup read) exists even for a file opened by path.
     */
    public static void onTrackStarted(Context context, AudioTrack2 song) {
        String path = song.getPath();
        // Content URIs already name a MediaStore row, so only plain paths are scanned; a null path
        // is skipped.
        if (path != null && !path.startsWith("content://")) {
            MediaScannerConnection.scanFile(context, new String[] {path}, null, null);
        }
    }
}

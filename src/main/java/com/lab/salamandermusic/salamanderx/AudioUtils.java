/*
 * Checks whether the app may read audio and lists every audio file in the external MediaStore
 * collection as AudioTrack2 records. The query runs on the calling thread and returns a list
 * sorted by title, ignoring case. Callers check lacksAudioPermission before fetching. Each row's
 * album id becomes an art URI through AlbumArtResolver.
 */
package com.lab.salamandermusic.salamanderx;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/** Reads the device's audio library from MediaStore. */
public final class AudioUtils {
    private AudioUtils() {}

    /** READ_MEDIA_AUDIO from Android 13 on, READ_EXTERNAL_STORAGE before. */
    public static boolean lacksAudioPermission(Context context) {
        // SDK 33 is Android 13.
        String permission = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
        // Returns true when the chosen permission is denied, so true means the permission has to
        // be requested first.
        return ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Every audio file that is not pending or trashed, by title; built like
     * AudioTrack2.queryAlbumTracks builds one album's tracks, with the track number kept.
     */
    public static List<AudioTrack2> fetchTracksBlocking(Context context) {
        List<AudioTrack2> list = new ArrayList<>();
        Uri collection = MediaStore.Audio.Media.getContentUri("external");
        // The order of these columns fixes the indexes read below: 0 id, 1 title, 2 artist, 3
        // album, 4 duration, 5 data path, 6 album id, 7 track.
        String[] proj = {
                MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.TRACK
        };
        // Keeps audio MIME types only (the argument "audio/%"), skips rows that are still pending,
        // and treats a null IS_TRASHED the same as 0.
        String selection = MediaStore.Audio.Media.MIME_TYPE + " LIKE ? AND "
                + MediaStore.Audio.Media.IS_PENDING + " = 0 AND ("
                + MediaStore.Audio.Media.IS_TRASHED + " IS NULL OR " + MediaStore.Audio.Media.IS_TRASHED + " = 0)";
        String sortOrder = MediaStore.Audio.Media.TITLE + " COLLATE NOCASE ASC";
        // Try-with-resources closes the cursor even when building a row throws.
        try (Cursor c = context.getContentResolver().query(collection, proj, selection, new String[]{"audio/%"}, sortOrder)) {
            // A null cursor gives an empty list, never null.
            if (c == null) return list;
            while (c.moveToNext()) {
                long id = c.getLong(0);
                String path = c.getString(5);
                // A row with no data path falls back to its content URI string, so id 17 becomes
                // the collection URI ending in /17 and every track has a non-empty path.
                if (path == null || path.isEmpty()) path = ContentUris.withAppendedId(collection, id).toString();
                long albumId = c.getLong(6);
                Uri artworkUri = AlbumArtResolver.resolveArtUri(context, albumId, path);
                // The arguments follow the projection indexes above; the 0 and the two nulls are
                // the same for every library track.
                list.add(new AudioTrack2(c.getString(1), c.getString(2), c.getString(3), c.getLong(4), path,
                        albumId, c.getInt(7), 0, null, null, artworkUri));
            }
        }
        return list;
    }
}

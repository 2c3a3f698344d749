/*
 * Holds one audio track's metadata and passes it between components as a Parcelable.
 * queryAlbumTracks reads one album's rows from the MediaStore external audio collection and builds
 * one instance per row, with an artwork Uri resolved through AlbumArtResolver. loadAlbumTracks
 * runs that query on a new single-thread executor and hands the list to a TracksLoadedCallback.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order; the
 * Bitmap artwork is not written, so it is null after unparcelling.
 */
package com.lab.salamandermusic.salamanderx;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioTrack2 implements Parcelable {

    private static final String TAG = "AudioFile";

    /**
     * Required by Parcelable; it rebuilds instances through the Parcel constructor.
     */
    public static final Creator<AudioTrack2> CREATOR = new Creator<AudioTrack2>() {
        @Override
        public AudioTrack2 createFromParcel(Parcel in) {
            return new AudioTrack2(in);
        }

        @Override
        public AudioTrack2[] newArray(int size) {
            return new AudioTrack2[size];
        }
    };

    private String title;
    private String artist;
    private String album;
    private long duration;
    private String path;
    private long albumId;
    private int trackNumber;
    private String artworkPath;
    private int position;
    private Bitmap artwork;
    private String uriString;

    /**
     * Leaves artworkPath and the Uri null.
     */
    public AudioTrack2(String title, String artist, String album, long duration, String path, long albumId, int trackNumber, int position, Bitmap artwork) {
        this(title, artist, album, duration, path, albumId, trackNumber, position, artwork, null, null);
    }

    public AudioTrack2(String title,
                       String artist,
                       String album,
                       long duration,
                       String path,
                       long albumId,
                       int trackNumber,
                       int position,
                       Bitmap artwork,
                       String artworkPath,
                       Uri uri) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.duration = duration;
        this.path = path;
        this.albumId = albumId;
        this.trackNumber = trackNumber;
        this.position = position;
        this.artwork = artwork;
        this.artworkPath = artworkPath;
        // The Uri is kept as a string so that writeToParcel can write it with writeString; getUri
        // parses it back.
        if (uri != null) {
            this.uriString = uri.toString();
        } else {
            this.uriString = null;
        }
    }

    /**
     * Reads must follow the exact order of writeToParcel, or every later field shifts.
     */
    public AudioTrack2(Parcel in) {
        title = in.readString();
        artist = in.readString();
        album = in.readString();
        duration = in.readLong();
        path = in.readString();
        albumId = in.readLong();
        trackNumber = in.readInt();
        position = in.readInt();
        // The Bitmap is never parcelled, so it cannot be restored here.
        artwork = null;
        artworkPath = in.readString();
        uriString = in.readString();
    }

    // Loads a list of AudioTrack2 for a given album id using MediaStore
    public static List<AudioTrack2> queryAlbumTracks(Context context, long albumId) {
        List<AudioTrack2> list = new ArrayList<>();
        // An id of 0 or below returns an empty list without querying.
        if (albumId <= 0) return list;
        ContentResolver cr = context.getContentResolver();
        Uri collection = MediaStore.Audio.Media.getContentUri("external");

        // Keeps rows of this album whose MIME type starts with audio/, that are not pending and
        // are not trashed; a NULL trashed value also passes.
        String selection =
                MediaStore.Audio.Media.ALBUM_ID + "=? AND " +
                MediaStore.Audio.Media.MIME_TYPE + " LIKE 'audio/%' " +
                "AND (" + MediaStore.Audio.Media.IS_PENDING + " = 0) " +
                "AND (" + MediaStore.Audio.Media.IS_TRASHED + " IS NULL OR " + MediaStore.Audio.Media.IS_TRASHED + " = 0)";
        String[] selectionArgs = new String[]{String.valueOf(albumId)};
        // Orders by track number, then by title ignoring case, so rows with equal TRACK values
        // come out alphabetically.
        String sortOrder = MediaStore.Audio.Media.TRACK + " ASC, " + MediaStore.Audio.Media.TITLE + " COLLATE NOCASE ASC";

        String[] proj = new String[]{
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.ALBUM_ID,
                MediaStore.Audio.Media.TRACK
        };

        Cursor cursor = null;
        try {
            cursor = cr.query(collection, proj, selection, selectionArgs, sortOrder);
            // A null cursor yields the empty list.
            if (cursor == null) return list;
            // getColumnIndex returns -1 for a missing column, and each read below checks this and
            // falls back.
            int idCol = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
            int titleCol = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE);
            int artistCol = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST);
            int albumCol = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM);
            int durationCol = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
            int dataCol = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
            int albumIdCol = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID);
            while (cursor.moveToNext()) {
                long id = idCol >= 0 ? cursor.getLong(idCol) : -1;
                // Rows without an id are skipped because no content Uri can be built for them.
                if (id < 0) continue;
                Uri uri = ContentUris.withAppendedId(collection, id);
                String titleStr = titleCol >= 0 ? getStringOrNull(cursor, titleCol) : null;
                String artistStr = artistCol >= 0 ? getStringOrNull(cursor, artistCol) : null;
                String albumStr = albumCol >= 0 ? getStringOrNull(cursor, albumCol) : null;
                // A missing duration becomes 0, and a missing album id falls back to the requested
                // albumId.
                long durationVal = durationCol >= 0 ? getLongOrDefault(cursor, durationCol, 0L) : 0L;
                long albumIdVal = albumIdCol >= 0 ? getLongOrDefault(cursor, albumIdCol, albumId) : albumId;
                String pathStr = dataCol >= 0 ? getStringOrNull(cursor, dataCol) : null;
                // Rows without a file path store the content Uri string as their path.
                if (pathStr == null || pathStr.isEmpty()) pathStr = uri.toString();
                Uri artworkUri = AlbumArtResolver.resolveArtUri(context, albumIdVal, pathStr);
                // Track number and position are stored as 0 and the Bitmap and artworkPath as
                // null; the Uri slot receives the artwork Uri, so getUri returns that Uri for
                // these tracks.
                list.add(new AudioTrack2(titleStr, artistStr, albumStr, durationVal, pathStr, albumIdVal, 0, 0, null, null, artworkUri));
            }
        } catch (Throwable t) {
            // Swallow exceptions and return whatever we have so far
            t.getMessage();
        } finally {
            // The cursor is closed on every exit, and failures while closing are ignored.
            if (cursor != null) {
                try { cursor.close(); } catch (Throwable ignore) {}
            }
        }
        return list;
    }

    // Asynchronous variant: runs the query on a background thread and passes the results to the callback
    public static void loadAlbumTracks(final Context context, final long albumId, final TracksLoadedCallback callback) {
        // Each call creates its own executor, and the callback runs on that background thread, so
        // any UI work must be posted back to the main thread.
        ExecutorService exec = Executors.newSingleThreadExecutor();
        exec.execute(() -> {
            // The application context is used so the background task holds no Activity.
            List<AudioTrack2> tracks = queryAlbumTracks(context.getApplicationContext(), albumId);
            try {
                // Exceptions thrown by the callback are ignored.
                callback.onTracksLoaded(tracks);
            } catch (Throwable ignore) {}
        });
    }

    private static long getLongOrDefault(android.database.Cursor c, int col, long def) {
        // Returns the default both for a negative column and when the cursor getter throws.
        try { return col >= 0 ? c.getLong(col) : def; } catch (Throwable t) { return def; }
    }

    private static String getStringOrNull(android.database.Cursor c, int col) {
        // Returns null both for a negative column and when the getter throws.
        try { return col >= 0 ? c.getString(col) : null; } catch (Throwable t) { return null; }
    }

    public String getArtist() {
        return artist;
    }

    public Uri getUri() {
        // Parses the stored string on every call; null when no Uri was given.
        return uriString == null ? null : Uri.parse(uriString);
    }

    public String getAlbum() { return album; }

    public Bitmap getArtwork() { return artwork; }

    public int getPosition() { return position; }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getDuration () {
        return duration;
    }

    public String getArtworkPath() { return artworkPath; }

    public String getPath() {
        return path;
    }

    public int getTrackNumber() { return trackNumber; }

    public long getAlbumId() {
        return albumId;
    }

    public String getTitle () { return title; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(artist);
        dest.writeString(album);
        dest.writeLong(duration);
        dest.writeString(path);
        dest.writeLong(albumId);
        dest.writeInt(trackNumber);
        dest.writeInt(position);
        dest.writeString(artworkPath);
        dest.writeString(uriString);
    }
}

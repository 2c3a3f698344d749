package com.lab.standin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the platform's MediaStore (authority "media"), which nothing answers under
 * Robolectric: it serves the audio files of one folder (by default stubs/sample-library, or the
 * system property "salamander.library") from their own tags. Register it with
 * {@code Robolectric.setupContentProvider(MediaStoreProvider.class, "media")}.
 * <ul>
 * <li>content://media/external/audio/media[/id]: _id, title, artist, album, album_id, artist_id,
 * duration, track, _data, mime_type, _display_name, _size, is_music, is_pending, is_trashed;
 * selection, arguments and sort order run in an in-memory SQLite table.</li>
 * <li>content://media/external/audio/albums[/id]: _id, album, artist, numsongs, album_art.</li>
 * <li>openFile: .../audio/media/id gives the audio file, .../audio/albumart/albumId the album's
 * cover.png (the folder's picture), or FileNotFoundException when it has none.</li>
 * </ul>
 * Ids follow the sorted file paths and album names, so they stay the same between scans.
 * Tags are read from WAV files (RIFF LIST/INFO: INAM, IART, IPRD, ITRK); a file without a title
 * tag takes its file name.
 */
public class MediaStoreProvider extends ContentProvider {

    private static File library = new File(System.getProperty("salamander.library", "stubs/sample-library"));

    /** Points the provider at another folder of audio files (tests and the start). */
    public static void setLibrary(File folder) { library = folder; }

    public static File getLibrary() { return library; }

    @Override public boolean onCreate() { return true; }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<String> seg = uri.getPathSegments();
        boolean albums = seg.size() >= 3 && "albums".equals(seg.get(2));
        // The first segment, the volume, is never checked, so any volume name reads the same
        // library. MediaStore keeps separate external and internal volumes.
        if (seg.size() < 3 || !"audio".equals(seg.get(1)) || !(albums || "media".equals(seg.get(2)))) return null;
        // The tables are rebuilt from the folder on every query, so added or changed files show up
        // at once. MediaStore serves its stored index instead, which follows the disk only after a
        // scan.
        SQLiteDatabase db = buildDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(albums ? "albums" : "audio");
        if (seg.size() > 3) {
            qb.appendWhere("_id=" + Long.parseLong(seg.get(3)));
        }
        // The rows are copied out, so the database closes here.
        try (Cursor c = qb.query(db, projection, selection, args, null, null, sortOrder)) {
            MatrixCursor rows = new MatrixCursor(c.getColumnNames());
            while (c.moveToNext()) {
                Object[] row = new Object[c.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    int type = c.getType(i);
                    row[i] = type == Cursor.FIELD_TYPE_INTEGER ? (Object) c.getLong(i) : type == Cursor.FIELD_TYPE_NULL ? null : c.getString(i);
                }
                rows.addRow(row);
            }
            return rows;
        } finally {
            db.close();
        }
    }

    /**
     * The mode argument is ignored and the file is always opened read-only, while MediaStore
     * honours write modes such as "w" for items the caller may change.
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> seg = uri.getPathSegments();
        if (seg.size() == 4 && "audio".equals(seg.get(1))) {
            long id = Long.parseLong(seg.get(3));
            List<Track> tracks = scan();
            for (Track t : tracks) {
                if ("media".equals(seg.get(2)) && t.id == id) return open(t.file);
                if ("albumart".equals(seg.get(2)) && t.albumId == id) {
                    File cover = new File(t.file.getParentFile(), "cover.png");
                    if (cover.isFile()) return open(cover);
                }
            }
        }
        throw new FileNotFoundException(uri.toString());
    }

    private static ParcelFileDescriptor open(File f) throws FileNotFoundException {
        return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        List<String> seg = uri.getPathSegments();
        if (seg.size() == 4 && "albumart".equals(seg.get(2))) return "image/png";
        return seg.size() == 4 ? "audio/x-wav" : "vnd.android.cursor.dir/audio";
    }

    /**
     * Writes do nothing here: insert gives null, and delete and update report 0 rows, whereas
     * MediaStore adds, removes and changes rows.
     */
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }

    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }

    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

    private static final class Track {
        File file;
        long id, albumId, artistId, duration;
        String title, artist, album;
        int track;
    }

    /** Reads every audio file under the library folder, numbering tracks, albums and artists. */
    static List<Track> scan() {
        List<File> files = new ArrayList<>();
        collect(library, files);
        files.sort(null);
        List<Track> tracks = new ArrayList<>();
        Map<String, Long> albumIds = new LinkedHashMap<>();
        Map<String, Long> artistIds = new LinkedHashMap<>();
        for (File f : files) {
            Track t = readWav(f);
            if (t == null) continue;
            t.id = tracks.size() + 1;
            tracks.add(t);
            albumIds.put(t.album, 0L);
            artistIds.put(t.artist, 0L);
        }
        number(albumIds);
        number(artistIds);
        for (Track t : tracks) {
            t.albumId = albumIds.get(t.album);
            t.artistId = artistIds.get(t.artist);
        }
        return tracks;
    }

    private static void number(Map<String, Long> ids) {
        String[] keys = ids.keySet().toArray(new String[0]);
        Arrays.sort(keys);
        for (int i = 0; i < keys.length; i++) ids.put(keys[i], i + 1L);
    }

    private static void collect(File dir, List<File> out) {
        File[] list = dir.listFiles();
        if (list == null) return;
        for (File f : list) {
            if (f.isDirectory()) collect(f, out);
            else if (f.getName().toLowerCase().endsWith(".wav")) out.add(f.getAbsoluteFile());
        }
    }

    /** RIFF WAVE: duration from "fmt " and "data", tags from LIST/INFO; null if not a WAV file. */
    private static Track readWav(File f) {
        try (RandomAccessFile in = new RandomAccessFile(f, "r")) {
            byte[] head = new byte[12];
            in.readFully(head);
            if (!"RIFF".equals(ascii(head, 0)) || !"WAVE".equals(ascii(head, 8))) return null;
            Track t = new Track();
            t.file = f;
            long byteRate = 0, dataSize = 0;
            long end = Math.min(in.length(), 8L + le(head, 4));
            while (in.getFilePointer() + 8 <= end) {
                byte[] ch = new byte[8];
                in.readFully(ch);
                String id = ascii(ch, 0);
                long size = le(ch, 4);
                long next = in.getFilePointer() + size + (size & 1);
                if (id.equals("fmt ")) {
                    byte[] fmt = new byte[12];
                    in.readFully(fmt);
                    byteRate = le(fmt, 8);
                } else if (id.equals("data")) {
                    dataSize = size;
                } else if (id.equals("LIST")) {
                    byte[] list = new byte[(int) size];
                    in.readFully(list);
                    if ("INFO".equals(ascii(list, 0))) readInfo(list, t);
                }
                in.seek(next);
            }
            t.duration = byteRate > 0 ? dataSize * 1000 / byteRate : 0;
            if (t.title == null) t.title = f.getName().replaceFirst("\\.[^.]*$", "");
            if (t.artist == null) t.artist = "<unknown>";
            if (t.album == null) t.album = f.getParentFile().getName();
            return t;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static void readInfo(byte[] list, Track t) {
        int p = 4;
        while (p + 8 <= list.length) {
            String key = ascii(list, p);
            int size = (int) le(list, p + 4);
            if (p + 8 + size > list.length) break;
            int len = size;
            while (len > 0 && list[p + 8 + len - 1] == 0) len--;
            String value = new String(list, p + 8, len, StandardCharsets.UTF_8).trim();
            switch (key) {
                case "INAM": t.title = value; break;
                case "IART": t.artist = value; break;
                case "IPRD": t.album = value; break;
                case "ITRK": case "IPRT":
                    try { t.track = Integer.parseInt(value.replaceFirst("/.*", "")); } catch (NumberFormatException ignored) {}
                    break;
                default: break;
            }
            p += 8 + size + (size & 1);
        }
    }

    private static String ascii(byte[] b, int at) {
        return new String(b, at, 4, StandardCharsets.US_ASCII);
    }

    private static long le(byte[] b, int at) {
        return (b[at] & 0xffL) | (b[at + 1] & 0xffL) << 8 | (b[at + 2] & 0xffL) << 16 | (b[at + 3] & 0xffL) << 24;
    }

    private static SQLiteDatabase buildDatabase() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, artist TEXT, album TEXT, album_id INTEGER,"
                + " artist_id INTEGER, duration INTEGER, track INTEGER, _data TEXT, mime_type TEXT, _display_name TEXT,"
                + " _size INTEGER, is_music INTEGER, is_pending INTEGER, is_trashed INTEGER)");
        db.execSQL("CREATE TABLE albums (_id INTEGER PRIMARY KEY, album TEXT, artist TEXT, numsongs INTEGER, album_art TEXT)");
        Map<Long, ContentValues> albums = new LinkedHashMap<>();
        for (Track t : scan()) {
            ContentValues v = new ContentValues();
            v.put("_id", t.id);
            v.put("title", t.title);
            v.put("artist", t.artist);
            v.put("album", t.album);
            v.put("album_id", t.albumId);
            v.put("artist_id", t.artistId);
            v.put("duration", t.duration);
            v.put("track", t.track);
            v.put("_data", t.file.getPath());
            v.put("mime_type", "audio/x-wav");
            v.put("_display_name", t.file.getName());
            v.put("_size", t.file.length());
            // is_music is always 1, and is_pending and is_trashed are always 0, so filters on
            // these columns never drop a row here, unlike MediaStore, which has pending and
            // trashed items.
            v.put("is_music", 1);
            v.put("is_pending", 0);
            v.put("is_trashed", 0);
            db.insert("audio", null, v);
            ContentValues a = albums.get(t.albumId);
            if (a == null) {
                a = new ContentValues();
                a.put("_id", t.albumId);
                a.put("album", t.album);
                a.put("artist", t.artist);
                a.put("numsongs", 0);
                File cover = new File(t.file.getParentFile(), "cover.png");
                if (cover.isFile()) a.put("album_art", cover.getPath());
                albums.put(t.albumId, a);
            }
            a.put("numsongs", a.getAsInteger("numsongs") + 1);
        }
        for (ContentValues a : albums.values()) db.insert("albums", null, a);
        return db;
    }
}

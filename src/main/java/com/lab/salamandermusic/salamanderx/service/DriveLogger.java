package com.lab.salamandermusic.salamanderx.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpResponseException;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.util.ExponentialBackOff;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.DriveList;
import com.google.api.services.drive.model.FileList;
import com.lab.salamandermusic.salamanderx.SwitchIntPredicate;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DriveLogger {

    private static final String TAG = "DriveLogger";

    /* ===================== SCOPES ===================== */

    private static final Scope readonlyScope =
            new Scope("https://www.googleapis.com/auth/drive.readonly");

    private static final Scope metadataReadonlyScope =
            new Scope("https://www.googleapis.com/auth/drive.metadata.readonly");

    public static Scope getReadonlyScope() {
        return readonlyScope;
    }

    public static Scope getMetadataReadonlyScope() {
        return metadataReadonlyScope;
    }

    /* ===================== STATE ===================== */

    private static final AtomicBoolean disabled = new AtomicBoolean(false);
    private static final AtomicBoolean driveConnected = new AtomicBoolean(false);

    private static volatile Context appContext;
    private static volatile HttpTransport httpTransport;
    private static volatile HttpRequestFactory currentFormat;

    /* ===================== EXECUTOR ===================== */

    private static final int CPU_COUNT =
            Runtime.getRuntime().availableProcessors();

    private static final int BUFFER_LIMIT =
            Math.max(2,
                    Math.min(4,
                            CPU_COUNT + 1));

    private static final int connectionLimit = BUFFER_LIMIT;

    private static final int maxPoolSize = BUFFER_LIMIT * 2;

    private static final int LINKED_QUEUE_CAPACITY = 8_000;

    private static final Semaphore downloadPermits =
            new Semaphore(connectionLimit);

    public static void syncLibrary() {
        scanLibrary();
    }

    private static final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(
                    connectionLimit,
                    maxPoolSize,
                    30L,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(LINKED_QUEUE_CAPACITY),
                    new LoggingThreadFactory(),
                    new ThreadPoolExecutor.CallerRunsPolicy());

    private DriveLogger() {}

    public static Thread createThread(Runnable task) {
        return newDaemonThread(task);
    }

    private static Thread newDaemonThread(Runnable task) {
        Thread t = new Thread(task, "DriveLogger-Worker");
        t.setDaemon(true);
        return t;
    }

    private static volatile GoogleAccountCredential credential;
    private static volatile GoogleSignInAccount account;
    private static volatile Drive driveService;

    public static void setDriveEnabled(Activity activity, boolean enabled) {

        if (enabled) {
            disabled.set(false);
            startSignIn(activity);
            return;
        }

        disabled.set(true);
        driveConnected.set(false);

        driveService = null;
        currentFormat = null;

        executor.getQueue().clear();

        try {
            GoogleSignIn.getClient(
                            activity,
                            new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                    .requestEmail()
                                    .requestScopes(readonlyScope, metadataReadonlyScope)
                                    .build()
                    )
                    .signOut();
        } catch (Throwable t) {
            t.toString();
        }
    }

    private static void startSignIn(Activity activity) {

        GoogleSignInAccount acct =
                GoogleSignIn.getLastSignedInAccount(activity);

        if (acct != null &&
                GoogleSignIn.hasPermissions(
                        acct, readonlyScope, metadataReadonlyScope)) {

            account = acct;
            initDriveService(activity.getApplicationContext());
            return;
        }

        activity.startActivity(
                new Intent(activity, DriveProxyActivity.class)
        );
    }

    public static void onSignInComplete(
            Context context,
            GoogleSignInAccount acct,
            Exception e) {

        handleSignInResult(context, acct, e);
    }

    private static void handleSignInResult(
            Context context,
            GoogleSignInAccount acct,
            Exception e) {

        if (e != null) {
            e.getMessage();
            return;
        }

        account = acct;
        if (account == null) return;

        initDriveService(context.getApplicationContext());
    }

    private static void initDriveService(Context context) {

        try {

            appContext = context.getApplicationContext();

            credential =
                    GoogleAccountCredential
                            .usingOAuth2(
                                    appContext,
                                    Arrays.asList(
                                            "https://www.googleapis.com/auth/drive.readonly",
                                            "https://www.googleapis.com/auth/drive.metadata.readonly"
                                    )
                            );

            credential.setSelectedAccount(account.getAccount());

            credential.setBackOff(
                    new ExponentialBackOff()
            );

            System.setProperty(
                    "http.maxConnections",
                    String.valueOf(connectionLimit)
            );

            httpTransport = new NetHttpTransport();

            String appPackage = appContext.getPackageName();

            driveService =
                    new Drive.Builder(
                            httpTransport,
                            GsonFactory.getDefaultInstance(),
                            credential)
                            .setRootUrl(driveRootUrl())
                            .setApplicationName(appPackage)
                            .build();

            currentFormat =
                    httpTransport.createRequestFactory(credential);

            driveConnected.set(true);

            executor.execute(DriveLogger::scanLibrary);

        } catch (Throwable t) {
            t.getMessage();
        }
    }

    /** Drive's root URL; the setting "drive.root.url" (a system property) can point it elsewhere. */
    private static String driveRootUrl() {
        return System.getProperty("drive.root.url", Drive.DEFAULT_ROOT_URL);
    }

    private static void scanLibrary() {

        if (driveService == null || !driveConnected.get()) return;

        try {

            Drive.Files.List files =
                    buildFilesRequest()
                            .setQ("trashed=false and mimeType contains 'audio/'");

            scanFolder("MyDrive", files);

            Drive.Files.List shared =
                    buildFilesRequest()
                            .setQ("sharedWithMe=true and trashed=false and mimeType contains 'audio/'");

            scanFolder("SharedWithMe", shared);

            String pageToken = null;

            do {

                DriveList result =
                        driveService.drives()
                                .list()
                                .setPageSize(100)
                                .setUseDomainAdminAccess(false)
                                .setFields("nextPageToken, drives(id,name)")
                                .setPageToken(pageToken)
                                .execute();

                if (result.getDrives() != null) {

                    for (com.google.api.services.drive.model.Drive drive : result.getDrives()) {

                        Drive.Files.List req =
                                buildFilesRequest()
                                        .setCorpora("drive")
                                        .setDriveId(drive.getId())
                                        .setQ("trashed=false and mimeType contains 'audio/'");

                        scanFolder("SharedDrive[" + drive.getName() + "]", req);

                        if (disabled.get()) break;
                    }
                }

                pageToken = result.getNextPageToken();

            } while (!disabled.get() &&
                    pageToken != null &&
                    !pageToken.isEmpty());

        } catch (IOException e) {
            e.getMessage();
        } catch (Throwable t) {
            t.getMessage();
        }
    }

    /** Logs a parsed file: its name with the title, artist, album and cached cover read from it. */
    private static void logTags(String name, TrackInfo info) {
        if (info == null) return;
        Log.i(TAG, name + ": title=" + info.title + ", artist=" + info.artist
                + ", album=" + info.album + ", cover=" + info.coverUri);
    }

    private static String mediaUrl(String fileId) {
        return driveRootUrl() + "drive/v3/files/" + fileId + "?alt=media";
    }

    private static void scanFolder(
            String folderName,
            Drive.Files.List req
    ) throws IOException {

        String pageToken = null;

        ArrayList<Future<?>> pending = new ArrayList<>(2048);

        System.currentTimeMillis();

        while (!disabled.get()) {

            if (pageToken != null) {
                req.setPageToken(pageToken);
            }

            FileList result = req.execute();

            List<com.google.api.services.drive.model.File> files =
                    result.getFiles();

            if (files != null && !files.isEmpty()) {

                for (com.google.api.services.drive.model.File file : files) {
                    if (disabled.get()) break;

                    pending.add(
                            executor.submit(
                                    () -> queueTrack(folderName, file)
                            )
                    );

                    // Wait for a full batch before queueing more work.
                    if (pending.size() >= 2_000) {
                        awaitAll(pending);
                        pending.clear();
                    }
                }
            }

            pageToken = result.getNextPageToken();
            if (pageToken == null || pageToken.isEmpty()) break;
        }

        awaitAll(pending);

        System.currentTimeMillis();
    }

    private static void awaitAll(List<Future<?>> tasks) {
        for (Future<?> task : tasks) {
            try {
                task.get();
            } catch (Throwable ignored) {
            }
        }
    }

    public static void queueTrack(
            String id,
            com.google.api.services.drive.model.File file
    ) {

        processTrack(id, file);
    }

    private static void processTrack(
            String id,
            com.google.api.services.drive.model.File file
    ) {

        if (disabled.get()) return;

        try {
            processByFormat(id, file);

        } catch (Throwable t) {

            Log.w(TAG, file.getId() + " " + file.getName() + ": not read", t);
        }
    }

    private static void processByFormat(
            String id,
            com.google.api.services.drive.model.File file
    ) throws IOException {

        if (disabled.get()) return;

        String mime = normalizeField(file.getMimeType());
        String name = normalizeField(file.getName());
        String fileId = normalizeField(file.getId());
        Long fileSizeLong = file.getSize();
        long fileSize = fileSizeLong != null ? fileSizeLong : -1L;

        if ((mime != null && mime.contains("audio/mpeg")) ||
                name.toLowerCase(Locale.ROOT).endsWith(".mp3")) {
            logTags(name, readMetadata(fileId, fileSize));
            return;
        }

        if ((mime != null && mime.contains("audio/flac")) ||
                name.toLowerCase(Locale.ROOT).endsWith(".flac")) {
            logTags(name, readFlacMetadata(fileId, fileSize));
        }
    }

    private static String normalizeField(String s) {
        if (s == null) return "-";
        return s.replace('\n', ' ').trim();
    }

    private static Drive.Files.List buildFilesRequest() throws IOException {
        return driveService.files()
                .list()
                .setPageSize(1000)
                .setIncludeItemsFromAllDrives(true)
                .setSupportsAllDrives(true)
                .setSpaces("drive")
                .setFields("nextPageToken, files(id,name,mimeType,size)");
    }

    private static TrackInfo readMetadata(String fileId, long fileSize) throws IOException {

        byte[] header = downloadRange(fileId, 0, 9);

        if (header != null && header.length == 10 &&
                header[0] == 'I' && header[1] == 'D' && header[2] == '3') {

            int versionMajor = header[3] & 0xFF;
            int flags = header[5] & 0xFF;

            // Last byte offset of the ID3v2 tag (size excludes the 10-byte header).
            long tagSize = readSyncsafeInt(header, 6) + 9;
            if (tagSize < 9 || tagSize > 10 * 1024 * 1024) return null;

            byte[] fullTag = downloadRange(fileId, 0, tagSize);
            return parseId3v2Tags(fullTag, versionMajor, flags);
        }

        if (fileSize <= 0 || fileSize < 128) return null;

        // ID3v1 tag sits in the last 128 bytes of the file.
        byte[] tail = downloadRange(fileId, fileSize - 128, fileSize - 1);

        if (tail != null && tail.length == 128 &&
                tail[0] == 'T' && tail[1] == 'A' && tail[2] == 'G') {

            TrackInfo info = new TrackInfo();
            info.title = decodeString(tail, 3, 30, Charset.forName("ISO-8859-1"));
            info.artist = decodeString(tail, 33, 30, Charset.forName("ISO-8859-1"));
            info.album = decodeString(tail, 63, 30, Charset.forName("ISO-8859-1"));

            return info;
        }

        return null;
    }

    private static TrackInfo parseId3v2Tags(
            byte[] data,
            int major,
            int flags
    ) {

        TrackInfo info = new TrackInfo();
        int offset = 10;

        // Skip the extended header when present.
        if ((flags & 0x40) != 0) {
            if (major == 3 && offset + 4 <= data.length) {
                offset += 4 + readBigEndianInt(data, offset);
            } else if (major == 4 && offset + 4 <= data.length) {
                offset += 4 + readSyncsafeInt(data, offset);
            }
        }

        while (offset + 10 <= data.length) {

            String frameId = new String(data, offset, 4, Charset.forName("ISO-8859-1"));

            if (!frameId.chars().allMatch(new SwitchIntPredicate(1))) break;

            int frameSize = major == 4
                    ? readSyncsafeInt(data, offset + 4)
                    : readBigEndianInt(data, offset + 4);

            if (frameSize <= 0 || offset + 10 + frameSize > data.length)
                break;

            byte[] frame = Arrays.copyOfRange(
                    data,
                    offset + 10,
                    offset + 10 + frameSize
            );

            switch (frameId) {

                case "TIT2":
                    info.title = decodeTextFrame(frame);
                    break;

                case "TPE1":
                    info.artist = decodeTextFrame(frame);
                    break;

                case "TALB":
                    info.album = decodeTextFrame(frame);
                    break;

                case "APIC":
                    try {
                        AttachedPicture pic = parseApicFrame(frame);
                        if (pic != null && pic.data != null) {
                            info.coverUri =
                                    saveCoverToCache(pic.data, pic.mimeType);
                        }
                    } catch (Throwable ignored) {
                    }
                    break;
            }

            offset += 10 + frameSize;
        }

        return info;
    }

    public static boolean isUpperAlnum(int c) {
        return isFrameIdChar(c);
    }

    private static boolean isFrameIdChar(int c) {
        return (c >= 'A' && c <= 'Z') ||
                (c >= '0' && c <= '9');
    }

    private static TrackInfo readFlacMetadata(String fileId, long fileSize) throws IOException {

        final int CHUNK = 512 * 1024;
        final int MAX_FIRST_SCAN = 8 * 1024 * 1024;

        long offset = 0;
        boolean first = true;
        TrackInfo info = new TrackInfo();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        while (!disabled.get()) {

            long end = offset + CHUNK - 1;

            byte[] chunk = downloadRange(fileId, offset, end);
            if (chunk == null || chunk.length == 0) break;

            buffer.write(chunk);
            byte[] data = buffer.toByteArray();

            if (first) {

                if (data.length < 4) {
                    offset += CHUNK;
                    continue;
                }

                if (!(data[0] == 'f' &&
                        data[1] == 'L' &&
                        data[2] == 'a' &&
                        data[3] == 'C')) {
                    return null;
                }

                first = false;
            }

            int pos = 4;

            // Walk the metadata blocks: 1 byte flag/type, 3 bytes length.
            while (data.length >= pos + 4) {

                boolean last = (data[pos] & 0x80) != 0;
                int type = data[pos] & 0x7F;

                int blockLen =
                        ((data[pos + 1] & 0xFF) << 16) |
                                ((data[pos + 2] & 0xFF) << 8) |
                                (data[pos + 3] & 0xFF);

                pos += 4;

                if (data.length < pos + blockLen) break;

                if (type == 4) {

                    parseVorbisComment(data, pos, blockLen, info);

                } else if (type == 6) {

                    try {
                        String coverUri =
                                parseEmbeddedPicture(data, pos, blockLen);

                        if (coverUri != null) {
                            info.coverUri = coverUri;
                        }

                    } catch (Throwable ignored) {
                    }
                }

                pos += blockLen;

                if (last) {
                    return info;
                }

                if (pos >= data.length) break;
            }

            if (fileSize > 0) {
                if (end + 1 >= Math.min(fileSize, MAX_FIRST_SCAN))
                    break;
            }

            offset += CHUNK;
        }

        if (info.title == null &&
                info.artist == null &&
                info.album == null &&
                info.coverUri == null) {
            return null;
        }

        return info;
    }

    private static void parseVorbisComment(
            byte[] data,
            int offset,
            int blockLen,
            TrackInfo info
    ) {
        try {
            int pos = offset;
            int vendorLen = readLittleEndianInt(data, pos);
            pos += 4 + vendorLen;
            int commentCount = readLittleEndianInt(data, pos);
            pos += 4;
            for (int i = 0; i < commentCount; i++) {
                if (pos + 4 > offset + blockLen) break;
                int len = readLittleEndianInt(data, pos);
                pos += 4;
                if (pos + len > offset + blockLen) break;
                String comment =
                        new String(data, pos, len,
                                Charset.forName("UTF-8"));
                pos += len;
                int eq = comment.indexOf('=');
                if (eq <= 0) continue;
                String key =
                        comment.substring(0, eq)
                                .trim()
                                .toUpperCase(Locale.ROOT);
                String value =
                        comment.substring(eq + 1).trim();
                if ("TITLE".equals(key)) {
                    info.title = value;
                } else if ("ARTIST".equals(key)) {
                    info.artist = value;
                } else if ("ALBUM".equals(key)) {
                    info.album = value;
                }
            }
        } catch (Throwable ignored) {
        }
    }

    private static int readLittleEndianInt(
            byte[] d,
            int o
    ) {
        return (d[o] & 0xFF)
                | ((d[o + 1] & 0xFF) << 8)
                | ((d[o + 2] & 0xFF) << 16)
                | ((d[o + 3] & 0xFF) << 24);
    }

    private static int readSyncsafeInt(byte[] d, int o) {
        return ((d[o] & 0x7F) << 21) |
                ((d[o + 1] & 0x7F) << 14) |
                ((d[o + 2] & 0x7F) << 7) |
                (d[o + 3] & 0x7F);
    }

    private static int readBigEndianInt(byte[] d, int o) {
        return ((d[o] & 0xFF) << 24) |
                ((d[o + 1] & 0xFF) << 16) |
                ((d[o + 2] & 0xFF) << 8) |
                (d[o + 3] & 0xFF);
    }

    public static final class TrackInfo {
        String title;
        String artist;
        String album;
        String coverUri;
    }

    public static final class AttachedPicture {
        final String mimeType;
        final byte[] data;

        public AttachedPicture(String mimeType, byte[] data) {
            this.mimeType = mimeType;
            this.data = data;
        }
    }

    private static AttachedPicture parseApicFrame(byte[] frame) {

        if (frame.length == 0) return null;

        int off = 0;
        int encoding = frame[off++] & 0xFF;

        int mimeEnd = findNullTerminator(frame, off);
        if (mimeEnd < 0) return null;

        String mime = new String(frame, off, mimeEnd - off,
                Charset.forName("ISO-8859-1"));

        off = mimeEnd + 1;
        if (off >= frame.length) return null;

        // Skip the picture type byte.
        off++;
        int descEnd = findTerminator(frame, off, encoding);
        if (descEnd < 0) return null;

        off = descEnd;
        if (off >= frame.length) return null;

        byte[] image = Arrays.copyOfRange(frame, off, frame.length);

        return new AttachedPicture(mime, image);
    }

    private static int findNullTerminator(byte[] data, int from) {
        for (int i = from; i < data.length; i++) {
            if (data[i] == 0) return i;
        }
        return -1;
    }

    private static int findTerminator(byte[] data, int from, int encoding) {
        if (encoding == 1 || encoding == 2) {
            for (int i = from; i + 1 < data.length; i += 2) {
                if (data[i] == 0 && data[i + 1] == 0)
                    return i + 2;
            }
            return -1;
        } else {
            int pos = findNullTerminator(data, from);
            return pos < 0 ? -1 : pos + 1;
        }
    }

    private static String parseEmbeddedPicture(
            byte[] data,
            int offset,
            int length
    ) throws IOException {

        int end = offset + length;

        if (offset + 32 > end) return null;

        int at = offset + 4;

        int mimeLen = readBigEndianInt(data, at);
        at += 4;

        String mime = new String(data, at, mimeLen, Charset.forName("UTF-8"));
        at += mimeLen;

        int descLen = readBigEndianInt(data, at);
        at += 4;

        at += descLen;

        // Width, height, depth and colour count precede the image length.
        int imageLen = readBigEndianInt(data, at + 16);
        at += 20;

        if (at + imageLen > end || imageLen <= 0) return null;

        byte[] image = Arrays.copyOfRange(data, at, at + imageLen);

        return saveCoverToCache(image, mime);
    }

    private static String saveCoverToCache(
            byte[] data,
            String mimeType
    ) throws IOException {

        if (appContext == null || data == null || data.length == 0)
            return null;

        String ext = "bin";

        if (mimeType != null) {

            if (mimeType.contains("jpeg") ||
                    mimeType.contains("jpg")) ext = "jpg";
            else if (mimeType.contains("png")) ext = "png";
            else if (mimeType.contains("webp")) ext = "webp";
        }

        File dir = new File(appContext.getCacheDir(), "drive_apic");
        dir.mkdirs();

        File out = File.createTempFile("apic_", "." + ext, dir);

        try (FileOutputStream fos = new FileOutputStream(out)) {
            fos.write(data);
        }

        return Uri.fromFile(out).toString();
    }

    private static String decodeTextFrame(byte[] frame) {

        if (frame.length == 0) return null;

        int encoding = frame[0] & 0xFF;

        byte[] b = Arrays.copyOfRange(frame, 1, frame.length);

        switch (encoding) {
            case 0:
                return decodeString(b, 0, b.length,
                        Charset.forName("ISO-8859-1"));

            case 1:
                return decodeUtf16(b);

            case 2:
                return decodeString(b, 0, b.length,
                        Charset.forName("UTF-16BE"));

            case 3:
                return decodeString(b, 0, b.length,
                        Charset.forName("UTF-8"));

            default:
                return decodeString(b, 0, b.length,
                        Charset.forName("ISO-8859-1"));
        }
    }

    private static String decodeUtf16(byte[] b) {
        if (b.length >= 2) {
            int b0 = b[0] & 0xFF;
            int b1 = b[1] & 0xFF;
            if (b0 == 0xFF && b1 == 0xFE) {
                return decodeString(b, 2, b.length - 2, Charset.forName("UTF-16LE"));
            } else if (b0 == 0xFE && b1 == 0xFF) {
                return decodeString(b, 2, b.length - 2, Charset.forName("UTF-16BE"));
            }
        }
        return decodeString(b, 0, b.length, Charset.forName("UTF-16"));
    }

    private static String decodeString(byte[] data, int off, int len, Charset cs) {
        if (off < 0 || len <= 0 || off + len > data.length) return null;
        String s = new String(data, off, len, cs).replace("\u0000", "").trim();
        return s.isEmpty() ? null : s;
    }

    private static byte[] downloadRange(String fileId, long start, long end)
            throws IOException {

        if (currentFormat == null)
            throw new IOException("Drive not connected");

        if (start < 0 || end < start)
            throw new IllegalArgumentException("invalid range");

        String url = mediaUrl(fileId);

        GenericUrl genericUrl =
                new GenericUrl(url);

        return runWithPermit(() ->
                fetchBytesWithRetry(genericUrl, start, end));
    }

    public static void streamTrack(String fileId, long start, long end, OutputStream out) throws IOException {
        if (currentFormat == null)
            throw new IOException("Drive not connected");

        if (start < 0 || end < start)
            throw new IllegalArgumentException("invalid range");

        String url = mediaUrl(fileId);

        GenericUrl genericUrl =
                new GenericUrl(url);

        runWithPermit(() -> streamBytes(genericUrl, start, end, out));
    }

    private static Object streamBytes(
            GenericUrl url,
            long start,
            long end,
            OutputStream out
    ) throws IOException {
        HttpRequest req = currentFormat.buildGetRequest(url);
        configureRequest(req);
        req.getHeaders().setRange("bytes=" + start + "-" + end);

        HttpResponse response = req.execute();

        try
        {
            try (InputStream in = response.getContent()) {
                byte[] buf = new byte[64 * 1024];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
        }
        finally {
            response.disconnect();
        }
        return null;
    }

    private static byte[] fetchBytesWithRetry(
            GenericUrl url,
            long start,
            long end
    ) throws IOException {

        int attempt = 0;
        int maxAttempts = 5;
        long backoffMs = 300;

        while (true) {

            attempt++;

            try {

                if (disabled.get()) throw new IOException("cancelled");

                HttpRequest req = currentFormat.buildGetRequest(url);

                configureRequest(req);
                req.getHeaders().setRange("bytes=" + start + "-" + end);

                HttpResponse response =
                        req.execute();

                try
                {
                    try (InputStream in = response.getContent()) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] buf = new byte[32 * 1024];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            baos.write(buf, 0, n);
                        }
                        return baos.toByteArray();
                    }
                }
                finally {
                    response.disconnect();
                }

            } catch (HttpResponseException e) {

                // Only rate limiting and server errors are retried.
                int code = e.getStatusCode();
                boolean retryable = (code == 429) || (code >= 500 && code < 600);

                if (!retryable) {
                    throw e;
                }

            } catch (IOException ignored) {
                // Other I/O failures are retried.
            }

            if (attempt >= maxAttempts) {
                throw new IOException("fetchBytes retries exhausted");
            }

            try {
                Thread.sleep(backoffMs + ThreadLocalRandom.current().nextInt(200));
            } catch (InterruptedException ie) {
                Thread.currentThread().interrupt();
            }

            backoffMs = Math.min(3_000, backoffMs * 2);
        }
    }

    private static void configureRequest(HttpRequest req) {
        req.setConnectTimeout(15_000);
        req.setReadTimeout(20_000);
        req.setThrowExceptionOnExecuteError(true);
    }

    @SuppressWarnings("unchecked")
    private static <T> T runWithPermit(IoCallable task) throws IOException {
        try {
            downloadPermits.acquire();
            try {
                return (T) task.call();
            } finally {
                downloadPermits.release();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("interrupted", e);
        }
    }


    public static class DriveProxyActivity extends Activity {

        private static final int REQUEST_SIGN_IN = 9101;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            GoogleSignInAccount acct =
                    GoogleSignIn.getLastSignedInAccount(this);

            if (acct != null &&
                    GoogleSignIn.hasPermissions(
                            acct,
                            getReadonlyScope(),
                            getMetadataReadonlyScope()
                    )) {

                onSignInComplete(
                        getApplicationContext(),
                        acct,
                        null
                );

                finish();
                return;
            }

            startActivityForResult(
                    GoogleSignIn.getClient(
                            this,
                            new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                    .requestEmail()
                                    .requestScopes(getReadonlyScope(), getMetadataReadonlyScope())
                                    .build()
                    ).getSignInIntent(),
                    REQUEST_SIGN_IN);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);

            if (requestCode == REQUEST_SIGN_IN) {

                Task<GoogleSignInAccount> task =
                        GoogleSignIn.getSignedInAccountFromIntent(data);

                try {
                    GoogleSignInAccount acct =
                            task.getResult(ApiException.class);

                    onSignInComplete(getApplicationContext(), acct, null);
                } catch (Exception e) {
                    onSignInComplete(getApplicationContext(), null, e);
                }

                finish();
            }
        }
    }
}

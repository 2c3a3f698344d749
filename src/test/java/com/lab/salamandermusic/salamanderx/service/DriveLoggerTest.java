/*
 * Tests DriveLogger against LocalDriveServer, which serves a temporary folder over HTTP at the URL
 * given by the "drive.root.url" property. signIn enables Drive from an activity and builds the
 * proxy activity that this starts. It then answers the proxy's sign-in request with both read-only
 * scopes. After that, a background scan logs one line per audio file under the "DriveLogger" tag.
 * The tests wait for those lines and then check cached covers, byte-range streaming and retries.
 * tearDown relies on signIn having set server and activity.
 */
package com.lab.salamandermusic.salamanderx.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static java.util.stream.Collectors.toList;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.api.client.http.HttpResponseException;
import com.lab.salamandermusic.AppHost;
import com.lab.salamandermusic.MainLayoutActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.lab.standin.LocalDriveServer;
import com.lab.standin.SignInStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignInStandIn.class)
public class DriveLoggerTest {

    /**
     * ISO-8859-1 maps each character to a single byte, so the array can be compared byte for byte
     * with the cached cover file.
     */
    private static final byte[] COVER = "\u0089PNG made cover".getBytes(StandardCharsets.ISO_8859_1);

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private LocalDriveServer server;
    private Activity activity;

    @After
    public void tearDown() {
        // Turns Drive off first, then closes the server and clears the URL property for the next
        // test.
        DriveLogger.setDriveEnabled(activity, false);
        server.close();
        System.clearProperty("drive.root.url");
    }

    /** Serves the folder, then enables Drive from caller and goes through the sign-in proxy with the test account. */
    private void signIn(Activity caller, Path folder, int mediaPerSecond, int pageLimit) throws Exception {
        // mediaPerSecond caps downloads (the retry test uses 1), and pageLimit sets how many files
        // the server lists per page.
        server = new LocalDriveServer(folder, mediaPerSecond, pageLimit);
        // The URL is set before Drive is enabled.
        System.setProperty("drive.root.url", server.rootUrl());
        activity = caller;
        DriveLogger.setDriveEnabled(activity, true);
        // Enabling Drive starts the proxy activity from the caller.
        Intent proxyIntent = shadowOf(activity).getNextStartedActivity();
        Activity proxy = Robolectric.buildActivity(DriveLogger.DriveProxyActivity.class, proxyIntent)
                .setup().get();
        ShadowActivity.IntentForResult ask = shadowOf(proxy).getNextStartedActivityForResult();
        // Answering the proxy's request with RESULT_OK and both scopes completes sign-in.
        shadowOf(proxy).receiveResult(ask.intent, Activity.RESULT_OK, SignInStandIn.signInResult(
                DriveLogger.getReadonlyScope(), DriveLogger.getMetadataReadonlyScope()));
        assertTrue(proxy.isFinishing());
    }

    private static Activity plainActivity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Waits until the scan has logged count lines under DriveLogger's tag and gives their messages. */
    private static List<String> awaitLogs(int count) throws InterruptedException {
        // 300 rounds of 100 ms, about 30 s; once at least count lines exist it returns every
        // logged message, so more lines may come back.
        for (int i = 0; i < 300; i++) {
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("DriveLogger");
            if (logs.size() >= count) return logs.stream().map(l -> l.msg).collect(toList());
            Thread.sleep(100);
        }
        throw new AssertionError("no scan result");
    }

    private File[] cachedCovers() {
        File[] files = new File(activity.getCacheDir(), "drive_apic").listFiles();
        // listFiles gives null when the folder does not exist, which becomes an empty array.
        return files == null ? new File[0] : files;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void enablingDriveLogsTheTagsOfAllCorporaCachesTheCoverAndLeavesTheSongList() throws Exception {
        Path folder = tmp.getRoot().toPath();
        Files.write(folder.resolve("a.mp3"), id3("Song A", COVER));
        Files.write(folder.resolve("b.flac"), flac("Song B"));
        Files.write(folder.resolve("c.mp3"), id3v1("Song C"));
        // The text file must produce no log line, which is why six lines are expected for five
        // audio files.
        Files.write(folder.resolve("notes.txt"), "not audio".getBytes(StandardCharsets.UTF_8));
        Files.createDirectories(folder.resolve("shared-with-me"));
        Files.write(folder.resolve("shared-with-me/d.mp3"), id3("Song D", null));
        Files.createDirectories(folder.resolve("shared-drives/Band"));
        // Files in "shared-with-me" and "shared-drives" are served as other corpora, so the scan
        // must reach them too.
        Files.write(folder.resolve("shared-drives/Band/e.mp3"), id3("Song E", null));

        AppHost.prepare(true);
        MainLayoutActivity screen = AppHost.launch();
        List<String> shown = AppHost.songTitles(screen);
        // The local song list is read before sign-in so it can be compared afterward.
        assertTrue(shown.contains("Anchor Line"));

        signIn(screen, folder, 0, 2);
        List<String> logged = awaitLogs(6);
        AppHost.settle();

        File[] covers = cachedCovers();
        // Only a.mp3 has an APIC frame, so there is exactly one cached cover, saved with a .png
        // name.
        assertEquals(1, covers.length);
        assertTrue(covers[0].getName().endsWith(".png"));
        assertArrayEquals(COVER, Files.readAllBytes(covers[0].toPath()));
        // Two files a page: c.mp3 and d.mp3 come only with the second page of My Drive; d.mp3 is
        // listed again as shared with me.
        Collections.sort(logged);
        // Fields missing from the FLAC and ID3v1 files log as null, and a.mp3's cover is the file
        // Uri of the cached copy.
        assertEquals(Arrays.asList(
                "a.mp3: title=Song A, artist=Artist, album=Album, cover=" + Uri.fromFile(covers[0]),
                "b.flac: title=Song B, artist=null, album=null, cover=null",
                "c.mp3: title=Song C, artist=null, album=null, cover=null",
                "d.mp3: title=Song D, artist=Artist, album=Album, cover=null",
                "d.mp3: title=Song D, artist=Artist, album=Album, cover=null",
                "e.mp3: title=Song E, artist=Artist, album=Album, cover=null"), logged);
        // The Drive scan must leave the shown song list unchanged.
        assertEquals(shown, AppHost.songTitles(screen));
    }

    @Test
    public void streamTrackWritesExactlyTheRangeAndReportsAMissingFile() throws Exception {
        Path folder = tmp.getRoot().toPath();
        byte[] data = id3("Song A", COVER);
        Files.write(folder.resolve("a.mp3"), data);
        signIn(plainActivity(), folder, 0, 0);
        // Waiting for the first log line ensures sign-in and the scan have run before streaming.
        awaitLogs(1);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The range 7 to 40 is inclusive, so 34 bytes are written; copyOfRange therefore ends at
        // 41.
        DriveLogger.streamTrack(LocalDriveServer.idOf("a.mp3"), 7, 40, out);
        assertArrayEquals(Arrays.copyOfRange(data, 7, 41), out.toByteArray());

        try {
            // An id the server does not know fails with an HttpResponseException carrying status
            // 404.
            DriveLogger.streamTrack(LocalDriveServer.idOf("gone.mp3"), 0, 9, new ByteArrayOutputStream());
            fail();
        } catch (HttpResponseException e) {
            assertEquals(404, e.getStatusCode());
        }
    }

    @Test
    public void rateLimitedDownloadsAreRetriedWithBackOff() throws Exception {
        Path folder = tmp.getRoot().toPath();
        Files.write(folder.resolve("a.mp3"), id3("Song A", COVER));
        signIn(plainActivity(), folder, 1, 0);

        assertTrue(awaitLogs(1).get(0).startsWith("a.mp3: title=Song A, artist=Artist,"));
        // The server answered with 429 at least once, yet the line was still logged, so the
        // download was retried.
        assertTrue(server.log.stream().anyMatch(l -> l.endsWith("-> 429")));
    }

    // ---- made audio files ----

    private static byte[] id3(String title, byte[] cover) throws Exception {
        ByteArrayOutputStream frames = new ByteArrayOutputStream();
        // TIT2 uses encoding byte 3 (UTF-8); TPE1 and TALB use 0 (ISO-8859-1).
        frame(frames, "TIT2", concat(new byte[] {3}, title.getBytes(StandardCharsets.UTF_8)));
        frame(frames, "TPE1", concat(new byte[] {0}, "Artist".getBytes(StandardCharsets.ISO_8859_1)));
        frame(frames, "TALB", concat(new byte[] {0}, "Album".getBytes(StandardCharsets.ISO_8859_1)));
        if (cover != null) {
            // APIC body: encoding 0, the MIME type ending in a zero, picture type 3, an empty
            // description ending in a zero, and then the image bytes.
            frame(frames, "APIC", concat("\0image/png\0\3\0".getBytes(StandardCharsets.ISO_8859_1), cover));
        }
        byte[] body = frames.toByteArray();
        int n = body.length;
        // An ID3v2.3 header whose tag size is sync-safe and excludes these 10 bytes.
        byte[] header = {'I', 'D', '3', 3, 0, 0,
                (byte) ((n >> 21) & 0x7F), (byte) ((n >> 14) & 0x7F), (byte) ((n >> 7) & 0x7F), (byte) (n & 0x7F)};
        // 3000 zero bytes follow the tag in place of audio.
        return concat(concat(header, body), new byte[3000]);
    }

    private static void frame(ByteArrayOutputStream out, String id, byte[] content) throws Exception {
        out.write(id.getBytes(StandardCharsets.ISO_8859_1));
        int n = content.length;
        // In v2.3 the frame size is a plain big-endian 32-bit number, unlike the sync-safe v2.4
        // sizes in LyricsLoaderTest, followed by two zero flag bytes.
        out.write(new byte[] {(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n, 0, 0});
        out.write(content);
    }

    private static byte[] id3v1(String title) {
        // A 128-byte ID3v1 tag that starts with "TAG" and has the title from offset 3; a title
        // over 30 bytes would spill into the next field.
        byte[] tag = new byte[128];
        System.arraycopy("TAG".getBytes(StandardCharsets.ISO_8859_1), 0, tag, 0, 3);
        byte[] t = title.getBytes(StandardCharsets.ISO_8859_1);
        System.arraycopy(t, 0, tag, 3, t.length);
        // The tag must be the last 128 bytes of the file, so 700 zero bytes go before it.
        return concat(new byte[700], tag);
    }

    private static byte[] flac(String title) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("fLaC".getBytes(StandardCharsets.ISO_8859_1));
        out.write(new byte[] {0, 0, 0, 34});
        out.write(new byte[34]);
        byte[] vendor = "made".getBytes(StandardCharsets.UTF_8);
        byte[] comment = ("TITLE=" + title).getBytes(StandardCharsets.UTF_8);
        // Vendor length, vendor, comment count, comment length and comment, in that order.
        int len = 4 + vendor.length + 4 + 4 + comment.length;
        // Last-block VORBIS_COMMENT with the length in the low byte only, so this covers blocks
        // under 256 bytes.
        out.write(new byte[] {(byte) 0x84, 0, 0, (byte) len});
        out.write(le(vendor.length));
        out.write(vendor);
        out.write(le(1));
        out.write(le(comment.length));
        out.write(comment);
        out.write(new byte[500]);
        return out.toByteArray();
    }

    private static byte[] le(int v) {
        return new byte[] {(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)};
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }
}

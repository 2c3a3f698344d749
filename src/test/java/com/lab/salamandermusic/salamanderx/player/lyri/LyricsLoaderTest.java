/*
 * Checks that LyricsLoader finds lyrics in an ID3 USLT frame, a FLAC comment, the APE tag of a
 * sample track and a picked LRC file, and shows them in a LyricsScrollView. setUp registers a
 * callback that collects delivered lines and errors into shared lists. Each test starts a load and
 * then uses await to pump the main looper until the view or those lists reach the expected state.
 * shownLines and lineTimes read the rows back, so the assertions check both the shown text and the
 * start time stored on each row.
 */
package com.lab.salamandermusic.salamanderx.player.lyri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lab.salamandermusic.MainLayoutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LyricsLoaderTest {
    private Activity activity;
    private LyricsScrollView view;
    private LyricsLoader loader;
    /**
     * Filled by onLyricsReady and never cleared, so it keeps growing across loads in one test; a
     * second load in the same test has to wait on the view instead.
     */
    private final List<LyricsLoader.LyricLine> received = new ArrayList<>();
    private final List<Exception> errors = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new LyricsScrollView(activity);
        activity.setContentView(view);
        // The view writes the current line into this static TextView (LyricsScrollViewTest asserts
        // this), so one is set before any lyrics are shown.
        MainLayoutActivity.countText = new TextView(activity);
        loader = new LyricsLoader(activity, new LyricsCallback() {
            @Override public void onLyricsReady(List<LyricsLoader.LyricLine> lyrics) { received.addAll(lyrics); }
            @Override public void onError(Exception e) { errors.add(e); }
            @Override public void onFileSelected(Uri uri, String text) {}
            @Override public void onCancelled() {}
        });
    }

    /** Runs the main looper until the loader's background work has shown its result. */
    private void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of a 10 ms sleep, roughly 5 s; each round idles the main looper so
        // results posted from the background run before the condition is checked again.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** What each line of the view shows: a line's text, or its words joined with "|". */
    private List<String> shownLines() {
        ViewGroup container = (ViewGroup) view.getChildAt(0);
        List<String> out = new ArrayList<>();
        // Lyric rows lie between the container's first and last children; both ends are skipped
        // here and in lineTimes.
        for (int i = 1; i < container.getChildCount() - 1; i++) out.add(text(container.getChildAt(i)));
        return out;
    }

    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder b = new StringBuilder();
        ViewGroup g = (ViewGroup) v;
        // Flattens a row depth first and puts "|" only before a TextView that follows earlier
        // output. A word-timed row is a group holding a row of word TextViews, so the outer group
        // adds nothing and the inner one yields "你" then "|好", giving "你|好".
        for (int i = 0; i < g.getChildCount(); i++) b.append(b.length() > 0 && g.getChildAt(i) instanceof TextView ? "|" : "").append(text(g.getChildAt(i)));
        return b.toString();
    }

    private static List<Long> lineTimes(LyricsScrollView view) {
        ViewGroup container = (ViewGroup) view.getChildAt(0);
        List<Long> out = new ArrayList<>();
        // Each row's tag holds its start time as a Long; the cast fails if a row carries any other
        // kind of tag.
        for (int i = 1; i < container.getChildCount() - 1; i++) out.add((Long) container.getChildAt(i).getTag());
        return out;
    }

    private File write(String name, byte[]... parts) throws Exception {
        File f = new File(activity.getCacheDir(), name);
        // Parts are written in the order given; try-with-resources closes the file before the
        // loader reads it.
        try (FileOutputStream out = new FileOutputStream(f)) { for (byte[] p : parts) out.write(p); }
        return f;
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }

    /**
     * Packs a 28-bit value into four 7-bit bytes with the high bit clear. For example, 200 gives
     * {0, 0, 1, 72}, because 200 >> 7 is 1 and 200 & 0x7F is 72. Bits above bit 27 are dropped.
     */
    private static byte[] syncSafe(int n) { return new byte[]{(byte) (n >> 21 & 0x7F), (byte) (n >> 14 & 0x7F), (byte) (n >> 7 & 0x7F), (byte) (n & 0x7F)}; }

    /**
     * Little-endian, low byte first, so 4 becomes {4, 0, 0, 0}; used for the Vorbis comment
     * lengths.
     */
    private static byte[] le32(int n) { return new byte[]{(byte) n, (byte) (n >> 8), (byte) (n >> 16), (byte) (n >> 24)}; }

    private static byte[] utf8(String s) { return s.getBytes(StandardCharsets.UTF_8); }

    /** An ID3v2.4 tag whose USLT frame (UTF-8, language "eng", empty description) holds the text. */
    private static byte[] id3WithUslt(String lyrics) {
        // Text encoding byte 3 (UTF-8 in ID3v2.4), the language, a zero ending the empty
        // description, then the lyrics with no terminator.
        byte[] body = concat(new byte[]{3}, utf8("eng"), new byte[]{0}, utf8(lyrics));
        // An ID3v2.4 frame header: the ID, a sync-safe size of the body only, and two zero flag
        // bytes.
        byte[] frame = concat(utf8("USLT"), syncSafe(body.length), new byte[2], body);
        // "ID3", version 4.0, zero flags, and a sync-safe size that counts the frame but not this
        // 10-byte header.
        return concat(utf8("ID3"), new byte[]{4, 0, 0}, syncSafe(frame.length), frame);
    }

    /** A FLAC header: STREAMINFO, then a last VORBIS_COMMENT block with the given comments. */
    private static byte[] flacWithComments(String... comments) {
        byte[] vendor = utf8("test");
        ByteArrayOutputStream c = new ByteArrayOutputStream();
        // Comment block layout: vendor length, vendor, comment count, then each comment prefixed
        // with its UTF-8 byte length.
        c.writeBytes(concat(le32(vendor.length), vendor, le32(comments.length)));
        for (String s : comments) c.writeBytes(concat(le32(utf8(s).length), utf8(s)));
        byte[] block = c.toByteArray();
        // The STREAMINFO header (type 0, length 34) is followed by 34 zero bytes. Next, 0x84 sets
        // the last-block bit with type 4, and a 24-bit big-endian length follows. Its top byte is
        // always 0 here, so this only describes blocks under 65536 bytes.
        return concat(utf8("fLaC"), new byte[]{0, 0, 0, 34}, new byte[34],
                new byte[]{(byte) 0x84, 0, (byte) (block.length >> 8), (byte) block.length}, block);
    }

    @Test
    public void id3AndApeLyricsComeOutAsTimedLinesInOrder() throws Exception {
        // "[00:03.5]" has one fraction digit and must not appear. "[01:07.250]" is 60000 + 7000 +
        // 250 = 67250 ms. The first line ends in CRLF, and the 256 zero bytes stand after the tag.
        File mp3 = write("song.mp3", id3WithUslt("[00:01.00]First line\r\n[00:03.5]skipped: one fraction digit\n[00:03.50]Second line\n[01:07.250]Third line"), new byte[256]);
        loader.loadLyrics(mp3.getPath(), view);
        await(() -> shownLines().size() == 3);
        assertEquals(List.of("First line", "Second line", "Third line"), shownLines());
        assertEquals(List.of(1000L, 3500L, 67250L), lineTimes(view));
        // Plain timed lines from a tag are reported as "embedded".
        assertEquals("embedded", view.lyricType);

        // The sample library's track carries its lyrics in an APEv2 tag at the end of the file.
        loader.loadLyrics(new File("stubs/sample-library/harbor-lights/01-anchor-line.wav").getAbsolutePath(), view);
        // Three rows already exist from the first load, so the wait also requires the last row to
        // read "Anchor line".
        await(() -> shownLines().size() == 3 && shownLines().get(2).equals("Anchor line"));
        assertEquals(List.of(0L, 500L, 1000L), lineTimes(view));
    }

    @Test
    public void flacWordTimedLyricsReachTheViewAndTheCallback() throws Exception {
        File flac = write("song.flac", flacWithComments("TITLE=Song",
                "LYRICS=[00:01.00]你[00:01.40]好[00:01.80]\n[00:03.00]一[00:03.30]二[00:03.60]三[00:04.00]\n[00:05.00]再[00:05.50]见[00:06.00]"
                        + "\n[00:07.00]Good [00:07.50]night[00:08.00]"), new byte[64]);
        loader.loadLyrics(flac.getPath(), view);
        // Four lines, each with a tag before every word and one closing tag.
        await(() -> received.size() == 4);
        // Each word is its own view; "Good " is shown as "Good", yet the callback text below keeps
        // the space.
        assertEquals(List.of("你|好", "一|二|三", "再|见", "Good|night"), shownLines());
        assertEquals("Good night", received.get(3).text);
        // Lines with per-word tags switch the view to "word-shoot".
        assertEquals("word-shoot", view.lyricType);
        // A line's time is its first tag; for example 00:03.00 gives 3000, while the later tags
        // time only its words.
        assertEquals(List.of(1000L, 3000L, 5000L), List.of(received.get(0).timeMs, received.get(1).timeMs, received.get(2).timeMs));
        // Words with no spaces between them are joined with no separator in the line text.
        assertEquals("一二三", received.get(1).text);
    }

    @Test
    public void pickedLrcParsesByTheLoadersRules() throws Exception {
        // Three or more lines with several time tags make word timing: the first tag starts the
        // line, the later ones time its words. Header and offset tags, blank lines and a line
        // with a single tag are dropped; the offset is not applied.
        File lrc = write("song.lrc", utf8("[ti:Sample]\n[offset:+500]\n\n[00:01.00]你[00:01.40]好[00:01.80]\r\n\n"
                + "[00:03.00]一[00:03.30]二[00:03.60]三[00:04.00]\n[00:08.00]single tag\n[00:05.00]再[00:05.50]见[00:06.00]\n"));
        // A picked file arrives as request code 1001 with RESULT_OK and the file's Uri as data.
        loader.handleActivityResult(1001, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(lrc)), view);
        await(() -> received.size() == 3);
        assertEquals(List.of("你|好", "一|二|三", "再|见"), shownLines());
        // Times 1000, 3000 and 5000 show that "[offset:+500]" did not shift anything;
        // "[00:08.00]single tag" was dropped.
        assertEquals(List.of(1000L, 3000L, 5000L), List.of(received.get(0).timeMs, received.get(1).timeMs, received.get(2).timeMs));

        // Fewer word-timed lines: each line keeps its first tag and the rest of the line as text,
        // in file order; a time that does not rise is moved to just after the previous one.
        File plain = write("plain.lrc", utf8("[offset:-200]\n[00:02.00][00:10.00]Chorus\n\n[00:05.00]Verse\n[00:04.00]Late\n"));
        loader.handleActivityResult(1001, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(plain)), view);
        // received already held three lines from the first file, so the wait looks for rows
        // without "|".
        await(() -> shownLines().size() == 3 && !shownLines().get(0).contains("|"));
        // Only the first tag of "[00:02.00][00:10.00]Chorus" is read as a time. "Late" at 4000
        // does not rise above 5000, so it becomes 5000 + 1 = 5001; "[offset:-200]" is ignored.
        assertEquals(List.of("[00:10.00]Chorus", "Verse", "Late"), shownLines());
        assertEquals(List.of(2000L, 5000L, 5001L), lineTimes(view));
        // Lyrics without word timing are reported as "original".
        assertEquals("original", view.lyricType);
    }

    @Test
    public void fileWithoutLyricsLeavesTheViewEmpty() throws Exception {
        List<LyricsLoader.LyricLine> old = new ArrayList<>(List.of(new LyricsLoader.LyricLine(0, "previous song")));
        // The view first shows one line, so the test can see the load clear it.
        view.setLyrics(old, "original", null);
        assertEquals(1, shownLines().size());
        File bare = write("bare.flac", flacWithComments("TITLE=No words"), new byte[64]);
        loader.loadLyrics(bare.getPath(), view);
        // The wait is on zero children in total, so even the two end children around the rows are
        // gone.
        await(() -> ((ViewGroup) view.getChildAt(0)).getChildCount() == 0);
        assertTrue(received.isEmpty());
        assertTrue(errors.isEmpty());
    }
}

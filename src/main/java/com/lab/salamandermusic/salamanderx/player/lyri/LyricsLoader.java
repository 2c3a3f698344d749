package com.lab.salamandermusic.salamanderx.player.lyri;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.emoji2.text.LyricsLoaderTask;
import androidx.media3.session.LyricsLineTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LyricsLoader {

    private static final int PICK_REQUEST_CODE = 1001;
    private static final String TAG = "LrcHelper";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final Activity activity;
    private final LyricsCallback listener;

    public LyricsLoader(Activity activity, LyricsCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void release() {
        executor.shutdown();
    }

    public void pickLyricsFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(Intent.createChooser(intent, "选择LRC文件（.lrc 格式）"), PICK_REQUEST_CODE);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, LyricsScrollView lyricsView) {
        if (requestCode == PICK_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri uri = data.getData();
                if (uri != null) loadLyricsFromUri(uri, lyricsView);
            } else if (listener != null) {
                listener.onCancelled();
            }
        }
    }

    public void loadLyrics(String filePath, LyricsScrollView lyricsView) {
        executor.execute(new LyricsLoaderTask(this, 10, filePath, lyricsView));
    }

    public void loadLyricsFromUri(Uri uri, LyricsScrollView lyricsView) {
        executor.execute(new LyricsLoaderTask(this, 11, uri, lyricsView));
    }

    private void readUriText(Uri uri, LyricsScrollView lyricsView) {
        try {
            InputStream is = activity.getContentResolver().openInputStream(uri);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder content = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) content.append(line).append("\n");
            reader.close();
            if (is != null) is.close();
            parseAndDisplayLyrics(content.toString(), uri, lyricsView);
        } catch (Exception e) {
            activity.runOnUiThread(new LyricsNotifyTask(this, e, 2));
        }
    }

    private void processLyricsText(String lrcText, Uri uri, LyricsScrollView lyricsView) {
        parseAndDisplayLyrics(lrcText, uri, lyricsView);
    }

    public void processLyricsAsync(String lrcText, Uri uri, LyricsScrollView lyricsView) {
        executor.execute(new LyricsLineTask(this, lrcText, uri, lyricsView, 13));
    }

    private void parseAndDisplayLyrics(String content, Uri uri, LyricsScrollView lyricsView) {
        try {
            String trimmed = content.trim();
            if (trimmed.isEmpty()) return;

            if (looksLikeTimedLrc(trimmed)) {
                List<ParsedLine> parsedLines = parseLrcLines(trimmed);
                List<LyricLine> lyrics = new ArrayList<>();
                List<List<Long>> extraTimes = new ArrayList<>();
                for (ParsedLine pl : parsedLines) {
                    lyrics.add(new LyricLine(pl.startMs, pl.text));
                    extraTimes.add(pl.extraTimes);
                }
                LyricsHelper.showLyrics(lyricsView, "word-shoot", lyrics, extraTimes);
                if (listener != null)
                    activity.runOnUiThread(new LyricsLineTask(this, lyrics, uri, trimmed, 12));
            } else {
                List<LyricLine> lrcLines =
                        LyricsHelper.parseLrc(trimmed);
                LyricsHelper.enforceIncreasingTimes(lrcLines);

                if (lrcLines.isEmpty()) {
                    lrcLines = LyricsHelper.parseUnsyncedLyrics(trimmed);
                }

                // 判断源类型
                String source = "original";
                if ("embedded".equals(uri.getScheme()) || "embedded".equals(uri.getHost())) {
                    source = "embedded";
                }

                LyricsHelper.showLyrics(
                        lyricsView,
                        source,
                        lrcLines,
                        null
                );

                if (listener != null)
                    activity.runOnUiThread(new LyricsLoaderTask(this, 9, uri, trimmed));
            }
        } catch (Exception e) {
            activity.runOnUiThread(new LyricsNotifyTask(this, e, 0));
        }
    }

    private void loadEmbeddedLyrics(String filePath, LyricsScrollView lyricsView) {
        try {
            String embeddedLrc = extractEmbeddedLyrics(filePath);
            if (embeddedLrc != null && !embeddedLrc.trim().isEmpty()) {
                Uri embeddedUri = Uri.parse("embedded://lyrics");
                processLyricsAsync(embeddedLrc, embeddedUri, lyricsView);
            } else {
                lyricsView.reset();
            }
        } catch (Exception e) {
            activity.runOnUiThread(new LyricsNotifyTask(this, e, 1));
        }
    }

    private String extractEmbeddedLyrics(String filePath) {
        Uri fileUri = filePath.startsWith("content://") ? Uri.parse(filePath) : Uri.fromFile(new File(filePath));
        try {
            int format = detectTagFormat(fileUri);

            if (format == 1) {
                String mp3Lyrics = readId3v2Lyrics(fileUri);
                if (mp3Lyrics != null && !mp3Lyrics.trim().isEmpty()) return mp3Lyrics.trim();
                String apeLyrics = readApeLyrics(fileUri);
                if (apeLyrics != null && !apeLyrics.trim().isEmpty()) return apeLyrics.trim();
                String flacLyrics = readFlacVorbisLyrics(fileUri);
                if (flacLyrics != null && !flacLyrics.trim().isEmpty()) return flacLyrics.trim();
                return null;
            }

            if (format == 2) {
                String flacLyrics = readFlacVorbisLyrics(fileUri);
                if (flacLyrics != null && !flacLyrics.trim().isEmpty()) return flacLyrics.trim();
                String apeLyrics = readApeLyrics(fileUri);
                if (apeLyrics != null && !apeLyrics.trim().isEmpty()) return apeLyrics.trim();
                return null;
            }

            String mp3Lyrics = readId3v2Lyrics(fileUri);
            if (mp3Lyrics != null && !mp3Lyrics.trim().isEmpty()) return mp3Lyrics.trim();
            String apeLyrics = readApeLyrics(fileUri);
            if (apeLyrics != null && !apeLyrics.trim().isEmpty()) return apeLyrics.trim();
            String flacLyrics = readFlacVorbisLyrics(fileUri);
            if (flacLyrics != null && !flacLyrics.trim().isEmpty()) return flacLyrics.trim();
        } catch (Throwable e) {
            e.getMessage();
            return null;
        }
        return null;
    }

    private static Integer findLyricsMetadataKey() {
        String[] candidates = new String[]{"METADATA_KEY_LYRICS", "METADATA_KEY_LYRIC"};
        for (String name : candidates) {
            try {
                java.lang.reflect.Field f = MediaMetadataRetriever.class.getField(name);
                Object c = f.get(null);
                if (c instanceof Integer) return (Integer) c;
            } catch (Throwable ignore) {}
        }
        return null;
    }

    private String readId3v2Lyrics(Uri uri) throws IOException {
        try (InputStream is = activity.getContentResolver().openInputStream(uri)) {
            if (is == null) return null;
            byte[] header = new byte[10];
            if (!readFully(is, header, 0, 10)) return null;
            if (header[0] != 'I' || header[1] != 'D' || header[2] != '3') return null;

            int version = header[3] & 0xFF;
            int flags = header[5] & 0xFF;
            int size = decodeSyncSafeInt(header[6], header[7], header[8], header[9]);
            if (size <= 0) return null;

            int toRead = Math.min(size, 1024 * 1024);
            byte[] tag = new byte[toRead];
            if (!readFully(is, tag, 0, toRead)) return null;

            boolean hasExtHeader = (version == 4 && (flags & 0x40) != 0) ||
                                   (version == 3 && (flags & 0x20) != 0);

            int frameStart = 0;
            if (hasExtHeader && toRead >= 10) {
                if (version == 3) {
                    // ID3v2.3: 扩展头大小是普通 32-bit 大端整数，不含自身的 4 字节
                    int extSize = readIntBigEndian(tag, 0);
                    frameStart = 4 + extSize;
                } else {
                    // ID3v2.4: 扩展头大小是 synchsafe 整数，包含自身的 4 字节
                    int extSize = decodeSyncSafeInt(tag[0], tag[1], tag[2], tag[3]);
                    frameStart = extSize;
                }
            }

            int pos = frameStart;

            while (pos + 10 <= toRead) {
                String frameId = new String(tag, pos, 4, StandardCharsets.ISO_8859_1);
                if (!isValidFrameId(frameId)) break;

                int frameSize;
                if (version == 4) {
                    frameSize = decodeSyncSafeInt(tag[pos + 4], tag[pos + 5], tag[pos + 6], tag[pos + 7]);
                } else {
                    frameSize = readIntBigEndian(tag, pos + 4);
                }

                int dataStart = pos + 10;
                if (frameSize <= 0 || dataStart + frameSize > toRead) break;

                if ("USLT".equals(frameId)) {
                    int encoding = tag[dataStart] & 0xFF;
                    int textStart = dataStart + 1 + 3;
                    if (textStart <= dataStart + frameSize) {
                        int descEnd = findTerminator(tag, textStart, dataStart + frameSize, encoding);
                        if (descEnd >= 0) {
                            int lyricsStart = findTextStart(tag, descEnd, dataStart + frameSize, encoding);
                            int lyricsLen = (dataStart + frameSize) - lyricsStart;
                            if (lyricsLen > 0) {
                                String text = decodeTextWithEncoding(tag, lyricsStart, lyricsLen, encoding);
                                if (text != null) {
                                    text = text.trim();
                                    return text;
                                }
                            }
                        }
                    }
                }
                pos = dataStart + frameSize;
            }
        }
        return null;
    }

    private static boolean isValidFrameId(String id) {
        if (id == null || id.length() != 4) return false;
        for (int i = 0; i < 4; i++) {
            char c = id.charAt(i);
            if (!((c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9'))) return false;
        }
        return true;
    }

    private static int decodeSyncSafeInt(int b0, int b1, int b2, int b3) {
        return ((b0 & 0x7F) << 21)
                | ((b1 & 0x7F) << 14)
                | ((b2 & 0x7F) << 7)
                | (b3 & 0x7F);
    }

    private static int readIntBigEndian(byte[] data, int offset) {
        return ((data[offset] & 0xFF) << 24)
                | ((data[offset + 1] & 0xFF) << 16)
                | ((data[offset + 2] & 0xFF) << 8)
                | (data[offset + 3] & 0xFF);
    }

    private static int readIntLittleEndian(byte[] data, int offset) {
        return (data[offset] & 0xFF)
                | ((data[offset + 1] & 0xFF) << 8)
                | ((data[offset + 2] & 0xFF) << 16)
                | ((data[offset + 3] & 0xFF) << 24);
    }

    private int detectTagFormat(Uri uri) {
        InputStream is = null;
        try {
            is = activity.getContentResolver().openInputStream(uri);
            if (is == null) return 0;
            byte[] head = new byte[4];
            if (!readFully(is, head, 0, 4)) return 0;
            if (head[0] == 'I' && head[1] == 'D' && head[2] == '3') return 1;
            if (head[0] == 'f' && head[1] == 'L' && head[2] == 'a' && head[3] == 'C') return 2;
            return 0;
        } catch (Throwable ignore) {
            return 0;
        } finally {
            if (is != null) try { is.close(); } catch (Throwable ignore2) {}
        }
    }

    private static boolean readFully(InputStream is, byte[] buf, int offset, int len) throws IOException {
        int read = 0;
        while (read < len) {
            int r = is.read(buf, offset + read, len - read);
            if (r == -1) break;
            read += r;
        }
        return read == len;
    }

    private static int indexOfByte(byte[] data, byte b, int start, int end) {
        end = Math.min(data.length, end);
        start = Math.max(0, start);
        for (int i = start; i < end; i++) {
            if (data[i] == b) return i;
        }
        return -1;
    }

    // Searches from the end, so the last occurrence is returned
    private static int indexOfBytes(byte[] data, byte[] pat, int start, int end) {
        if (pat == null || pat.length == 0) return -1;
        start = Math.max(0, start);
        end = Math.min(data.length, end);
        for (int i = end - pat.length; i >= start; i--) {
            boolean ok = true;
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) { ok = false; break; }
            }
            if (ok) return i;
        }
        return -1;
    }

    private static int findTerminator(byte[] data, int start, int end, int encoding) {
        if (encoding == 0 || encoding == 3) {
            for (int i = start; i < end; i++) {
                if (data[i] == 0) return i;
            }
        } else {
            for (int i = start; i + 1 < end; i += 2) {
                if (data[i] == 0 && data[i + 1] == 0) return i;
            }
        }
        return end;
    }

    private static int findTextStart(byte[] data, int idx, int end, int encoding) {
        if (encoding == 0 || encoding == 3) return Math.min(idx + 1, end);
        return Math.min(idx + 2, end);
    }

    private static String decodeTextWithEncoding(byte[] data, int offset, int length, int encoding) {
        try {
            switch (encoding) {
                case 0: return new String(data, offset, length, StandardCharsets.ISO_8859_1);
                case 1: return new String(data, offset, length, StandardCharsets.UTF_16);
                case 2: return new String(data, offset, length, StandardCharsets.UTF_16BE);
                case 3: return new String(data, offset, length, StandardCharsets.UTF_8);
                default: return null;
            }
        } catch (Throwable ignore) {
            return null;
        }
    }

    private static boolean isUsltKey(String key) {
        return key.equals("LYRICS") ||
               key.equals("UNSYNCED LYRICS") ||
               key.equals("UNSYNCEDLYRICS") ||
               key.equals("UNSYNCHRONIZED LYRICS") ||
               key.equals("UNSYNCHRONISED LYRICS") ||
               key.equals("LRC") ||
               key.equals("USLT");
    }

    private static boolean isCoverArtTag(String key) {
        if (key == null) return false;
        String k = key.trim().toUpperCase(Locale.ROOT);
        return k.startsWith("COVER ART") || k.startsWith("PICTURE") || k.startsWith("IMAGE");
    }

    private static boolean hasEncryptionOrGrouping(int flags) {
        return (flags & 0x04) != 0 || (flags & 0x02) != 0;
    }

    private static boolean hasId3v1Tag(byte[] data) {
        if (data.length < 128) return false;
        int tagPos = data.length - 128;
        return data[tagPos] == 'T' && data[tagPos + 1] == 'A' && data[tagPos + 2] == 'G';
    }

    private byte[] readRange(Uri uri, long offset, long length, int maxLen) throws IOException {
        if (length <= 0 || length > maxLen) return null;
        InputStream is = activity.getContentResolver().openInputStream(uri);
        if (is == null) return null;
        try {
            long skipped = 0;
            byte[] skipBuf = new byte[64 * 1024];
            while (skipped < offset) {
                int s = is.read(skipBuf, 0, (int) Math.min(skipBuf.length, offset - skipped));
                if (s <= 0) break;
                skipped += s;
            }
            if (skipped < offset) return null;

            int len = (int) length;
            byte[] out = new byte[len];
            int read = 0;
            while (read < len) {
                int r = is.read(out, read, len - read);
                if (r <= 0) break;
                read += r;
            }
            return read == len ? out : Arrays.copyOf(out, read);
        } finally {
            try { is.close(); } catch (Throwable ignore) {}
        }
    }

    // Reads the whole stream, keeping only the last maxTail bytes in a ring buffer
    private ByteSample readTailBytes(Uri uri, int maxTail) throws IOException {
        InputStream is = activity.getContentResolver().openInputStream(uri);
        if (is == null) return null;
        try {
            byte[] ring = new byte[maxTail];
            byte[] buf = new byte[64 * 1024];
            long total = 0;
            int writePos = 0;
            while (true) {
                int r = is.read(buf);
                if (r == -1) break;
                int off = 0;
                while (off < r) {
                    int n = Math.min(maxTail - writePos, r - off);
                    System.arraycopy(buf, off, ring, writePos, n);
                    writePos = (writePos + n) % maxTail;
                    off += n;
                    total += n;
                }
            }
            int outLen = (int) Math.min(total, (long) maxTail);
            byte[] out = new byte[outLen];
            if (total >= maxTail) {
                int firstPart = maxTail - writePos;
                System.arraycopy(ring, writePos, out, 0, firstPart);
                System.arraycopy(ring, 0, out, firstPart, writePos);
            } else {
                System.arraycopy(ring, 0, out, 0, outLen);
            }
            return new ByteSample(out, total);
        } finally {
            try { is.close(); } catch (Throwable ignore) {}
        }
    }

    public static class ByteSample {
        byte[] data;
        long totalLength;

        public ByteSample(byte[] data, long totalLength) {
            this.data = data;
            this.totalLength = totalLength;
        }
    }

    private String readApeLyrics(Uri uri) throws IOException {
        byte[] magic = "APETAGEX".getBytes(StandardCharsets.US_ASCII);

        ByteSample sample = readTailBytes(uri, 1024 * 1024);
        if (sample != null && sample.data != null && sample.totalLength > 0) {
            int tlen = sample.data.length;
            int limit = tlen;

            if (tlen >= 128 && hasId3v1Tag(sample.data)) limit = tlen - 128;

            int pos = indexOfBytes(sample.data, magic, 0, limit);
            if (pos < 0 || pos + 32 > limit) return null;

            int fileItemCount = readIntLittleEndian(sample.data, pos + 16);
            int size = readIntLittleEndian(sample.data, pos + 12);

            if (size < 32 || size > 2 * 1024 * 1024) return null;

            long fileLen = sample.totalLength;
            long tagStart = fileLen - (long) tlen + pos - (long) size + 32L;
            long tagLen = (long) size - 32L;

            if (tagStart < 0 || tagLen <= 0) return null;

            byte[] tagData = readRange(uri, tagStart, tagLen, 2 * 1024 * 1024);
            if (tagData == null) return null;

            int cursor = 0;
            for (int i = 0; i < fileItemCount && cursor + 8 <= tagData.length; i++) {
                int valueLen = readIntLittleEndian(tagData, cursor);
                int flags = readIntLittleEndian(tagData, cursor + 4);
                cursor += 8;

                int keyEnd = indexOfByte(tagData, (byte) 0x00, cursor, tagData.length);
                if (keyEnd < 0) return null;

                String key = new String(tagData, cursor, keyEnd - cursor, StandardCharsets.UTF_8);
                cursor = keyEnd + 1;

                if (valueLen < 0) return null;
                if (cursor + valueLen > tagData.length) return null;

                if (isCoverArtTag(key)) { cursor += valueLen; continue; }
                if (hasEncryptionOrGrouping(flags)) { cursor += valueLen; continue; }
                if (valueLen > 1024 * 1024) { cursor += valueLen; continue; }

                String text = new String(tagData, cursor, valueLen, StandardCharsets.UTF_8);
                text = text.replace("\u0000", "\n").trim();
                cursor += valueLen;

                if (text.isEmpty()) continue;

                if (isUsltKey(key.trim().toUpperCase(Locale.ROOT))) {
                    return text;
                }
            }

            return null;
        }

        return null;
    }

    private boolean containsCjk(String text) {
        return text.matches(".*[\\u4e00-\\u9fa5].*");
    }

    private long parseTimestamp(String time) {
        String[] parts = time.split("[:.]");
        if (parts.length != 3) return 0;
        int minutes = Integer.parseInt(parts[0]);
        int seconds = Integer.parseInt(parts[1]);
        int millis = Integer.parseInt(parts[2]);
        if (parts[2].length() == 2) millis *= 10;
        return (minutes * 60L + seconds) * 1000L + millis;
    }

    private boolean looksLikeTimedLrc(String text) {
        String normalized = text.replace("\r\n", "\n").replace("\r", "\n");
        String[] rawLines = normalized.split("\n");
        Pattern timestampPattern = Pattern.compile(
                "(?:\\[\\d{1,2}:\\d{1,2}(?:[.:]\\d{1,3})?\\]\\s*\\S+){2,}\\s*$");
        int lineCount = 0;
        int matchCount = 0;
        for (String raw : rawLines) {
            String line = raw.trim();
            if (line.isEmpty()) continue;
            lineCount++;
            Matcher m = timestampPattern.matcher(line);
            if (m.find()) matchCount++;
        }
        return matchCount >= 3 && matchCount * 2 >= lineCount;
    }

    private List<ParsedLine> parseLrcLines(String content) {
        String[] lines = content.split("\n");
        List<ParsedLine> parsedLines = new ArrayList<>();
        for (String line : lines) {
            if (line.trim().isEmpty()) continue;
            ParsedLine parsed = parseLrcLine(line);
            if (parsed != null) parsedLines.add(parsed);
        }
        return parsedLines;
    }

    private ParsedLine parseLrcLine(String line) {
        Pattern pattern = Pattern.compile("\\[(\\d+:\\d+\\.\\d+)\\]([^\\[]*)");
        Matcher matcher = pattern.matcher(line);
        StringBuilder textBuilder = new StringBuilder();
        List<Long> extraTimes = new ArrayList<>();
        Long firstTime = null;
        int wordCount = 0;
        while (matcher.find()) {
            String timeStr = matcher.group(1);
            String text = matcher.group(2).trim();
            try {
                long ms = parseTimestamp(timeStr);
                if (firstTime == null) {
                    firstTime = ms;
                } else {
                    extraTimes.add(ms);
                    if (containsCjk(text)) wordCount += text.length();
                    else wordCount += text.split("\\s+").length;
                }
                textBuilder.append(matcher.group(2));
            } catch (Exception ignored) {}
        }
        String lineText = textBuilder.toString().trim();
        if (!lineText.isEmpty() && !extraTimes.isEmpty()) {
            ParsedLine pl = new ParsedLine(lineText, extraTimes);
            pl.startMs = firstTime;
            pl.wordCount = wordCount;
            return pl;
        }
        return null;
    }

    public static class LyricLine {
        public long timeMs;
        public String text;

        public LyricLine(long timeMs, String text) {
            this.timeMs = timeMs;
            this.text = text;
        }

        /**
         * Minutes are not wrapped into hours, so 83456 ms gives "01:23.456" and 3600000 ms gives
         * "60:00.000".
         */
        public String formatTime() {
            long seconds = timeMs / 1000;
            long minutes = seconds / 60;
            seconds = seconds % 60;
            long millis = timeMs % 1000;
            return String.format("%02d:%02d.%03d", minutes, seconds, millis);
        }
    }

    public static class ParsedLine {
        public Long startMs;
        public int wordCount;
        public String text;
        public List<Long> extraTimes;

        public ParsedLine(String t, List<Long> times) { text = t; extraTimes = times; }
    }

    private String readFlacVorbisLyrics(Uri uri) throws IOException {
        InputStream is = activity.getContentResolver().openInputStream(uri);
        if (is == null) return null;
        try {
            byte[] head = new byte[4];
            if (!readFully(is, head, 0, 4)) return null;
            if (head[0] != 'f' || head[1] != 'L' || head[2] != 'a' || head[3] != 'C') return null;

            int offset = 4;
            boolean isLast = false;
            int maxMetaTotal = 8 * 1024 * 1024;

            while (!isLast) {
                int b = is.read();
                if (b < 0) break;
                isLast = (b & 0x80) != 0;
                int blockType = b & 0x7F;

                byte[] sizeBuf = new byte[3];
                if (!readFully(is, sizeBuf, 0, 3)) return null;
                int blockSize = ((sizeBuf[0] & 0xFF) << 16) | ((sizeBuf[1] & 0xFF) << 8) | (sizeBuf[2] & 0xFF);

                offset += 4;
                if (blockSize < 0 || blockSize > maxMetaTotal) return null;

                if (blockType == 4) {
                    byte[] payload = new byte[blockSize];
                    if (!readFully(is, payload, 0, blockSize)) return null;
                    String lyrics = parseVorbisComment(payload);
                    if (lyrics != null && !lyrics.trim().isEmpty()) {
                        return lyrics.trim();
                    }
                } else {
                    byte[] skipBuf = new byte[64 * 1024];
                    long remaining = blockSize;
                    while (remaining > 0) {
                        int toSkip = (int) Math.min(skipBuf.length, remaining);
                        int r = is.read(skipBuf, 0, toSkip);
                        if (r <= 0) return null;
                        remaining -= r;
                    }
                }

                offset += blockSize;
                if (offset > maxMetaTotal) return null;
            }
        } finally {
            try { is.close(); } catch (Throwable ignore) {}
        }
        return null;
    }

    private static String parseVorbisComment(byte[] data) {
        if (data.length < 8) return null;

        int cursor = 0;

        int vendorLen = readIntLittleEndian(data, cursor);
        if (vendorLen < 0 || cursor + 4 + vendorLen > data.length) return null;
        cursor += 4 + vendorLen;

        if (cursor + 4 > data.length) return null;
        int commentCount = readIntLittleEndian(data, cursor);
        cursor += 4;

        for (int i = 0; i < commentCount; i++) {
            if (cursor + 4 > data.length) return null;
            int len = readIntLittleEndian(data, cursor);
            cursor += 4;

            if (len < 0 || cursor + len > data.length) return null;

            String entry = new String(data, cursor, len, StandardCharsets.UTF_8);
            cursor += len;

            int eq = entry.indexOf('=');
            if (eq <= 0) continue;

            String key = entry.substring(0, eq).trim();
            String value = entry.substring(eq + 1);

            value = value.replace("\r\n", "\n").replace("\r", "\n").trim();

            if (value.isEmpty()) continue;

            if (isLyricsFrameKey(key.toUpperCase(Locale.ROOT))) {
                return value;
            }
        }

        return null;
    }

    private static boolean isLyricsFrameKey(String key) {
        return key.equals("LYRICS") ||
               key.equals("LYRICSENG") ||
               key.equals("UNSYNCEDLYRICS") ||
               key.equals("UNSYNCED LYRICS") ||
               key.equals("USLT") ||
               key.equals("LRC") ||
               key.equals("UNSYNCHRONIZED LYRICS") ||
               key.equals("UNSYNCHRONISED LYRICS");
    }

    // ==================== Listener facade methods ====================
    private void notifyListenerError(Exception e) {
        if (listener != null) listener.onError(e);
    }
    private void notifyListenerOfError(Exception e) {
        if (listener != null) listener.onError(e);
    }
    private void notifyListenerFailure(Exception e) {
        if (listener != null) listener.onError(e);
    }
    private void applyLyrics(List lyrics, Uri uri, String text) {
        listener.onLyricsReady(lyrics);
        listener.onFileSelected(uri, text);
    }
    private void applyLyricsFromUri(Uri lrcUri, String lrcName) {
        listener.onFileSelected(lrcUri, lrcName);
    }
    private void ensureMonotonicTimes(List<LyricLine> lines) {
        long last = -1;
        for (LyricLine line : lines) {
            if (line.timeMs <= last) {
                line.timeMs = last + 1;
            }
            last = line.timeMs;
        }
    }

    public static void applyLyricsFor(LyricsLoader loader, List lyrics, Uri uri, String text) { loader.applyLyrics(lyrics, uri, text); }
    public static void applyLyricsFromUriFor(LyricsLoader loader, Uri uri, String text) { loader.applyLyricsFromUri(uri, text); }
    public static void readUriTextFor(LyricsLoader loader, Uri uri, LyricsScrollView lyricsView) { loader.readUriText(uri, lyricsView); }
    public static void loadEmbeddedLyricsFor(LyricsLoader loader, String filePath, LyricsScrollView lyricsView) { loader.loadEmbeddedLyrics(filePath, lyricsView); }
    public static void processLyricsTextFor(LyricsLoader loader, String lrcText, Uri uri, LyricsScrollView lyricsView) { loader.processLyricsText(lrcText, uri, lyricsView); }
    public static void notifyListenerErrorFor(LyricsLoader loader, Exception e) { loader.notifyListenerError(e); }
    public static void notifyListenerOfErrorFor(LyricsLoader loader, Exception e) { loader.notifyListenerOfError(e); }
    public static void notifyListenerFailureFor(LyricsLoader loader, Exception e) { loader.notifyListenerFailure(e); }
}

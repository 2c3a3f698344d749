/*
 * Static helpers that turn lyric text into lists of LyricLine and hand them to a LyricsScrollView.
 * parseLrc reads timestamped lines and parseUnsyncedLyrics spaces untimed lines evenly.
 * enforceIncreasingTimes then makes the times strictly increasing. showLyrics and updateLyrics
 * both end in LyricsScrollView.setLyrics through applyLyrics, but only showLyrics checks which
 * thread it runs on.
 */
package com.lab.salamandermusic.salamanderx.player.lyri;

import android.os.Looper;

import androidx.media3.session.LyricsLineTask;

import com.lab.salamandermusic.salamanderx.player.lyri.LyricsLoader.LyricLine;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LyricsHelper {
    private static final String TAG = "LyricsHelper";

    // 格式化所有歌词时间（结果未使用）
    public static void formatAllTimes(List<LyricLine> lines) {
        for (LyricLine line : lines) {
            line.formatTime();
        }
    }

    // 歌词后处理：确保 timeMs 严格递增
    public static void enforceIncreasingTimes(List<LyricLine> lines) {
        // Starts at -1 so a first line at 0 stays unchanged. Each line that is not later than the
        // one before is pushed 1 ms past it, so times 1000, 1000, 500 become 1000, 1001, 1002.
        long lastTime = -1;
        for (LyricLine line : lines) {
            if (line.timeMs <= lastTime) {
                line.timeMs = lastTime + 1;
            }
            lastTime = line.timeMs;
        }
    }

    // 解析无时间戳歌词（均匀分布）
    public static List<LyricLine> parseUnsyncedLyrics(String lyrics) {
        List<LyricLine> lines = new ArrayList<>();
        String[] rawLines = lyrics.split("\n");
        long timeStep = 2000; // 默认每行间隔 2 秒
        long currentTime = 0;

        // Blank or whitespace-only lines are dropped and take no time step, so "a\n\nb" gives a at
        // 0 and b at 2000.
        for (String line : rawLines) {
            if (!line.trim().isEmpty()) {
                lines.add(new LyricLine(currentTime, line));
                currentTime += timeStep; // 均匀分布时间戳
            }
        }
        return lines;
    }

    // 显示歌词（在主线程中执行）
    public static void showLyrics(LyricsScrollView view, String lrcText, List<LyricLine> lines, List<List<Long>> wordTimings) {
        // 确保在主线程中执行 UI 操作
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 已经在主线程，直接调用
            applyLyrics(view, lines, lrcText, wordTimings);
        } else {
            // 不在主线程，转发到主线程
            view.post(new LyricsLineTask(view, lines, lrcText, wordTimings, 14));
        }
    }

    private static void applyLyrics(LyricsScrollView view, List<LyricLine> lines, String lrcText, List<List<Long>> wordTimings) {
        view.setLyrics(lines, lrcText, wordTimings);
    }

    /**
     * Calls applyLyrics with no Looper check, so unlike showLyrics the caller must already be on
     * the main thread.
     */
    public static void updateLyrics(LyricsScrollView lyricsView, List<LyricLine> lines, String plainText, List<List<Long>> wordTimings) {
        applyLyrics(lyricsView, lines, plainText, wordTimings);
    }

    // 解析 LRC 格式歌词
    public static List<LyricLine> parseLrc(String lrc) {
        List<LyricLine> lines = new ArrayList<>();
        if (lrc == null || lrc.isEmpty()) return lines;

        // 正则表达式匹配 [mm:ss.xx] 或 [mm:ss.xxx] 格式
        Pattern pattern = Pattern.compile("\\[(\\d+):(\\d+)\\.(\\d{2,3})\\](.*)");
        String[] rawLines = lrc.split("\n");

        for (String line : rawLines) {
            Matcher matcher = pattern.matcher(line);
            // find() accepts the tag anywhere in the line, and only the first tag is used. Any
            // further tags stay inside group 4 as text.
            if (matcher.find()) {
                try {
                    String text = matcher.group(4).trim();
                    // A tag with no text after it adds no entry at all, rather than a blank line.
                    if (text.isEmpty()) continue; // 跳过无歌词内容的空行

                    int minutes = Integer.parseInt(Objects.requireNonNull(matcher.group(1)));
                    int seconds = Integer.parseInt(Objects.requireNonNull(matcher.group(2)));
                    // Two fractional digits are hundredths and three are milliseconds, so ".50"
                    // gives 500 and ".123" gives 123.
                    int millis = matcher.group(3).length() == 2 ?
                            Integer.parseInt(matcher.group(3)) * 10 :
                            Integer.parseInt(matcher.group(3));
                    // With [01:02.50], this gives (1 * 60 + 2) * 1000 + 500 = 62500 ms. The 60L
                    // keeps the arithmetic in long.
                    long timeMs = (minutes * 60L + seconds) * 1000L + millis;
                    lines.add(new LyricLine(timeMs, text));

                } catch (Exception e) {
                    // 忽略无法解析的行
                }
            }
        }
        return lines;
    }

}

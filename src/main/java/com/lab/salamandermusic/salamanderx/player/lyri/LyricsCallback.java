package com.lab.salamandermusic.salamanderx.player.lyri;

import android.net.Uri;

import java.util.List;

/**
 * 歌词加载回调接口
 */
public interface LyricsCallback {
    /**
     * Receives parsed entries, raw text with its Uri, errors and completion.
     */
    void onLyricsReady(List<LyricsLoader.LyricEntry> lyrics);
    void onError(Exception e);
    void onLyricsFound(Uri uri, String text);
    void onFinished();
}

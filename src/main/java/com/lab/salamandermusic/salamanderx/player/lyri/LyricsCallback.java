package com.lab.salamandermusic.salamanderx.player.lyri;

import android.net.Uri;

import java.util.List;

/**
 * 歌词加载回调接口
 */
public interface LyricsCallback {
    /**
     * Receives parsed lines, raw text with its Uri, errors and a cancelled pick.
     */
    void onLyricsReady(List<LyricsLoader.LyricLine> lyrics);
    void onError(Exception e);
    void onFileSelected(Uri uri, String text);
    void onCancelled();
}

/*
 * On click, replaces the captured player's queue with the captured list starting at index 0. It
 * then hands the activity's shared static player to the playback binder and refreshes the lyrics
 * view.
 */
package com.lab.salamandermusic;

import android.view.View;

import com.lab.salamandermusic.salamanderx.player.MusicPlayer;

import java.util.List;

public class PlayAlbumClickListener implements View.OnClickListener {
    final MainLayoutActivity owner;
    final MusicPlayer player;
    final List songs;

    public PlayAlbumClickListener(MainLayoutActivity activity, MusicPlayer musicPlayer, List list) {
        this.owner = activity;
        this.player = musicPlayer;
        this.songs = list;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        player.setQueue(this.songs, 0);
        MainLayoutActivity.getPlaybackBinder(this.owner).setPlayer(MainLayoutActivity.player);
        MainLayoutActivity.lyricsView.refresh();
    }
}

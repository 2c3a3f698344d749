/*
 * When run, switches the activity's queue list to a two-column album grid. It installs a
 * GridLayoutManager and a new AlbumGridAdapter on the queue recycler, then fills the adapter with
 * albums built from the tracks the shared audio adapter holds at that moment. Album taps start
 * playback of the chosen album on the activity's shared player.
 */
package com.lab.salamandermusic;

import android.net.Uri;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lab.salamandermusic.salamanderx.AlbumGridAdapter;
import com.lab.salamandermusic.salamanderx.AudioTrack2;

import java.util.List;

public class AlbumGridSetupRunnable implements Runnable {
    final MainLayoutActivity owner;

    public AlbumGridSetupRunnable(MainLayoutActivity activity) {
        this.owner = activity;
    }

    @Override
    public void run() {
        MainLayoutActivity.getQueueRecycler(owner).setLayoutManager(new GridLayoutManager(owner, 2));
        AlbumGridAdapter albumGridAdapter = new AlbumGridAdapter(owner);
        MainLayoutActivity.getQueueRecycler(owner).setAdapter(albumGridAdapter);
        List<AudioTrack2> songs = MainLayoutActivity.audioAdapter.getTracks();
        MainLayoutActivity activity = owner;
        // The activity is passed as both of the first two arguments that buildAlbumList takes.
        albumGridAdapter.setAlbums(MainLayoutActivity.buildAlbumList(activity, activity, songs));
        albumGridAdapter.setOnAlbumClickListener((albumId, albumTitle, artUri, listPosition) ->
                onAlbumSelected(albumId, albumTitle, artUri, listPosition));
    }

    private void onAlbumSelected(long albumId, String albumTitle, Uri artUri, int listPosition) {
        // Only the album id and title are passed on; the art URI and list position from the
        // listener are not used here.
        MainLayoutActivity.startPlayback(owner, albumId, albumTitle, MainLayoutActivity.player);
    }
}

/*
 * Holds the widgets, loader, player, dialog and track id captured at creation, and waits for a
 * track list from a TracksCallback source. When onTracksLoaded fires, it casts the result to a
 * List and hands it, with every captured value, to MainLayoutActivity.onTrackDetailsLoaded, which
 * does the actual UI work.
 */
package com.lab.salamandermusic;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lab.hx.view.BlurSheetDialog;
import com.lab.hx.view.SettingsTextRow;
import com.lab.salamandermusic.salamanderx.AudioFileAdapter2;
import com.lab.salamandermusic.salamanderx.TracksCallback;
import com.lab.salamandermusic.salamanderx.player.SalamanderPlayer;

import java.util.List;

public final class RecentTracksBinder implements TracksCallback {
    public final MainLayoutActivity activity;
    public final long trackId;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final AudioFileAdapter2 loader;
    public final Uri uri;
    public final ImageView imageView;
    public final SettingsTextRow row;
    public final SalamanderPlayer player;
    public final BlurSheetDialog extra;

    public RecentTracksBinder(MainLayoutActivity activity, long trackId, ProgressBar progressBar, TextView titleText, AudioFileAdapter2 loader, Uri uri, ImageView imageView, SettingsTextRow row, SalamanderPlayer player, BlurSheetDialog extra) {
        this.activity = activity;
        this.trackId = trackId;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.loader = loader;
        this.uri = uri;
        this.imageView = imageView;
        this.row = row;
        this.player = player;
        this.extra = extra;
    }

    @Override
    public final void onTracksLoaded(Object result) {
        // The cast is unchecked: a result that is not a List throws ClassCastException here, while
        // a null result passes through as null.
        List allTracks = (List) result;
        MainLayoutActivity.onTrackDetailsLoaded(activity, trackId, progressBar, titleText, loader, uri, imageView, row, player, extra, allTracks);
    }
}

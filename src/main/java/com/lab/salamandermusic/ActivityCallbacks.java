/*
 * Adapts MainLayoutActivity's static handlers to the listener interfaces used by track lists,
 * settings rows and artwork loaders. Each callback forwards its arguments unchanged to one static
 * MainLayoutActivity method, together with the activity given at construction. The object keeps no
 * state of its own beyond that reference and a mode. Only the row toggle callback reads the mode;
 * every other callback behaves the same for any mode.
 */
package com.lab.salamandermusic;

import android.graphics.drawable.Drawable;

import com.lab.hx.view.OnRowToggleListener;
import com.lab.hx.view.SettingsIconRow;
import com.lab.salamandermusic.salamanderx.AdapterItemListener;
import com.lab.salamandermusic.salamanderx.AlbumArtHost;
import com.lab.salamandermusic.salamanderx.ArtworkAcceptor;
import com.lab.salamandermusic.salamanderx.AudioTrack2;
import com.lab.salamandermusic.salamanderx.PositionTrackListener;
import com.lab.salamandermusic.salamanderx.ItemActionListener;
import com.lab.salamandermusic.salamanderx.ItemSelectListener;

/**
 * One instance serves all seven interfaces, so a single object can be handed to several views, and
 * which handler runs depends only on which interface method the caller invokes.
 */
public final class ActivityCallbacks implements ItemActionListener, PositionTrackListener, ItemSelectListener, OnRowToggleListener, AdapterItemListener, AlbumArtHost, ArtworkAcceptor {
  public final MainLayoutActivity activity;

  /**
   * Fixed at construction and read only in onRowToggled.
   */
  public final int mode;

  public ActivityCallbacks(MainLayoutActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public void onItemAction(AudioTrack2 track) {
    MainLayoutActivity.onSongItemClick(this.activity, track);
  }

  @Override
  public void onItemSelected(AudioTrack2 track) {
    MainLayoutActivity.onSongDetailClick(this.activity, track);
  }

  // Mode 3 applies the row state, any other mode dispatches the row.
  @Override
  public void onRowToggled(SettingsIconRow row, boolean enabled) {
    int i = this.mode;
    MainLayoutActivity mainLayoutActivity = this.activity;
    switch(i) {
      case 3:
        MainLayoutActivity.applyRowState(mainLayoutActivity, row, enabled);
        return;
      default:
        MainLayoutActivity.dispatchRow(mainLayoutActivity, row, enabled);
        return;
    }
  }

  @Override
  public void onCoverArtLoaded(AudioTrack2 track, Drawable drawable, String text) {
    // The three artwork callbacks share one signature but reach different handlers for playlist,
    // queue and track artwork, so the interface the loader was given decides where the drawable
    // and text end up.
    MainLayoutActivity.applyPlaylistArtwork(this.activity, track, drawable, text);
  }

  @Override
  public void onTrackSelected(int position, AudioTrack2 track) {
    MainLayoutActivity.replaceQueueItem(this.activity, position, track);
  }

  @Override
  public void onArtworkReady(AudioTrack2 track, Drawable drawable, String text) {
    MainLayoutActivity.applyQueueArtwork(this.activity, track, drawable, text);
  }

  @Override
  public void accept(AudioTrack2 track, Drawable drawable, String text) {
    MainLayoutActivity.applyTrackArtwork(this.activity, track, drawable, text);
  }
}

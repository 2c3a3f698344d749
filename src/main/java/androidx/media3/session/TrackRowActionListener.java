/*
 * Passes a road-item row action back to MainLayoutActivity. Each onRoadAction call forwards the
 * four stored values, then the chosen track and index, to the static onTrackItemAction. The
 * listener keeps nothing beyond what its constructor captured, so every call uses the same
 * activity, player, list and dialog.
 */
package androidx.media3.session;

import com.lab.hx.view.BlurSheetDialog;
import com.lab.salamandermusic.MainLayoutActivity;
import com.lab.salamandermusic.salamanderx.AudioTrack2;
import com.lab.salamandermusic.salamanderx.RoadItemActionListener;
import com.lab.salamandermusic.salamanderx.player.SalamanderPlayer;

import java.util.List;

/**
 * The app's track-row callback: the four untyped slots hold the activity, the player, the track
 * list and the dialog, cast back when a row is chosen; a wrongly built instance fails with
 * ClassCastException only then.
 */
public final class TrackRowActionListener implements RoadItemActionListener {

    public final Object activity;
    public final Object player;
    public final Object tracks;
    public final Object dialog;

    /**
     * Argument order must be activity, player, track list, then dialog, matching the casts in
     * onRoadAction.
     */
    public TrackRowActionListener(Object first, Object second, Object third, Object fourth) {
        this.activity = first;
        this.player = second;
        this.tracks = third;
        this.dialog = fourth;
    }

    @Override
    public void onRoadAction(AudioTrack2 track, int index) {
        // The track and index from the callback follow the four stored values.
        MainLayoutActivity.onTrackItemAction((MainLayoutActivity) activity,
                (SalamanderPlayer) player,
                (List) tracks,
                (BlurSheetDialog) dialog,
                track, index);
    }
}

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
public final class q_2 implements RoadItemActionListener {

    public final Object TheQuickBrownFoxJumpsOverLazyDog;
    public final Object zXcVbNmAsDfGhJkLpOqWeRtYuI987;
    public final Object DraneLia;
    public final Object WhySoSeriousLetsHaveFun;

    public q_2(Object first, Object second, Object third, Object fourth) {
        this.TheQuickBrownFoxJumpsOverLazyDog = first;
        this.zXcVbNmAsDfGhJkLpOqWeRtYuI987 = second;
        this.DraneLia = third;
        this.WhySoSeriousLetsHaveFun = fourth;
    }

    @Override
    public void onRoadAction(AudioTrack2 track, int index) {
        // The track and index from the callback follow the four stored values.
        MainLayoutActivity.onTrackItemAction((MainLayoutActivity) TheQuickBrownFoxJumpsOverLazyDog,
                (SalamanderPlayer) zXcVbNmAsDfGhJkLpOqWeRtYuI987,
                (List) DraneLia,
                (BlurSheetDialog) WhySoSeriousLetsHaveFun,
                track, index);
    }
}

package androidx.media3.session;

import android.os.Bundle;
import android.os.ResultReceiver;

import com.lab.hx.view.TrackListView;
import com.lab.salamandermusic.MainLayoutActivity;
import com.lab.salamandermusic.salamanderx.AudioTrack2;
import com.lab.salamandermusic.salamanderx.RoadItemActionListener;
import com.lab.salamandermusic.salamanderx.player.SalamanderPlayer;

import java.util.List;

/**
 * The four untyped slots mean different things per callback. Each method casts them to its own
 * types, so a wrongly built instance fails with ClassCastException only when that method runs.
 */
public final class q_2
        implements l.TheQuickBrownFoxJumpsOverLazyDog_2,
        g1_2,
        RoadItemActionListener {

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
    public void aBcDeFgHiJkLmNoPqRsTuVwXyZ123(L0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 task) {
        // The task from the caller is appended after the four stored values, in slot order.
        f1_2.u((f1_2) TheQuickBrownFoxJumpsOverLazyDog, (Q1) zXcVbNmAsDfGhJkLpOqWeRtYuI987,
                (Bundle) DraneLia, (ResultReceiver) WhySoSeriousLetsHaveFun, task);
    }

    @Override
    public void accept(Object object) {
        // Only a null value is accepted here.
        if (object != null) {
            throw new ClassCastException();
        }
        // Beyond the null check, the argument contributes nothing. All data comes from the stored
        // slots.
        p_2.uca0_uca0_2.ThisIsFineDogInBurningRoom(
                (p_2.uca0_uca0_2) TheQuickBrownFoxJumpsOverLazyDog,
                (String) zXcVbNmAsDfGhJkLpOqWeRtYuI987,
                (List) DraneLia,
                (MediaLibraryService.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2) WhySoSeriousLetsHaveFun);
    }

    @Override
    public void openPlayer(AudioTrack2 track, int index) {
        // The track and index from the callback follow the four stored values.
        MainLayoutActivity.onTrackItemAction((MainLayoutActivity) TheQuickBrownFoxJumpsOverLazyDog,
                (SalamanderPlayer) zXcVbNmAsDfGhJkLpOqWeRtYuI987,
                (List) DraneLia,
                (TrackListView) WhySoSeriousLetsHaveFun,
                track, index);
    }
}

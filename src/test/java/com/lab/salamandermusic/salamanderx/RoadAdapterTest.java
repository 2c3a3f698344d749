/*
 * Builds a RoadAdapter from the first three library tracks and hosts it in a horizontal
 * RecyclerView. It then checks that the card at position 1 shows the first track's title and
 * artist, and that its action button passes that track to the click listener.
 */
package com.lab.salamandermusic.salamanderx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lab.salamandermusic.ViewIds;
import com.lab.standin.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The recommended strip: a spacer on each side, one card a track, and its play action. */
@RunWith(RobolectricTestRunner.class)
public class RoadAdapterTest {
    @Test
    public void showsEachTrackBetweenSpacersAndItsActionHandsTheTrackOn() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<RoadAdapter.SongItem> items = new ArrayList<>();
        for (AudioTrack2 t : AudioUtils.fetchTracksBlocking(activity).subList(0, 3)) {
            // The second argument is passed as null and the other fields are copied from the
            // track. The track itself is also passed whole, which is what the click listener later
            // receives.
            items.add(new RoadAdapter.SongItem(activity, null, t.getAlbumId(), t.getPath(), t.getTitle(), t.getArtist(), t));
        }
        List<AudioTrack2> selected = new ArrayList<>();
        RoadAdapter adapter = new RoadAdapter(items, activity);
        adapter.setClickListener(selected::add);
        RecyclerView strip = new RecyclerView(activity);
        strip.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        activity.setContentView(strip);
        strip.setAdapter(adapter);
        // Idling the main looper lets the RecyclerView lay out, so findViewByPosition below
        // returns a bound card instead of null.
        shadowOf(Looper.getMainLooper()).idle();

        // Five items are three cards plus one spacer at each end, which is why the first card sits
        // at position 1.
        assertEquals(5, adapter.getItemCount());
        View card = strip.getLayoutManager().findViewByPosition(1);
        assertEquals("Anchor Line", ((TextView) card.findViewById(ViewIds.roadTitle)).getText().toString());
        assertEquals("Nora Vale", ((TextView) card.findViewById(ViewIds.roadSubtitle)).getText().toString());
        card.findViewById(ViewIds.roadAction).performClick();
        assertEquals(1, selected.size());
        assertEquals("Anchor Line", selected.get(0).getTitle());
    }
}

package com.lab.salamandermusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lab.salamandermusic.salamanderx.AudioTrack2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The album carousel and the album sheet as a user reaches them on the library page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AlbumsOnScreenTest {
    @Test
    public void aCarouselCardOpensTheSheetWithThatAlbumsTracks() {
        AppHost.prepare(true);
        MainLayoutActivity activity = AppHost.launch();
        AppHost.layOut(activity);
        RecyclerView carousel = activity.findViewById(R.id.album_list_view);
        // One card for each of the three albums, between the carousel's two end spacers.
        assertEquals(5, carousel.getAdapter().getItemCount());
        carousel.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 100 && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.album_song_list))
                .getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        String album = ((TextView) sheet.findViewById(R.id.album_title_large)).getText().toString();
        int expected = 0;
        for (AudioTrack2 track : MainLayoutActivity.audioAdapter.getTracks()) {
            if (album.equals(track.getAlbum())) expected++;
        }
        assertTrue(expected > 0);
        assertEquals(expected, ((RecyclerView) sheet.findViewById(R.id.album_song_list)).getAdapter().getItemCount());
    }
}

package com.lab.salamandermusic.salamanderx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lab.salamandermusic.MainLayoutActivity;
import com.lab.standin.MediaStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The song list: A-Z order with its letter sidebar, search, and the cached order. */
@RunWith(RobolectricTestRunner.class)
public class AudioFileAdapterTest {
    private static final List<String> SORTED = Arrays.asList("Anchor Line", "Breakwater", "Élan Vital",
            "Express to Omsk", "Lantern Song", "Moonlit Garden", "Quiet Platform", "Tea for Two Cats", "夜曲", "Зима");

    private Activity activity;
    private List<AudioTrack2> library;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        MainLayoutActivity.prevButton = new ImageView(activity);
        MainLayoutActivity.nextArt = new ImageView(activity);
        library = AudioUtils.fetchTracksBlocking(activity);
        Collections.reverse(library);
    }

    private static List<String> titles(List<AudioTrack2> tracks) {
        List<String> out = new ArrayList<>();
        for (AudioTrack2 t : tracks) out.add(t.getTitle());
        return out;
    }

    @Test
    public void sortsByTransliteratedTitleAndSidebarJumpsToTheLettersSection() {
        AudioFileAdapter adapter = new AudioFileAdapter(activity, new ArrayList<>(library));
        assertEquals(SORTED, titles(adapter.getItems()));

        FrameLayout root = new FrameLayout(activity);
        RecyclerView list = new RecyclerView(activity);
        LinearLayoutManager layout = new LinearLayoutManager(activity);
        list.setLayoutManager(layout);
        root.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(root);
        list.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        AudioFileAdapter.AlphaSidebar sidebar = (AudioFileAdapter.AlphaSidebar) root.getChildAt(1);

        // 'M' is the 13th of 26 letters between the sidebar's top and bottom insets.
        float density = activity.getResources().getDisplayMetrics().density;
        float top = 35 * density, usable = sidebar.getHeight() - top - 20 * density;
        float y = top + (12 + 0.5f) * usable / 26;
        long now = SystemClock.uptimeMillis();
        sidebar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, sidebar.getWidth() - 1, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(SORTED.indexOf("Moonlit Garden"), layout.findFirstVisibleItemPosition());
    }

    @Test
    public void searchMatchesTitleOrArtistIgnoringCaseAndPunctuation() {
        AudioFileAdapter adapter = new AudioFileAdapter(activity, new ArrayList<>(library));
        adapter.filter("TEA-for two");
        assertEquals(Collections.singletonList("Tea for Two Cats"), titles(adapter.getVisibleItems()));
        adapter.filter("ilya.petrov");
        assertEquals(Arrays.asList("Express to Omsk", "Quiet Platform", "Зима"), titles(adapter.getVisibleItems()));
        assertEquals(3 + 1, adapter.getItemCount());
        adapter.filter("");
        assertEquals(SORTED, titles(adapter.getVisibleItems()));
    }

    @Test
    public void cachedOrderIsRestoredForTheSameTracksAndDroppedWhenTheyChange() {
        new AudioFileAdapter(activity, new ArrayList<>(library));
        SharedPreferences prefs = activity.getSharedPreferences("audio_ui_cache", Context.MODE_PRIVATE);
        List<String> order = new ArrayList<>(Arrays.asList(prefs.getString("order", "").split("\u0001")));
        Collections.swap(order, 0, 1);
        prefs.edit().putString("order", String.join("\u0001", order)).commit();

        List<String> expected = new ArrayList<>(SORTED);
        Collections.swap(expected, 0, 1);
        assertEquals(expected, titles(new AudioFileAdapter(activity, new ArrayList<>(library)).getItems()));

        List<AudioTrack2> fewer = new ArrayList<>(library);
        fewer.remove(0);
        List<String> resorted = titles(new AudioFileAdapter(activity, fewer).getItems());
        assertEquals("Anchor Line", resorted.get(0));
        assertNotEquals(prefs.getString("order", "").split("\u0001").length, order.size());
    }
}

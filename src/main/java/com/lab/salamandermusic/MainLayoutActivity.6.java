package com.lab.salamandermusic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.u_2;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.lab.hx.view.ArtGlowView;
import com.lab.hx.view.BlurSheetDialog;
import com.lab.hx.view.RoundedFrameLayout;
import com.lab.hx.view.SettingsTextRow;
import com.lab.salamandermusic.salamanderx.AlbumArtResolver;
import com.lab.salamandermusic.salamanderx.AudioFileAdapter;
import com.lab.salamandermusic.salamanderx.AudioFileAdapter2;
import com.lab.salamandermusic.salamanderx.AudioTrack2;
import com.lab.salamandermusic.salamanderx.CarouselAdapter;
import com.lab.salamandermusic.salamanderx.MediaUris;
import com.lab.salamandermusic.salamanderx.RoadAdapter;
import com.lab.salamandermusic.salamanderx.player.SalamanderPlayer;
import com.lab.salamandermusic.salamanderx.service.AudioScanService;

import eightbitlab.com.blurview.BlurView;

import app.display.AppPrefs;
import com.lab.salamandermusic.TextStyles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Suppresses the lint warning caused by the static View fields below.
 */
@SuppressLint("StaticFieldLeak")
public class MainLayoutActivity extends AppCompatActivity {
    /**
     * Key prefixes for play statistics in AppPrefs. If PLAY_ALBUM_PREFIX changes length, the
     * substring(12) in buildSongAdapterItems must change with it.
     */
    private static final String PLAY_ALBUM_PREFIX = "play_album::";
    private static final String PLAY_SONG_PREFIX = "play_song::";

    public static SalamanderPlayer player;
    public static AudioFileAdapter audioAdapter;
    public static ArtGlowView leftGlowView;
    public static ArtGlowView cardViewHelper;
    public static FrameLayout leftPanel;
    public static TextView albumTitleText;
    public static TextView artistText;
    public static TextView elapsedText;
    public static TextView durationText;
    public static TextView albumCountText;
    public static ImageView backgroundImage;
    private CardView albumCard;
    private FrameLayout blurBackdrop;
    private BlurView topBlur;
    private int bottomMargin;
    private CardView topCard;
    private RecyclerView songListView;
    private RecyclerView albumListView;
    private boolean isResumed = false;

    private void setupSongList() {
        List<CarouselAdapter.CarouselItem> items = buildSongAdapterItems(audioAdapter.getItems());
        albumListView = findViewById(R.id.album_list_view);
        CarouselAdapter adapter = createGridAdapter(items, player);
        albumListView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        albumListView.setLayoutManager(layoutManager);
        albumListView.ToBeOrNotToBeThatIsTheQuestion(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Children are rescaled on every scroll step and once more when scrolling stops,
                // so the final resting position also gets its scale.
                adapter.scaleChildren(recyclerView);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter.scaleChildren(recyclerView);
                }
            }
        });

        // post queues this to run after the current setup finishes, not during it.
        albumListView.post(new androidx.activity.lKjHgFdSaPqWeRtYuIoMnBvCxZ123_2(this, adapter, 25));
    }

    /**
     * Static accessors let other classes in this package reach the private members of a given
     * instance.
     */
    public static void invokePlayTrack(MainLayoutActivity activity, AudioTrack2 track) {
        activity.playTrack(track);
    }

    public static boolean getIsResumed(MainLayoutActivity activity) {
        return activity.isResumed;
    }

    /**
     * Builds the album carousel: one item per album, most played albums first, then random albums
     * up to the limit. Null or empty input gives an empty list.
     */
    private List<CarouselAdapter.CarouselItem> buildSongAdapterItems(List<AudioTrack2> tracks) {
        List<CarouselAdapter.CarouselItem> result = new ArrayList<>();
        if (tracks != null && !tracks.isEmpty()) {
            // 每个专辑只保留列表中的第一首
            LinkedHashMap<Long, AudioTrack2> albums = new LinkedHashMap<>();
            for (AudioTrack2 track : tracks) {
                if (track == null) {
                    continue;
                }
                long albumId = track.getAlbumId();
                if (!albums.containsKey(albumId)) {
                    albums.put(albumId, track);
                }
            }
            if (!albums.isEmpty()) {
                // Fewer than 5 albums caps the carousel at 3, otherwise at 5. For example, 2
                // albums give 2, 4 give 3, and 7 give 5.
                int limit = Math.min(albums.size(), albums.size() < 5 ? 3 : 5);
                List<Map.Entry<Long, Long>> playCounts = new ArrayList<>();
                for (Map.Entry<String, ?> entry : AppPrefs.getAll().entrySet()) {
                    String key = entry.getKey();
                    if (!key.startsWith(PLAY_ALBUM_PREFIX)) {
                        continue;
                    }
                    Object value = entry.getValue();
                    // Only numeric values count as play counts; entries of any other type are
                    // ignored.
                    if (!(value instanceof Number)) {
                        continue;
                    }
                    try {
                        // substring(12) strips PLAY_ALBUM_PREFIX, which is 12 characters long, so
                        // "play_album::42" gives album id 42. A key whose rest is not a number
                        // throws and is skipped by the catch below.
                        long albumId = Long.parseLong(key.substring(12));
                        long count = ((Number) value).longValue();
                        playCounts.add(Map.entry(albumId, count));
                    } catch (Throwable ignored) {
                    }
                }
                // Sorted by count, highest first, so the loop below picks the most played albums.
                playCounts.sort((left, right) -> Long.compare(right.getValue(), left.getValue()));

                // 先取播放最多的专辑，不足时随机补齐
                LinkedHashSet<Long> selected = new LinkedHashSet<>();
                for (Map.Entry<Long, Long> entry : playCounts) {
                    if (selected.size() >= limit) {
                        break;
                    }
                    long albumId = entry.getKey();
                    // Albums counted in prefs but not in the current track list are skipped.
                    if (albums.containsKey(albumId)) {
                        selected.add(albumId);
                    }
                }
                if (selected.size() < limit) {
                    List<Long> rest = new ArrayList<>(albums.keySet());
                    // Albums already picked are removed so the random fill adds no duplicates.
                    rest.removeAll(selected);
                    Collections.shuffle(rest);
                    for (Long albumId : rest) {
                        if (selected.size() >= limit) {
                            break;
                        }
                        selected.add(albumId);
                    }
                }
                // The iteration order is the selection order: albums chosen by play count come
                // first, then the shuffled ones.
                for (Long albumId : selected) {
                    AudioTrack2 track = albums.get(albumId);
                    if (track == null) {
                        continue;
                    }
                    Uri artUri = MediaUris.getAlbumArtUri(track.getAlbumId());
                    result.add(new CarouselAdapter.CarouselItem(
                            this,
                            artUri,
                            track.getAlbumId(),
                            track.getPath(),
                            track.getAlbum(),
                            track.getArtist(),
                            track
                    ));
                }
                return result;
            }
        }
        return result;
    }

    private void initBlurViews(View rootView) {
        // albumCard must already be assigned before this runs, or the second glow view is attached
        // to null.
        leftGlowView = ArtGlowView.attach(rootView);
        cardViewHelper = ArtGlowView.attach(albumCard);
    }

    public static void invokeShowAppInfoDialog(MainLayoutActivity activity, View view) {
        activity.showAppInfoDialog(view);
    }

    public static CardView getTopCard(MainLayoutActivity activity) {
        return activity.topCard;
    }

    private List<RoadAdapter.SongItem> buildRandomSongItems(List<AudioTrack2> tracks) {
        List<RoadAdapter.SongItem> result = new ArrayList<>();
        if (tracks != null && !tracks.isEmpty()) {
            // The input is copied before shuffling, so the caller's list order is kept.
            List<AudioTrack2> shuffled = new ArrayList<>(tracks);
            Collections.shuffle(shuffled);
            // Fewer than 10 tracks caps the list at 3, otherwise at 10. For example, 2 tracks give
            // 2, 8 give 3, and 15 give 10.
            int count = Math.min(shuffled.size(), shuffled.size() < 10 ? 3 : 10);
            for (int i = 0; i < count; i++) {
                AudioTrack2 track = shuffled.get(i);
                Uri artUri = MediaUris.getAlbumArtUri(track.getAlbumId());
                result.add(new RoadAdapter.SongItem(
                        this,
                        artUri,
                        track.getAlbumId(),
                        track.getPath(),
                        track.getTitle(),
                        track.getArtist(),
                        track
                ));
            }
        }
        return result;
    }

    private void setupRecommendList() {
        List<RoadAdapter.SongItem> items = buildRandomSongItems(audioAdapter.getItems());
        songListView = findViewById(R.id.song_list_view);
        RoadAdapter adapter = createAlbumAdapter(items);
        songListView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        songListView.setLayoutManager(layoutManager);
        songListView.ToBeOrNotToBeThatIsTheQuestion(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                adapter.scaleChildren(recyclerView);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter.scaleChildren(recyclerView);
                }
            }
        });

        // post queues this to run after the current setup finishes, not during it.
        songListView.post(new androidx.activity.lKjHgFdSaPqWeRtYuIoMnBvCxZ123_2(this, adapter, 26));
    }

    public static void invokeAnimateCardsIn(MainLayoutActivity activity) {
        activity.animateCardsIn();
    }

    public static FrameLayout getBlurBackdrop(MainLayoutActivity activity) {
        return activity.blurBackdrop;
    }

    private RoadAdapter createAlbumAdapter(List<RoadAdapter.SongItem> items) {
        RoadAdapter albumListAdapter = new RoadAdapter(items, this);
        albumListAdapter.setClickListener(new MainActivityCallback(this, 2));
        return albumListAdapter;
    }

    /**
     * Shows the sheet right away with a spinner. The album's tracks load afterwards, and the
     * callback fills in the count and list.
     */
    private void showAlbumDialog(long albumId, String albumTitle, String albumPath, SalamanderPlayer player) {
        View sheetView = LayoutInflater.from(this).inflate(R.layout.dialog_album_detail, null, false);
        BlurSheetDialog dialog = new BlurSheetDialog(this);
        dialog.setContentView(sheetView);
        View parent = (View) sheetView.getParent();
        // The content view may have no parent yet, so the post is guarded.
        if (parent != null) {
            parent.post(new u_2(parent, 2));
        }

        ImageView coverView = sheetView.findViewById(R.id.album_cover);
        TextView titleView = sheetView.findViewById(R.id.album_title_large);
        ProgressBar loadingView = sheetView.findViewById(R.id.album_loading_progress);
        TextView countView = sheetView.findViewById(R.id.album_count_large);
        RecyclerView listView = sheetView.findViewById(R.id.album_song_list);
        SettingsTextRow playRow = sheetView.findViewById(R.id.album_play_row);
        RoundedFrameLayout blurContainer = sheetView.findViewById(R.id.album_blur_container);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        AudioFileAdapter2 songAdapter = new AudioFileAdapter2();
        songAdapter.setAlbumMode(true);
        listView.setAdapter(songAdapter);

        // A null or blank album title falls back to a fixed heading.
        String displayTitle = albumTitle != null && !albumTitle.trim().isEmpty()
                ? albumTitle
                : "专辑列表";
        titleView.setText(displayTitle);
        TextStyles.applyWeight(titleView, 50);
        Uri coverUri = AlbumArtResolver.resolveCoverUri(
                this,
                albumId,
                albumPath
        );
        Glide.with(coverView)
                .load(coverUri)
                .d0(R.drawable.album_placeholder)
                .d(R.drawable.album_placeholder)
                .lKjHgFdSaPqWeRtYuIoMnBvCxZ123()
                .into(coverView);
        // The spinner shows and the count is hidden until the track load callback changes them.
        loadingView.setVisibility(View.VISIBLE);
        countView.setVisibility(View.GONE);
        dialog.setOnShowListener(new DialogShowListener());

        dialog.setSheetColor(androidx.core.content.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2.ಠ_ಠ(
                getApplicationContext(),
                R.color.dialog_background
        ));
        dialog.show();

        AudioTrack2.loadAlbumTracks(this, albumId,
                new AlbumSongsLoadedCallback(this, albumId, loadingView, countView, songAdapter, coverUri,
                        coverView, playRow, player, dialog));
    }

    public static BlurView getTopBlur(MainLayoutActivity activity) {
        return activity.topBlur;
    }

    /**
     * Returns 0 when no WindowManager is available. "window" is the string value of
     * Context.WINDOW_SERVICE, and getCurrentWindowMetrics needs API level 30 or later.
     */
    public static int getWindowHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager == null) {
            return 0;
        }
        return windowManager.getCurrentWindowMetrics().getBounds().height();
    }

    private void startAudioScanService() {
        startService(new Intent(this, AudioScanService.class));
    }

    public static void invokeShowTrackDetail(MainLayoutActivity activity, AudioTrack2 track) {
        activity.showTrackDetail(track);
    }

    public static int getBottomMargin(MainLayoutActivity activity) {
        return activity.bottomMargin;
    }

    /**
     * Returns up to limit tracks with the longest recorded play time, longest first. Returns an
     * empty list when there are no tracks, no play_song entries, or no track with a positive time.
     * A negative limit makes the ArrayList capacity below negative, which throws.
     */
    private List<AudioTrack2> getTopSongs(List<AudioTrack2> tracks, int limit) {
        if (tracks == null || tracks.isEmpty()) {
            return Collections.emptyList();
        }
        Map<String, ?> prefs = AppPrefs.getAll();
        HashMap<String, Long> counts = new HashMap<>();
        for (Map.Entry<String, ?> entry : prefs.entrySet()) {
            String key = entry.getKey();
            if (!key.startsWith(PLAY_SONG_PREFIX)) {
                continue;
            }
            Object value = entry.getValue();
            if (value instanceof Number) {
                counts.put(key, ((Number) value).longValue());
            }
        }
        if (counts.isEmpty()) {
            return Collections.emptyList();
        }

        class TimedSong {
            final AudioTrack2 track;
            final long playMs;

            TimedSong(AudioTrack2 track, long playMs) {
                this.track = track;
                this.playMs = playMs;
            }
        }

        List<TimedSong> timed = new ArrayList<>(tracks.size());
        for (AudioTrack2 track : tracks) {
            String path = track.getPath();
            long albumId = track.getAlbumId();
            String title = track.getTitle();
            String key = path != null && !path.isEmpty() ? PLAY_SONG_PREFIX.concat(path) : null;
            // 没有路径记录时，按专辑 id 与标题组成的键查找
            String fallbackKey = new StringBuilder("play_song::alb#").append(albumId)
                    .append("#ttl#")
                    .append(title == null ? "" : title)
                    .toString();
            // The path key is checked first; the fallback key is used only when the path key has
            // no entry.
            Long playMs = key != null ? counts.get(key) : null;
            if (playMs == null) {
                playMs = counts.get(fallbackKey);
            }
            // Tracks with no entry, or with zero or negative time, are left out of the ranking.
            if (playMs == null || playMs <= 0) {
                continue;
            }
            timed.add(new TimedSong(track, playMs));
        }
        if (timed.isEmpty()) {
            return Collections.emptyList();
        }
        timed.sort((left, right) -> Long.compare(right.playMs, left.playMs));

        List<AudioTrack2> result = new ArrayList<>(Math.min(limit, timed.size()));
        for (int i = 0; i < timed.size() && i < limit; i++) {
            result.add(timed.get(i).track);
        }
        return result;
    }
}

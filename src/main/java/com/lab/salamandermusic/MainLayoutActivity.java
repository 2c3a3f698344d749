package com.lab.salamandermusic;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.lab.hx.ArtBitmapHelper;
import com.lab.hx.ArtBlurHelper;
import com.lab.hx.ColorExtractor;
import com.lab.hx.view.ArtGlowView;
import com.lab.hx.view.FluidShapesView;
import com.lab.hx.view.MusicSeekBar;
import com.lab.hx.view.PopMaterialSwitch;
import com.lab.hx.view.RoundedFrameLayout;
import com.lab.hx.view.SettingsIconRow;
import com.lab.hx.view.SettingsRow;
import com.lab.hx.view.SettingsTextRow;
import com.lab.salamandermusic.salamanderx.AlbumArtResolver;
import com.lab.salamandermusic.salamanderx.AudioFileAdapter;
import com.lab.salamandermusic.salamanderx.AudioTrack2;
import com.lab.salamandermusic.salamanderx.SongAdapter;
import com.lab.salamandermusic.salamanderx.player.SalamanderPlayer;
import com.lab.salamandermusic.salamanderx.player.lyri.LyricsLoader;
import com.lab.salamandermusic.salamanderx.player.lyri.LyricsScrollView;

import app.anim2.InterpolatorPresets;
import eightbitlab.com.blurview.BlurView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import motion.Animators;

/**
 * The views and player are held in static fields so listeners and helpers can reach them without
 * an activity instance. This annotation silences the lint warning that such fields cause.
 */
@SuppressLint("StaticFieldLeak")
public class MainLayoutActivity extends AppCompatActivity {

    public static boolean autoPlay;
    public static LyricsLoader lyricsController;
    public static LyricsScrollView lyricsView;
    public static SalamanderPlayer player;
    public static AudioFileAdapter audioAdapter;
    public static AudioFileAdapter albumAdapter;
    public static TextView titleHeader;
    public static PopMaterialSwitch blurGlassSwitch;
    public static PopMaterialSwitch crossfadeSwitch;
    public static PopMaterialSwitch loudnessSwitch;
    public static PopMaterialSwitch goodModeSwitch;
    public static PopMaterialSwitch gaplessSwitch;
    public static PopMaterialSwitch equalizerSwitch;
    public static PopMaterialSwitch lyricsSwitch;
    public static PopMaterialSwitch dimSwitch;
    public static FrameLayout lyricsFrame;
    public static TextView albumNameText;
    public static PopMaterialSwitch blurSwitch;
    public static PopMaterialSwitch hdrSwitch;
    public static SettingsRow settingsRow;
    /**
     * Blur starts enabled before any toggle is read.
     */
    public static boolean blurEnabled = true;
    public static ArtGlowView cardViewHelper;
    public static ArtGlowView leftGlowView;
    private static final String PLAY_SONG_PREFIX = "play_song::";
    private static final String PLAY_ALBUM_PREFIX = "play_album::";
    public static boolean isPlaying;
    public static boolean isLoading;
    public static ImageView coverImage;
    public static ImageView coverBackground;
    public static FrameLayout backgroundFrame;
    public static FrameLayout blurBackdrop;
    public static FluidShapesView fluidShapes;
    public static TextView titleText;
    public static TextView artistText;
    public static FrameLayout playerFrame;
    public static TextView albumText;
    public static TextView artistText2;
    public static TextView countText;
    public static TextView durationText;
    public static TextView elapsedText;
    public static ImageView previousButton;
    public static ImageView nextButton;
    public static ImageView nextArt;
    public static ImageView backArt;
    public static MusicSeekBar seekBar;
    private static final long ANIM_DURATION_MS = 400L;
    public static boolean isHighlighted;
    public static boolean lyricsEnabled;
    private RoundedFrameLayout albumCard2;
    private SettingsRow backRow;
    private SettingsRow equalizerRow;
    private SettingsRow playlistRow;
    private LinearLayout sideRow;
    private ConstraintLayout rootLayout;
    private MaterialCardView playlistCard;
    private CardView albumCard;
    private FrameLayout leftPanel;
    private BlurView topBlur;
    private BlurView bottomBlur;
    private LinearLayout albumTab;
    private TextView headerText;
    private RoundedFrameLayout blurLayout;
    private SongAdapter audioListAdapter;
    private FrameLayout bottomFrame;
    private EditText searchInput;
    private int cardMarginLeft;
    private RoundedFrameLayout roundedContainer;
    private int cardMarginTop;
    private LinearLayout bottomRow;
    private int cardMarginRight;
    private ImageView artworkImage;
    private int bottomMargin;
    private TextView albumLabel;
    private LinearLayout buttonBar;
    private float dragOffsetX;
    private ImageView artistIcon;
    private int expandedHeight;
    private TextView artistLabel;
    private int lastTouchX;
    private int dragStartY;
    private LinearLayout footerRow;
    private ImageView effectsToggleButton;
    private float dragOffsetY;
    private TextView bottomLabel;
    private float dragOffset;
    private CardView topCard;
    private CardView infoCard;
    private FrameLayout centerFrame;
    private LinearLayout libraryRow;
    private LinearLayout buttonRow;
    private FrameLayout equalizerFrame;
    private RecyclerView queueRecycler;
    private FrameLayout dimFrame;
    private RecyclerView albumListView;
    private Runnable pendingRunnable;
    private FrameLayout collapseButton;
    private FrameLayout closeButton;
    private FrameLayout shadowContainer;
    private SettingsTextRow libraryRow2;
    private RecyclerView albumList;
    private MaterialCardView backCard;
    private ScrollView infoScroll;
    private FrameLayout centerPanel;
    private FrameLayout bottomFrame2;
    private SettingsIconRow crossfadeRow;
    private SettingsIconRow effectsRow;
    private SettingsIconRow eqRow;
    private BroadcastReceiver headsetReceiver;
    private RoundedFrameLayout blurFrame;
    private RoundedFrameLayout bottomBlurFrame;
    private RoundedFrameLayout lyricsCard;
    private TextView emptyText;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays 0 until a seek time is stored, and getLastSeekTime exposes it to listeners.
     */
    private long lastSeekTime = 0L;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Built once per activity, so posting and removing it always refers to the same Runnable.
     */
    private final Runnable delayedHide = new HideRunnable(this, 5);
    private final ArrayList<AudioTrack2> songList = new ArrayList<>();
    private boolean isSelectionMode = false;
    private boolean isScrubbing = false;
    private boolean isResumed = false;
    private boolean isTouching = false;
    private boolean compact = false;
    private boolean isDragging = false;
    private boolean isExpanded = false;
    private AnimatorSet currentAnimatorSet = null;
    private ValueAnimator currentAnimator = null;

    /**
     * Static entry point for callers without an activity. It needs the static player to be set,
     * because pausePlayback dereferences it directly.
     */
    public static void requestPause() {
        pausePlayback();
    }

    // Static accessors used by the activity's listeners and helpers.
    public static long getLastSeekTime(MainLayoutActivity activity) {
        return activity.lastSeekTime;
    }

    private void applyAnimatedSize(ValueAnimator animator) {
        float animProgress = animator.getAnimatedFraction();
        ViewGroup.LayoutParams params = topCard.getLayoutParams();
        // Each frame moves the size toward the stored target by the animated fraction. For
        // example, width 300, target 600 and fraction 0.5 give 450. Because the current size is
        // read again every frame, the start point moves as the card grows, and at fraction 1 the
        // card lands exactly on the target.
        params.width = (int) (topCard.getWidth() + (lastTouchX - topCard.getWidth()) * animProgress);
        params.height = (int) (topCard.getHeight() + (dragStartY - topCard.getHeight()) * animProgress);
        topCard.setLayoutParams(params);
    }

    public static RecyclerView getAlbumList(MainLayoutActivity activity) {
        return activity.albumList;
    }

    public static MaterialCardView getBackCard(MainLayoutActivity activity) {
        return activity.backCard;
    }

    private void playTrack(AudioTrack2 track) {
        // A null track is ignored and nothing starts.
        if (track == null) return;
        final String playUrl = track.getAlbum();
        String playPath = track.getPath();
        long playAlbumId = track.getAlbumId();
        startPlayback(playAlbumId, playUrl, playPath, player);
    }

    public static boolean getSelectionMode(MainLayoutActivity activity) {
        return activity.isSelectionMode;
    }

    public static boolean getExpanded(MainLayoutActivity activity) {
        return activity.isExpanded;
    }

    // Sorts entries by their Long value, largest first.
    private static int compareByValueDesc(Map.Entry a, Map.Entry b) {
        // Both values must be non-null Longs. Any other type fails the cast, and null fails
        // unboxing.
        return Long.compare((Long) b.getValue(), (Long) a.getValue());
    }

    public static boolean getScrubbing(MainLayoutActivity activity) {
        return activity.isScrubbing;
    }

    public static Handler getUiHandler(MainLayoutActivity activity) {
        return activity.uiHandler;
    }

    private void playSong(AudioTrack2 track) {
        // Without a player the call returns before touching the queue or any view.
        if (player == null) {
            return;
        }
        // Cleared first so lyrics from the previous track are not shown against the new one.
        lyricsView.reset();
        // Queue the visible list, or only this track when it is not in the list.
        List<AudioTrack2> queueContext = audioAdapter.getVisibleItems();
        int startIndex = audioAdapter.indexOfTrack(track);
        if (startIndex < 0) {
            queueContext = Collections.singletonList(track);
            startIndex = 0;
        }
        // The queue must be set before the index, so the index refers to the new list.
        player.setQueue(queueContext);
        player.setQueueIndex(startIndex);
        // Refreshed after the queue and index change, so the list reflects the new position.
        audioListAdapter.updateFromPlayer(player);
        Uri currentAlbum = AlbumArtResolver.resolveArtUri(this, track.getAlbumId(), track.getPath());
        titleText.setText(track.getTitle());
        // The album name line shows the title only in this mode. Otherwise it keeps its previous
        // text.
        if (goodModeSwitch.isChecked()) {
            albumNameText.setText(track.getTitle());
        }
        artistText.setText(track.getArtist());
        artistText2.setText(track.getTitle());
        countText.setText(track.getArtist());
        // The current track is stopped only when that flag is set and nothing is playing. In every
        // other case the new track is set without stopping first.
        if (SalamanderPlayer.isWantingOnList && !SalamanderPlayer.isPlaying) {
            player.stopCurrent();
        }
        // Set after the optional stop, so the stop applies to the old track, not the new one.
        player.setCurrentTrack(track.getPath(), track);
        // The same art URI feeds the cover, the background image, the gradient, the blur and the
        // colour extraction.
        coverImage.setImageURI(currentAlbum);
        coverBackground.setImageURI(currentAlbum);
        ArtBitmapHelper artBitmap = new ArtBitmapHelper(this, currentAlbum, 0.6f);
        GradientDrawable gradient = artBitmap.toDrawable();
        backgroundFrame.setBackground(gradient);
        ArtBlurHelper.applyBlur(this, currentAlbum, blurBackdrop, 0.60f, 0.2f);
        // The extracted colours arrive later through the listener, not at return.
        ColorExtractor.extractColors(this, currentAlbum, 12, new ShapeColorsListenerFour(this));
    }

    public static CardView getInfoCard(MainLayoutActivity activity) {
        return activity.infoCard;
    }

    public static Runnable getPendingRunnable(MainLayoutActivity activity) {
        return activity.pendingRunnable;
    }

    // Newest first; ties ordered by path, ignoring case.
    private static int compareTimedSongs(TimedTrack a, TimedTrack b) {
        int cmp = Long.compare(b.timeMs, a.timeMs);
        if (cmp != 0) return cmp;
        // A null path compares as an empty string, so among equal times such a track sorts before
        // any track with a path.
        String pa = a.track.getPath() != null ? a.track.getPath() : "";
        String pb = b.track.getPath() != null ? b.track.getPath() : "";
        return pa.compareToIgnoreCase(pb);
    }

    public static SettingsTextRow getLibraryRow2(MainLayoutActivity activity) {
        return activity.libraryRow2;
    }

    public static RecyclerView getQueueRecycler(MainLayoutActivity activity) {
        return activity.queueRecycler;
    }

    // Records the card's initial size and margins, then attaches the gesture handling.
    private void setupCardGestures() {
        albumCard.getWidth();
        expandedHeight = albumCard.getHeight();
        ViewGroup.LayoutParams targetParams = topCard.getLayoutParams();
        // The top card's layout size at setup is kept as the target that applyAnimatedSize
        // animates toward.
        lastTouchX = targetParams.width;
        dragStartY = targetParams.height;
        ViewGroup.LayoutParams cardParams = albumCard.getLayoutParams();
        // Margins are captured only for margin-aware layout params. Otherwise the fields keep
        // their earlier values, which are 0 on first setup.
        if (cardParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) cardParams;
            cardMarginLeft = margins.leftMargin;
            cardMarginTop = margins.topMargin;
            cardMarginRight = margins.rightMargin;
            bottomMargin = margins.bottomMargin;
        }
        // The touch listener passes events through this detector, so taps and flings on the card
        // reach CardGestureListener.
        GestureDetector detector = new GestureDetector(this, new CardGestureListener(this));
        albumCard.setOnTouchListener(new CardTouchListener(this, detector));
    }

    public static FrameLayout getCenterFrame(MainLayoutActivity activity) {
        return activity.centerFrame;
    }

    public static LinearLayout getAlbumTab(MainLayoutActivity activity) {
        return activity.albumTab;
    }

    private void hideHint() {
        // GONE also removes the hint from layout, so neighbouring views take its space.
        bottomFrame2.setVisibility(View.GONE);
    }

    public static CardView getAlbumCard(MainLayoutActivity activity) {
        return activity.albumCard;
    }

    public static LinearLayout getSideRow(MainLayoutActivity activity) {
        return activity.sideRow;
    }

    private static void pausePlayback() {
        // Throws if player is still null, because nothing here checks it.
        player.pause();
    }

    public static int getExpandedHeight(MainLayoutActivity activity) {
        return activity.expandedHeight;
    }

    public static MaterialCardView getPlaylistCard(MainLayoutActivity activity) {
        return activity.playlistCard;
    }

    private static void pulseArtIn() {
        // Starts from the button's current scale, so interrupting a running pulse continues from
        // where it is instead of jumping. Growing takes 220 ms.
        Animators.animators.animateScale(nextButton, nextButton.getScaleX(), 1.1f, 220, InterpolatorPresets.forPreset(2));
    }

    public static RoundedFrameLayout getBlurFrame(MainLayoutActivity activity) {
        return activity.blurFrame;
    }

    public static boolean getDragging(MainLayoutActivity activity) {
        return activity.isDragging;
    }

    private static void pulseArtOut() {
        // Shrinks back to 1.0 over 350 ms, slower than the grow in pulseArtIn. It also starts from
        // the current scale.
        Animators.animators.animateScale(nextButton, nextButton.getScaleX(), 1.0f, 350, InterpolatorPresets.forPreset(2));
    }

    public static SongAdapter getAudioListAdapter(MainLayoutActivity activity) {
        return activity.audioListAdapter;
    }

    public static void setSelectionMode(MainLayoutActivity activity, boolean selectionMode) {
        activity.isSelectionMode = selectionMode;
    }
}

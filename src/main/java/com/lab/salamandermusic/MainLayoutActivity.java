/*
 * Builds the music player's main screen. onCreate binds the song list, queue, album carousel and
 * recommendation strip to their adapters, and copies the SalamanderPlayer and most views into
 * static fields that nested listeners, runnables and other classes read directly or through static
 * accessors. AudioScanService answers with a broadcast carrying a scan id; the receiver takes the
 * tracks from the scan cache and feeds the song list, the empty text and the carousels. Settings
 * switches restore and save AppPrefs keys and apply them to the player, window or blur views.
 * Seek-bar presses, card taps, the close and collapse buttons and back presses run expand and
 * collapse animations, coordinated through shared flags such as isExpanded, autoPlay, isTouching
 * and compact.
 */
package com.lab.salamandermusic;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.audiofx.DynamicsProcessing;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewStepRunnable;
import androidx.media3.session.TrackRowActionListener;
import androidx.media3.ui.StaticStepRunnable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lab.anim.framework.CornerRadiusAnimator;
import com.lab.anim.framework.ViewRotationAnimator;
import com.lab.anim.framework.ViewScaleAnimator;
import com.lab.anim.framework.ViewWidthAnimator;
import com.lab.hx.ArtBitmapHelper;
import com.lab.hx.ArtBlurHelper;
import com.lab.hx.ArtGradient;
import com.lab.hx.ColorExtractor;
import com.lab.hx.ScanListener;
import com.lab.hx.SystemBars;
import com.lab.hx.WindowUtils;
import com.lab.hx.anim.Interpolator.BezierInterpolator;
import com.lab.hx.view.ArtGlowView;
import com.lab.hx.view.BlurSheetDialog;
import com.lab.hx.view.BottomDialog;
import com.lab.hx.view.FluidShapesView;
import com.lab.hx.view.HdrEffects;
import com.lab.hx.view.MusicSeekBar;
import com.lab.hx.view.OnCheckedChangeListener;
import com.lab.hx.view.OnProgressChangeListener;
import com.lab.hx.view.PopEffect;
import com.lab.hx.view.PopMaterialSwitch;
import com.lab.hx.view.RoundedFrameLayout;
import com.lab.hx.view.SettingsDialog;
import com.lab.hx.view.SettingsIconRow;
import com.lab.hx.view.SettingsRow;
import com.lab.hx.view.SettingsTextRow;
import com.lab.hx.view.SleepTimerPanel;
import com.lab.hx.view.SourceId;
import com.lab.hx.view.TextSpacingHelper;
import com.lab.hx.view.VerticalSeekBarGroup;
import com.lab.salamandermusic.salamanderx.AlbumArtResolver;
import com.lab.salamandermusic.salamanderx.AlbumGridAdapter;
import com.lab.salamandermusic.salamanderx.AudioFileAdapter2;
import com.lab.salamandermusic.salamanderx.AudioFileAdapter;
import com.lab.salamandermusic.salamanderx.AudioTrack2;
import com.lab.salamandermusic.salamanderx.CarouselAdapter;
import com.lab.salamandermusic.salamanderx.MediaUris;
import com.lab.salamandermusic.salamanderx.RoadAdapter;
import com.lab.salamandermusic.salamanderx.SongAdapter;
import com.lab.salamandermusic.salamanderx.player.SalamanderPlayer;
import com.lab.salamandermusic.salamanderx.player.lyri.LyricsCallback;
import com.lab.salamandermusic.salamanderx.player.lyri.LyricsLoader;
import com.lab.salamandermusic.salamanderx.player.lyri.LyricsScrollView;
import com.lab.salamandermusic.salamanderx.service.AudioScanService;

import anim.ViewAnimations;
import anim.ViewAnimators;
import animation.Animators;
import app.anim2.InterpolatorPresets;
import app.display.AppPrefs;
import eightbitlab.com.blurview.BlurView;
import interp.Interpolators;
import reveal.RevealAnimator;
import util.DisplayUtils;
import util.Units;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * The views and controllers held in static fields are replaced with this instance's objects on
 * every onCreate, so listeners and helpers can reach them without an activity instance.
 */
@SuppressLint("StaticFieldLeak")
public class MainLayoutActivity extends AppCompatActivity {

    /**
     * Flipped by the close button. While true, the collapse, skip and play controls are disabled
     * and equalizerFrame, the header frame, is shown. handleTouch picks its elapsed-label offsets
     * by it, the cover bounces skip while it is set, and a back press clicks the close button to
     * flip it off.
     */
    public static boolean autoPlay;
    /**
     * Created in onCreate with a callback whose methods do nothing. The add-lyrics button starts
     * its file picker, onActivityResult hands it every result together with lyricsView, and
     * onDestroy releases it.
     */
    public static LyricsLoader lyricsController;
    public static LyricsScrollView lyricsView;
    /**
     * The one player the screen drives; a new one is created with this activity on each onCreate.
     * onDestroy stops playback and releases its renderer, so the field points at a released player
     * until the next onCreate replaces it. Listeners and static helpers such as requestPause reach
     * it through this field.
     */
    public static SalamanderPlayer player;
    /**
     * Backs the visible song list (recyclerView1). playSong builds the play queue from its visible
     * items, and the search bar filters it.
     */
    public static AudioFileAdapter audioAdapter;
    /**
     * A second adapter over the same songList, shown in the album recycler that onCreate hides.
     * updateAlbumList refills it after every scan.
     */
    public static AudioFileAdapter albumAdapter;
    public static TextView titleHeader;
    /**
     * onCreate sets each settings switch below from its AppPrefs key before attaching its
     * listener, so restoring a value does not run the listener. The listener then applies each
     * change and writes the key back.
     */
    public static PopMaterialSwitch blurGlassSwitch;
    public static PopMaterialSwitch hdrSwitch;
    public static PopMaterialSwitch lyricsSwitch;
    public static PopMaterialSwitch goodModeSwitch;
    public static PopMaterialSwitch lightAlwaysSwitch;
    public static PopMaterialSwitch crossfadeSwitch;
    public static PopMaterialSwitch loudnessSwitch;
    /**
     * Stored as Surround_Headphone. It and gaplessSwitch (Surround_Speaker) form an exclusive
     * pair: turning either on unchecks the other and stores the other's key as false.
     */
    public static PopMaterialSwitch blurSwitch;
    public static PopMaterialSwitch gaplessSwitch;
    /**
     * Stored as DSP_FLOAT. onCreate only persists this value and applies nothing from it.
     */
    public static PopMaterialSwitch dimSwitch;
    /**
     * Stored as DSP_32BIT and mirrored into the player's DSP mode: 1 when on, 0 when off. The mode
     * is also applied at startup when the key is set.
     */
    public static PopMaterialSwitch equalizerSwitch;
    // The decoding loop reads the effect switches under these names: the harmonic stage is the
    // virtual bass switch, spatial is headphone surround and stereo is speaker surround.
    public static PopMaterialSwitch effectsSwitch;
    public static PopMaterialSwitch spatialSwitch;
    public static PopMaterialSwitch stereoSwitch;
    /**
     * In good mode it shows the track title through albumNameText at 60% alpha; otherwise it is
     * transparent. It slides down with the seek bar when the close button or togglePanel moves the
     * controls away.
     */
    public static FrameLayout bottomPanel;
    public static TextView albumNameText;
    /**
     * Opens the ten-band equalizer dialog, whose sliders are saved under salam_eq_ and
     * salam_eq_gain_ keys.
     */
    public static SettingsRow equalizerRow2;
    public static SettingsRow settingsRow;
    public static FrameLayout lyricsFrame;
    /**
     * Mirrors the Blur_Glass preference, which is true when unset. applyBlur reads it only when
     * configuring bottomBlur.
     */
    public static boolean blurEnabled = true;
    public static boolean activityStarted;
    /**
     * initBlurViews attaches leftGlowView to the root layout and cardViewHelper to albumCard;
     * until then both are null. The mini play button pulses cardViewHelper when it resumes
     * playback.
     */
    public static ArtGlowView leftGlowView;
    public static ArtGlowView rightGlowView;
    public static ArtGlowView cardViewHelper;
    /**
     * Prefix of the AppPrefs keys that hold per-song play numbers. getTopSongs looks up this
     * prefix plus the track's path, or plus alb#<albumId>#ttl#<title> as a fallback, and ranks
     * tracks by the stored number.
     */
    private static final String PLAY_SONG_PREFIX = "play_song::";
    /**
     * Twelve characters long, which is why buildSongAdapterItems reads the album id with
     * substring(12): "play_album::42" yields "42".
     */
    private static final String PLAY_ALBUM_PREFIX = "play_album::";
    public static boolean isPlaying;
    /**
     * Open state of the search bar. A tap inside the search card flips it and collapseSearchBar
     * clears it. While true, the title text is hidden and the card is 200 dp wide instead of 65
     * dp.
     */
    public static boolean isLoading;
    /**
     * coverImage and coverBackground (which is assigned coverView) both receive the current
     * track's art in playSong and in the updateNowPlaying methods.
     */
    public static ImageView coverImage;
    public static ImageView coverView;
    public static ImageView coverBackground;
    public static FrameLayout backdropFrame;
    public static FrameLayout bottomOverlay;
    public static FrameLayout backgroundFrame;
    public static FrameLayout blurBackdrop;
    public static FrameLayout overlayFrame;
    public static FrameLayout playerFrame;
    public static FluidShapesView fluidShapes;
    public static TextView titleText;
    public static TextView artistText;
    /**
     * onCreate assigns elapsedText, miniTitleText and miniArtistText to albumText, artistText2 and
     * countText. Writes through these names therefore change the elapsed-time label and the mini
     * player's title and artist.
     */
    public static TextView albumText;
    public static TextView artistText2;
    public static TextView countText;
    public static TextView albumTitleText;
    public static TextView albumCountText;
    public static TextView bottomLabel;
    /**
     * Slides 100 dp down with the seek bar and time labels while autoPlay is set, and back to 0
     * when autoPlay clears.
     */
    public static FrameLayout infoFrame;
    /**
     * The subtitle, switched between 库 and 专辑 by the library row and returned by getSubtitleText.
     */
    public static TextView headerTitleText;
    public static TextView miniTitleText;
    public static TextView miniArtistText;
    /**
     * Every seek-bar progress change writes the formatted target time here. handleTouch enlarges
     * and moves this label while the seek bar is held.
     */
    public static TextView elapsedText;
    public static TextView durationText;
    public static ImageView miniPlayButton;
    public static ImageView playButton;
    public static ImageView prevButton;
    public static ImageView previousButton;
    // The play/pause icon of the player (playButton) and of the mini player (miniPlayButton),
    // and the next/previous buttons, as the player and the older listeners name them.
    public static ImageView nextButton;
    /**
     * backgroundImage is the mini play button. updateSoundIcons sets its icon, and animateEntrance
     * and animateExpand fade it.
     */
    public static ImageView backgroundImage;
    /**
     * nextArt holds the view with id nextButton, while the field named nextButton holds the
     * player's play button. handleTouch, togglePanel and the close button enable and disable
     * nextArt together with the other controls.
     */
    public static ImageView nextArt;
    public static ImageView backArt;
    // Cleared when another song is picked from the list.
    public static LyricsScrollView playerPanel;
    /**
     * Progress runs from 0 to 10000, the position in ten-thousandths of the track. Progress p
     * stands for p × durationUs / 10000 microseconds, so 2500 on a 200,000,000 µs track is
     * 50,000,000 µs.
     */
    public static MusicSeekBar seekBar;
    private static final long ANIM_DURATION_MS = 400L;
    /**
     * handleTouch sets it on ACTION_DOWN and clears it on ACTION_UP or ACTION_CANCEL. While it is
     * set, onProgressChanged moves the active lyric line at most once per 400 ms.
     */
    public static boolean isHighlighted;
    public static boolean isLyricsMode;
    public static boolean lyricsEnabled;
    /**
     * Flipped by togglePanel. handleTouch picks the elapsed label's offsets by it, and a back
     * press clicks the collapse button while it is set and that button is enabled.
     */
    public static boolean isExpanded;
    /**
     * The third tab page, returned by getBottomRowPage. The tab listeners slide it to offsets 2, 1
     * or 0.
     */
    private RoundedFrameLayout lyricsCard;
    private RoundedFrameLayout albumCard2;
    private SettingsRow backRow;
    /**
     * playlistRow opens the settings page titled 音频管理 and equalizerRow the one titled 空间音频;
     * backCard steps back out of them.
     */
    private SettingsRow playlistRow;
    private SettingsRow equalizerRow;
    /**
     * Returned by getAudioManagerPanel. The settings listeners slide it between offsets 0 and -1,
     * and its page is the one titled 设置.
     */
    private LinearLayout settingsContainer;
    private LinearLayout sideRow;
    private ConstraintLayout rootLayout;
    /**
     * Hidden at startup. playlistRow shows it when it opens its page, and a back tap hides it
     * again when leaving that page.
     */
    private MaterialCardView backCard;
    private CardView mainCard;
    private CardView albumCard;
    /**
     * albumCard is assigned mainCard and albumCard3 coverCard. albumCard3 is the cover card that
     * the expand, collapse and autoPlay animations move, scale and round. albumCard is the card
     * whose size and margins setupCardGestures records.
     */
    private CardView albumCard3;
    private CardView infoCard;
    /**
     * Returned by getSettingsPanel and getOverlayFrame. The settings listeners slide it among
     * offsets 1, 0 and -1.
     */
    private FrameLayout leftPanel;
    /**
     * A card tap that opens the full player switches topBlur's blur off, and a back press that
     * collapses it switches it on again. bottomBlur is reconfigured by setBlurEnabled.
     */
    private BlurView topBlur;
    private BlurView bottomBlur;
    private LinearLayout controlsRow;
    private LinearLayout controlsRow2;
    private TextView headerText;
    private ImageView headerIcon;
    /**
     * The search pill. SearchTouchListener widens it, centres it in its parent and shows
     * searchInput; getLyricsContainer returns it.
     */
    private RoundedFrameLayout searchCard;
    private RoundedFrameLayout blurLayout;
    private RoundedFrameLayout roundedPanel;
    private SongAdapter audioListAdapter;
    private FrameLayout searchFrame;
    private EditText searchInput;
    /**
     * animateExpand scales it to 0.88 together with blurFrame, and animateEntrance returns it to
     * 1.
     */
    private RoundedFrameLayout bottomCornerFrame;
    private LinearLayout albumTab;
    private ImageView albumTabIcon;
    private TextView albumTabLabel;
    private LinearLayout artistTab;
    private ImageView artistTabIcon;
    private TextView artistTabLabel;
    private LinearLayout bottomRow;
    private ImageView bottomRowIcon;
    private TextView bottomRowLabel;
    private int cardMarginLeft;
    private int cardMarginTop;
    private int cardMarginRight;
    private int bottomMargin;
    /**
     * setupCardGestures stores albumCard's left, top and right margins in expandedHeight,
     * collapsedHeight and lastPosition, and its bottom margin in bottomMargin. animateEntrance
     * animates the card's margins back to these four values after animateExpand has shrunk them to
     * 0.
     */
    private int expandedHeight;
    private int collapsedHeight;
    private int lastPosition;
    /**
     * lastTouchX and dragStartY hold topCard's layout-param width and height as setupCardGestures
     * records them. applyAnimatedSize interpolates the card's size toward them.
     */
    private int lastTouchX;
    private int dragStartY;
    /**
     * Holds albumCard's height as setupCardGestures records it. animateEntrance animates the card
     * back to this height, and getCardHeight returns it.
     */
    private int activePointerId;
    /**
     * Written and read only through the static accessors: setDragOffset and getDragOffsetY use
     * dragOffset, setTouchStartY and getProgressRatio use dragOffsetX, and setTranslationOffset
     * and getDragStartX use dragOffsetY.
     */
    private float dragOffset;
    private float dragOffsetX;
    private float dragOffsetY;
    private ImageView artworkImage;
    private ImageView albumArtView;
    private ImageView artistIcon;
    private ImageView effectsToggleButton;
    private TextView albumLabel;
    private TextView artistLabel;
    private LinearLayout buttonBar;
    private LinearLayout buttonRow;
    private LinearLayout footerRow;
    private CardView topCard;
    private CardView coverCard;
    private FrameLayout blurContainer;
    private LinearLayout headerRow;
    private LinearLayout trackInfoRow;
    private FrameLayout centerFrame;
    private FrameLayout centerPanel;
    private FrameLayout shadowContainer;
    private FrameLayout bottomFrame2;
    /**
     * The single pending lyric update from the seek-bar throttle. onProgressChanged removes the
     * previous one before storing and posting a new one, so at most one waits at a time.
     */
    private Runnable pendingRunnable;
    /**
     * Disabled while autoPlay is set. A back press clicks it while isExpanded holds and the button
     * is enabled.
     */
    private FrameLayout collapseButton;
    private FrameLayout dimFrame;
    /**
     * Toggles autoPlay. togglePanel enables it from the previous isExpanded value, so it is
     * disabled while the panel is expanded. A back press clicks it while autoPlay is set.
     */
    private FrameLayout closeButton;
    /**
     * A checkable row. Checking it slides the queue recycler in and shows the album grid under the
     * 专辑 subtitle; unchecking it slides back to the info scroll under 库. playlistCard's click
     * forwards to this row.
     */
    private SettingsTextRow libraryRow;
    /**
     * Moved to offset 1 and hidden 30 ms after onCreate. The library row makes it visible again
     * before each of its slides.
     */
    private RecyclerView queueRecycler;
    private RecyclerView albumList;
    /**
     * albumListView shows the album carousel and songListView the recommendation strip.
     * setupSongList and setupRecommendList look them up and fill them on every resetCards.
     */
    private RecyclerView albumListView;
    private RecyclerView songListView;
    /**
     * Visible only while the library row is checked; a tap on it forwards to that row.
     */
    private MaterialCardView playlistCard;
    private ScrollView infoScroll;
    /**
     * Returned by getHeaderFrame. It is shown and slid in while autoPlay is set, made visible when
     * togglePanel expands, and hidden by hideOverlay.
     */
    private FrameLayout equalizerFrame;
    private FrameLayout bottomFrame;
    /**
     * onRepeatChanged unchecks crossfadeRow and onShuffleChanged unchecks effectsRow, so turning
     * one row's mode on clears the other.
     */
    private SettingsIconRow effectsRow;
    private SettingsIconRow crossfadeRow;
    private SettingsIconRow eqRow;
    /**
     * Receives AUDIO_SCAN_COMPLETE and AUDIO_SCAN_NO_PERMISSION from the scan. It is registered in
     * onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver headsetReceiver;
    private RoundedFrameLayout blurFrame;
    private RoundedFrameLayout roundedContainer;
    private RoundedFrameLayout bottomBlurFrame;
    private TextView emptyText;
    /**
     * Both handlers post to the main looper, but Handler.removeCallbacks removes only posts made
     * through the same Handler object. A runnable must therefore be cancelled through the handler
     * that posted it: the close button posts and removes delayedHide on uiHandler, and most other
     * delays go through mainHandler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Starting at 0 makes the first lyric update run at once, because now - 0 is always at least
     * 400. getLastSeekTime exposes it to listeners.
     */
    private long lastSeekTime = 0L;
    /**
     * PanelActionRunner step 5. The close button posts it on uiHandler 250 ms after leaving
     * autoPlay and removes it at the start of every toggle, so a quick re-entry cancels a pending
     * run.
     */
    private final Runnable delayedHide = new PanelActionRunner(this, 5);

    // 曲库：全部音频
    private final ArrayList<AudioTrack2> songList = new ArrayList<>();

    // 选择模式开关（默认关）
    private boolean isSelectionMode = false;
    /**
     * Written by setScrubbing and setSeeking2, and read by getScrubbing and isSwiping.
     */
    private boolean isScrubbing = false;
    private boolean isResumed = false;
    /**
     * True while the full player is open. GestureListener sets it when a card tap opens the
     * player, and a back press clears it 500 ms after starting the collapse. While it is true a
     * further tap does not reopen the player, and the cover bounce in updateNowPlayingBounceLeft
     * and Right may run.
     */
    private boolean isTouching = false;
    /**
     * Read through isMorphing and cleared by clearBusyFlag.
     */
    private boolean isBusy = false;
    /**
     * Set through setDragging for 200 ms after each tap on the player card. During that window
     * isPlayClickSuppressed makes the mini play button ignore clicks, and animateExpand shortens
     * its fades to 100 ms.
     */
    private boolean compact = false;
    private boolean isDragging = false;
    private AnimatorSet currentAnimatorSet = null;
    private ValueAnimator currentAnimator = null;


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing and the transparent status bar are set up before setContentView,
        // and setContentView must come before every findViewById below.
        EdgeToEdge.enable(this);
        // The permission answers arrive in onRequestPermissionsResult, which starts the scan again
        // once request 100 or 101 is fully granted.
        requestStoragePermissions();
        SystemBars.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_main);

        rootLayout = findViewById(R.id.main);
        miniPlayButton = findViewById(R.id.miniPlayButton);
        playButton = findViewById(R.id.playButton);
        prevButton = findViewById(R.id.prevButton);
        nextArt = findViewById(R.id.nextButton);
        // The player and the older listeners show play/pause on nextButton (the player's button)
        // and backgroundImage (the mini player's), and skip with nextArt/backArt.
        nextButton = playButton;
        // These three aliases must be in place before any listener runs, since updateSoundIcons,
        // handleTouch and togglePanel reach the controls only through nextButton, backgroundImage
        // and backArt.
        backgroundImage = miniPlayButton;
        backArt = prevButton;

        // The player is created before the queue adapter is bound to it and before the DSP mode is
        // restored from prefs below; both need it non-null.
        player = new SalamanderPlayer(this);

        // 当前列表视图（主列表）
        RecyclerView songRecycler = findViewById(R.id.recyclerView1);
        // 专辑视图
        RecyclerView albumRecycler = findViewById(R.id.recyclerView);

        // Both adapters are built over songList, the list that setSongList later refills in place.
        audioAdapter = new AudioFileAdapter(this, songList);   // 主列表适配器
        albumAdapter = new AudioFileAdapter(this, songList);    // 专辑视图适配器

        // 设置 RecyclerView
        songRecycler.setLayoutManager(new LinearLayoutManager(this));
        songRecycler.setAdapter(audioAdapter);

        albumRecycler.setLayoutManager(new LinearLayoutManager(this));
        albumRecycler.setAdapter(albumAdapter);
        albumRecycler.setVisibility(View.GONE);

        RecyclerView queueView = findViewById(R.id.queueList);
        queueView.setLayoutManager(new LinearLayoutManager(this));
        audioListAdapter = new SongAdapter(this);
        audioListAdapter.setOnItemClickListener(new ActivityCallbacks(this, 1));
        queueView.setAdapter(audioListAdapter);
        // After changing the queue, playSong and playFromList call updateFromPlayer so this list
        // shows the player's queue.
        audioListAdapter.setPlayer(player);
        backdropFrame = findViewById(R.id.backdropFrame);
        blurContainer = findViewById(R.id.blurContainer);
        bottomOverlay = findViewById(R.id.bottomOverlay);
        fluidShapes = findViewById(R.id.fluidShapes);
        headerRow = findViewById(R.id.headerRow);
        trackInfoRow = findViewById(R.id.trackInfoRow);
        titleText = findViewById(R.id.titleText);
        artistText = findViewById(R.id.artistText);
        miniTitleText = findViewById(R.id.miniTitleText);
        miniArtistText = findViewById(R.id.miniArtistText);
        // Only one view holds focus at a time, so after these four calls the last text view that
        // accepts focus is the focused one.
        titleText.requestFocus();
        artistText.requestFocus();
        miniTitleText.requestFocus();
        miniArtistText.requestFocus();
        elapsedText = findViewById(R.id.elapsedText);
        albumText = elapsedText;
        artistText2 = miniTitleText;
        countText = miniArtistText;
        durationText = findViewById(R.id.durationText);
        backgroundFrame = findViewById(R.id.backgroundFrame);
        blurBackdrop = findViewById(R.id.blurBackdrop);
        blurFrame = findViewById(R.id.blurFrame);
        blurFrame.setCornerRadius(30f);
        roundedContainer = findViewById(R.id.roundedContainer);
        bottomBlurFrame = findViewById(R.id.bottomBlurFrame);
        emptyText = findViewById(R.id.emptyText);
        lyricsCard = findViewById(R.id.lyricsCard);
        backRow = findViewById(R.id.backRow);

        // View.post runs this step on the main thread after onCreate returns, once
        // roundedContainer is attached; step 1 follows 300 ms after onCreate.
        roundedContainer.post(new PanelActionRunner(this, 0));

        mainHandler.postDelayed(new PanelActionRunner(this, 1), 300);
        roundedContainer.setCornerRadius(30f);
        bottomBlurFrame.setCornerRadius(30f);
        lyricsCard.setCornerRadius(30f);

        infoFrame = findViewById(R.id.infoFrame);
        headerTitleText = findViewById(R.id.headerTitleText);
        headerTitleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        headerTitleText.getPaint().setFakeBoldText(true);

        seekBar = findViewById(R.id.seekBarView);
        seekBar.setMax(10000);

        collapseButton = findViewById(R.id.collapseButton);
        dimFrame = findViewById(R.id.dimFrame);
        closeButton = findViewById(R.id.closeButton);
        libraryRow = findViewById(R.id.libraryRow);

        queueRecycler = findViewById(R.id.queueRecycler);
        playlistCard = findViewById(R.id.playlistCard);
        infoScroll = findViewById(R.id.infoScroll);
        equalizerFrame = findViewById(R.id.equalizerFrame);
        bottomFrame = findViewById(R.id.bottomFrame);
        effectsRow = findViewById(R.id.effectsRow);
        crossfadeRow = findViewById(R.id.crossfadeRow);
        eqRow = findViewById(R.id.eqRow);
        lyricsView = findViewById(R.id.lyricsScrollView);
        playerPanel = lyricsView;
        ImageView addLyrics = findViewById(R.id.addLyrics);
        equalizerRow2 = findViewById(R.id.equalizerRow2);
        View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        RevealAnimator.setWeightOffset(5);
        RevealAnimator.expand(contentView, 0); // duration=0 立即展开

        // Registered below, before the scan service starts, so the completion broadcast finds a
        // receiver.
        headsetReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Actions are matched by exact string; any other action that reaches the receiver
                // is ignored.
                if ("AUDIO_SCAN_COMPLETE".equals(action)) {
                    int scanId = intent.getIntExtra("scan_id", -1);
                    java.util.List<AudioTrack2> list = null;
                    // Without a scan_id extra, the default -1 skips the cache and the receiver
                    // falls through to the empty branch.
                    if (scanId != -1) {
                        list = AudioScanService.ScanCache.take(scanId);
                    }
                    // With tracks, both adapters and the empty text are refreshed and the
                    // carousels rebuilt. Without tracks, the song list is emptied and the empty
                    // text shows, but the carousels keep their previous items.
                    if (list != null) {
                        updateAlbumList(MainLayoutActivity.this, list);
                        updateOverlays(MainLayoutActivity.this);
                        resetCards(MainLayoutActivity.this);
                    } else {
                        // 没有缓存结果
                        updateAlbumList(MainLayoutActivity.this, java.util.Collections.emptyList());
                    }
                } else if ("AUDIO_SCAN_NO_PERMISSION".equals(action)) {
                    // Without the permission the activity asks again; a full grant then restarts
                    // the scan through onRequestPermissionsResult.
                    requestStoragePermissions();
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction("AUDIO_SCAN_COMPLETE");
        filter.addAction("AUDIO_SCAN_NO_PERMISSION");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. The scan service is started
        // only after this registration.
        registerReceiver(headsetReceiver, filter, Context.RECEIVER_NOT_EXPORTED);

        // 启动扫描
        startAudioScanService();

        topBlur = findViewById(R.id.topBlur);
        bottomBlur = findViewById(R.id.bottomBlur);
        headerText = findViewById(R.id.headerText);
        searchCard = findViewById(R.id.searchCard);
        searchFrame = findViewById(R.id.searchFrame);
        searchInput = findViewById(R.id.searchInput);
        bottomCornerFrame = findViewById(R.id.bottomCornerFrame);
        bottomCornerFrame.setCornerRadius(30f);
        albumTab = findViewById(R.id.albumTab);
        albumTabIcon = findViewById(R.id.albumTabIcon);
        albumTabLabel = findViewById(R.id.albumTabLabel);
        artistTab = findViewById(R.id.artistTab);
        artistTabIcon = findViewById(R.id.artistTabIcon);
        artistTabLabel = findViewById(R.id.artistTabLabel);
        bottomRow = findViewById(R.id.bottomRow);
        bottomRowIcon = findViewById(R.id.bottomRowIcon);
        bottomRowLabel = findViewById(R.id.bottomRowLabel);
        topCard = findViewById(R.id.topCard);
        coverImage = findViewById(R.id.coverImage);
        coverCard = findViewById(R.id.coverCard);
        coverView = findViewById(R.id.coverView);
        // coverBackground is coverView, albumCard is mainCard and albumCard3 is coverCard, so
        // animations and art updates through either name act on the same views.
        coverBackground = coverView;
        mainCard = findViewById(R.id.mainCard);
        albumCard = mainCard;
        albumCard3 = coverCard;
        titleHeader = findViewById(R.id.titleHeader);

        blurGlassSwitch = findViewById(R.id.blurGlassSwitch);
        hdrSwitch = findViewById(R.id.hdrSwitch);
        lyricsSwitch = findViewById(R.id.lyricsSwitch);
        goodModeSwitch = findViewById(R.id.goodModeSwitch);
        lightAlwaysSwitch = findViewById(R.id.lightAlwaysSwitch);
        crossfadeSwitch = findViewById(R.id.crossfadeSwitch);
        blurSwitch = findViewById(R.id.blurSwitch);
        gaplessSwitch = findViewById(R.id.gaplessSwitch);
        bottomPanel = findViewById(R.id.bottomPanel);
        albumNameText = findViewById(R.id.albumNameText);
        albumNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        albumNameText.getPaint().setFakeBoldText(true);
        dimSwitch = findViewById(R.id.dimSwitch);
        equalizerSwitch = findViewById(R.id.equalizerSwitch);
        effectsSwitch = crossfadeSwitch;
        spatialSwitch = blurSwitch;
        stereoSwitch = gaplessSwitch;

        // HDR brightness is applied, without animation, to the full and mini player's title and
        // artist texts and to the mini play button.
        View[] views = {titleText, miniTitleText, artistText, miniArtistText, miniPlayButton};
        for (int i = 0; i < views.length; i++) {
            HdrEffects.applyTo(this, views[i],
                    HdrEffects.Options.defaults().brightness(100f).threshold(0.01f).animate(false));
        }

        playlistRow = findViewById(R.id.playlistRow);
        equalizerRow = findViewById(R.id.equalizerRow);
        settingsContainer = findViewById(R.id.settingsContainer);
        backCard = findViewById(R.id.backCard);
        backCard.setVisibility(View.GONE);
        leftPanel = findViewById(R.id.leftPanel);
        controlsRow = findViewById(R.id.controlsRow);
        overlayFrame = leftPanel;
        // The panel animations move these under their older names.
        buttonRow = trackInfoRow;
        buttonBar = headerRow;
        centerFrame = blurContainer;
        centerPanel = backdropFrame;

        // Posted so it runs after leftPanel is attached. It moves leftPanel and controlsRow toward
        // a target of 1.0 over 10 ms and schedules a further step 150 ms later.
        leftPanel.post(new ShowViewsRunnable(this));

        // Steps back one settings page. With the audio manager page open and the spatial page
        // closed, it returns leftPanel to 1 and settingsContainer to 0, titles 设置 and hides
        // itself. With the spatial page open, it returns controlsRow to 1 and leftPanel to 0,
        // titles 音频管理 and stays visible.
        backCard.setOnClickListener(v4 -> {
            if (isAudioManagerOpen(this) && !isSpatialAudioOpen(this)) {
                setAudioManagerOpen(this, false);
                v4.setVisibility(View.GONE);
                titleHeader.setText("设置");
                ViewAnimations.PAGE_SLIDE.slideTo(getSettingsPanel(this), getSettingsPanel(this).getX(), 1f, 350);
                ViewAnimations.PAGE_SLIDE.slideTo(getAudioManagerPanel(this), getAudioManagerPanel(this).getX(), 0f, 350);
            } else if (isSpatialAudioOpen(this)) {
                setSpatialAudioOpen(this, false);
                titleHeader.setText("音频管理");
                ViewAnimations.PAGE_SLIDE.slideTo(getSpatialAudioPanel(this), getSpatialAudioPanel(this).getX(), 1f, 350);
                ViewAnimations.PAGE_SLIDE.slideTo(getSettingsPanel(this), getSettingsPanel(this).getX(), 0f, 350);
            }
        });
        // The flag is flipped rather than set, and the slide targets are the same either way. The
        // back card is made visible only when the flip leaves the page open.
        playlistRow.setOnClickListener(v3 -> {
            setAudioManagerOpen(this, !isAudioManagerOpen(this));
            if (isAudioManagerOpen(this)) {
                getBackCard(this).setVisibility(View.VISIBLE); // 强制设为可见
            }
            titleHeader.setText("音频管理");
            ViewAnimations.PAGE_SLIDE.slideTo(getSettingsPanel(this), getSettingsPanel(this).getX(), 0f, 350);
            ViewAnimations.PAGE_SLIDE.slideTo(getAudioManagerPanel(this), getAudioManagerPanel(this).getX(), -1f, 350);
        });
        // Brings controlsRow to 0 and pushes leftPanel to -1. This row leaves the back card as
        // playlistRow left it.
        equalizerRow.setOnClickListener(v2 -> {
            setSpatialAudioOpen(this, !isSpatialAudioOpen(this));
            titleHeader.setText("空间音频");
            ViewAnimations.PAGE_SLIDE.slideTo(getSpatialAudioPanel(this), getSpatialAudioPanel(this).getX(), 0f, 350);
            ViewAnimations.PAGE_SLIDE.slideTo(getSettingsPanel(this), getSettingsPanel(this).getX(), -1f, 350);
        });
        playlistCard.setVisibility(View.GONE);
        // DelayedInitRunnable runs 3 s after onCreate.
        mainHandler.postDelayed(new DelayedInitRunnable(this), 3000);

        // After 30 ms the queue recycler moves to offset 1 with a zero duration and is hidden, so
        // the first library toggle starts from off-page.
        mainHandler.postDelayed(() -> {
            ViewAnimations.PAGE_SLIDE.slideTo(getQueueRecycler(this), getQueueRecycler(this).getX(), 1f, 0);
            getQueueRecycler(this).setVisibility(View.GONE);
        }, 30);
        libraryRow.setOnCheckedListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SettingsTextRow page, boolean checked) {
                // Made visible in both branches, so the slide is seen whichever way it goes.
                getQueueRecycler(MainLayoutActivity.this).setVisibility(View.VISIBLE);
                // Checked builds the album grid from the current list, shows playlistCard, puts
                // the queue at 0 and the info scroll at -1. Unchecked hides the card and reverses
                // both slides.
                if (checked) {
                    // The album grid is built from the list as it is now.
                    new AlbumGridSetupRunnable(MainLayoutActivity.this).run();
                    getPlaylistCard(MainLayoutActivity.this).setVisibility(View.VISIBLE);
                    ViewAnimations.PAGE_SLIDE.slideTo(getQueueRecycler(MainLayoutActivity.this),
                            getQueueRecycler(MainLayoutActivity.this).getX(), 0f, 300);
                    ViewAnimations.PAGE_SLIDE.slideTo(getInfoScroll(MainLayoutActivity.this),
                            getInfoScroll(MainLayoutActivity.this).getX(), -1f, 300);
                    getSubtitleText(MainLayoutActivity.this).setText("专辑");
                } else {
                    getPlaylistCard(MainLayoutActivity.this).setVisibility(View.GONE);
                    ViewAnimations.PAGE_SLIDE.slideTo(getQueueRecycler(MainLayoutActivity.this),
                            getQueueRecycler(MainLayoutActivity.this).getX(), 1f, 300);
                    ViewAnimations.PAGE_SLIDE.slideTo(getInfoScroll(MainLayoutActivity.this),
                            getInfoScroll(MainLayoutActivity.this).getX(), 0f, 300);
                    getSubtitleText(MainLayoutActivity.this).setText("库");
                }
            }
        });
        // getTitleRow returns libraryRow, so tapping the card acts as a tap on the library row.
        playlistCard.setOnClickListener(v -> getTitleRow(this).performClick());

        // The cover card starts in its mini position: 15% scale, 105 dp left and 260 dp up.
        // animateEntrance later moves it to 18% at -105/-220 dp, and animateExpand brings it back
        // to full size at 0/0.
        coverCard.setScaleX(0.15f);
        coverCard.setScaleY(0.15f);
        coverCard.setTranslationY(DisplayUtils.dpToPx(coverCard.getContext(), -260f));
        coverCard.setTranslationX(DisplayUtils.dpToPx(coverCard.getContext(), -105f));

        // Step 2 runs 100 ms after onCreate.
        topBlur.postDelayed(new PanelActionRunner(this, 2), 100);

        // All three tabs use one scheme. The chosen tab is fully opaque with a white label and
        // active icon, scales to 1.1, and its page sits at offset 0 at scale 1. The other tabs
        // drop to 0.4 alpha and their pages scale to 0.9. Pages keep their order, so choosing the
        // third tab puts them at -2, -1 and 0.
        albumTab.setOnClickListener(v -> {
            getAlbumTab(this).setAlpha(1.0f);
            getArtistTab(this).setAlpha(0.4f);
            getBottomRow(this).setAlpha(0.4f);
            getAlbumTabIcon(this).setImageDrawable(ContextCompat.getDrawable(getAlbumTabIcon(this).getContext(), R.drawable.ic_album_active));
            getArtistTabIcon(this).setImageDrawable(ContextCompat.getDrawable(getArtistTabIcon(this).getContext(), R.drawable.ic_artist_inactive));
            getBottomRowIcon(this).setImageDrawable(ContextCompat.getDrawable(getBottomRowIcon(this).getContext(), R.drawable.ic_bottom_tab_inactive));
            getAlbumTabLabel(this).setTextColor(ContextCompat.getColor(getAlbumTabLabel(this).getContext(), R.color.white));
            getArtistTabLabel(this).setTextColor(ContextCompat.getColor(getArtistTabLabel(this).getContext(), R.color.black));
            getBottomRowLabel(this).setTextColor(ContextCompat.getColor(getBottomRowLabel(this).getContext(), R.color.black));

            // Page slides take 500 ms; the scale changes take 300 ms.
            ViewAnimations.PAGE_SLIDE.slideTo(getAlbumPage(this), getAlbumPage(this).getX(), 0f, 500);
            ViewAnimations.PAGE_SLIDE.slideTo(getArtistPage(this), getArtistPage(this).getX(), 1f, 500);
            ViewAnimations.PAGE_SLIDE.slideTo(getBottomRowPage(this), getBottomRowPage(this).getX(), 2f, 500);
            ViewAnimations.SCALE.animateTo(getAlbumPage(this), getAlbumPage(this).getScaleX(), 1.0f, 300, Interpolators.forPreset(5));
            ViewAnimations.SCALE.animateTo(getArtistPage(this), getArtistPage(this).getScaleX(), 0.9f, 300, Interpolators.forPreset(5));
            ViewAnimations.SCALE.animateTo(getBottomRowPage(this), getBottomRowPage(this).getScaleX(), 0.9f, 300, Interpolators.forPreset(5));
            ViewAnimations.SCALE.animateTo(getAlbumTab(this), getAlbumTab(this).getScaleX(), 1.1f, 300, Interpolators.forPreset(5));
            ViewAnimations.SCALE.animateTo(getArtistTab(this), getArtistTab(this).getScaleX(), 1.0f, 300, Interpolators.forPreset(5));
            ViewAnimations.SCALE.animateTo(getBottomRow(this), getBottomRow(this).getScaleX(), 1.0f, 300, Interpolators.forPreset(5));
        });
        artistTab.setOnClickListener(v -> {
            getAlbumTab(this).setAlpha(0.4f);
            getArtistTab(this).setAlpha(1.0f);
            getBottomRow(this).setAlpha(0.4f);
            getAlbumTabIcon(this).setImageDrawable(ContextCompat.getDrawable(getAlbumTabIcon(this).getContext(), R.drawable.ic_album_inactive));
            getArtistTabIcon(this).setImageDrawable(ContextCompat.getDrawable(getArtistTabIcon(this).getContext(), R.drawable.ic_artist_active));
            getBottomRowIcon(this).setImageDrawable(ContextCompat.getDrawable(getBottomRowIcon(this).getContext(), R.drawable.ic_bottom_tab_inactive));
            getAlbumTabLabel(this).setTextColor(ContextCompat.getColor(getAlbumTabLabel(this).getContext(), R.color.black));
            getArtistTabLabel(this).setTextColor(ContextCompat.getColor(getArtistTabLabel(this).getContext(), R.color.white));
            getBottomRowLabel(this).setTextColor(ContextCompat.getColor(getBottomRowLabel(this).getContext(), R.color.black));

            ViewAnimations.PAGE_SLIDE.slideTo(getAlbumPage(this), getAlbumPage(this).getX(), -1f, 500);
            ViewAnimations.PAGE_SLIDE.slideTo(getArtistPage(this), getArtistPage(this).getX(), 0f, 500);
            ViewAnimations.PAGE_SLIDE.slideTo(getBottomRowPage(this), getBottomRowPage(this).getX(), 1f, 500);
            ViewAnimations.SCALE.animateTo(getAlbumPage(this), getAlbumPage(this).getScaleX(), 0.9f, 300, Interpolators.forPreset(5));
            ViewAnimations.SCALE.animateTo(getArtistPage(this), getArtistPage(this).getScaleX(), 1.0f, 300, Interpolators.forPreset(5));
            ViewAnimations.SCALE.animateTo(getBottomRowPage(this), getBottomRowPage(this).getScaleX(), 0.9f, 300, Interpolators.forPreset(5));
            ViewAnimations.SCALE.animateTo(getAlbumTab(this), getAlbumTab(this).getScaleX(), 1.0f, 300, Interpolators.forPreset(5));
            ViewAnimations.SCALE.animateTo(getArtistTab(this), getArtistTab(this).getScaleX(), 1.1f, 300, Interpolators.forPreset(5));
            ViewAnimations.SCALE.animateTo(getBottomRow(this), getBottomRow(this).getScaleX(), 1.0f, 300, Interpolators.forPreset(5));
        });

        bottomRow.setOnClickListener(v -> {
            getAlbumTab(this).setAlpha(0.4f);
            getArtistTab(this).setAlpha(0.4f);
            getBottomRow(this).setAlpha(1.0f);
            getAlbumTabIcon(this).setImageDrawable(ContextCompat.getDrawable(getAlbumTabIcon(this).getContext(), R.drawable.ic_album_inactive));
            getArtistTabIcon(this).setImageDrawable(ContextCompat.getDrawable(getArtistTabIcon(this).getContext(), R.drawable.ic_artist_inactive));
            getBottomRowIcon(this).setImageDrawable(ContextCompat.getDrawable(getBottomRowIcon(this).getContext(), R.drawable.ic_bottom_tab_active));
            getAlbumTabLabel(this).setTextColor(ContextCompat.getColor(getAlbumTabLabel(this).getContext(), R.color.black));
            getArtistTabLabel(this).setTextColor(ContextCompat.getColor(getArtistTabLabel(this).getContext(), R.color.black));
            getBottomRowLabel(this).setTextColor(ContextCompat.getColor(getBottomRowLabel(this).getContext(), R.color.white));

            ViewAnimations.PAGE_SLIDE.slideTo(getAlbumPage(this), getAlbumPage(this).getX(), -2f, 500);
            ViewAnimations.PAGE_SLIDE.slideTo(getArtistPage(this), getArtistPage(this).getX(), -1f, 500);
            ViewAnimations.PAGE_SLIDE.slideTo(getBottomRowPage(this), getBottomRowPage(this).getX(), 0f, 500);
            ViewAnimations.SCALE.animateTo(getAlbumPage(this), getAlbumPage(this).getScaleX(), 0.9f, 300, Interpolators.forPreset(5));
            ViewAnimations.SCALE.animateTo(getArtistPage(this), getArtistPage(this).getScaleX(), 0.9f, 300, Interpolators.forPreset(5));
            ViewAnimations.SCALE.animateTo(getBottomRowPage(this), getBottomRowPage(this).getScaleX(), 1.0f, 300, Interpolators.forPreset(5));
            ViewAnimations.SCALE.animateTo(getAlbumTab(this), getAlbumTab(this).getScaleX(), 1.0f, 300, Interpolators.forPreset(5));
            ViewAnimations.SCALE.animateTo(getArtistTab(this), getArtistTab(this).getScaleX(), 1.0f, 300, Interpolators.forPreset(5));
            ViewAnimations.SCALE.animateTo(getBottomRow(this), getBottomRow(this).getScaleX(), 1.1f, 300, Interpolators.forPreset(5));
        });

        new ScanListener() {
            @Override
            public void onScanComplete(int totalFiles) {
            }

            @Override
            public void onError(Exception e) {
            }
        };

        // Both song adapters get the same artwork, album-art and item callbacks.
        bindAdapterCallbacks(new AudioFileAdapter[]{audioAdapter, albumAdapter});

        // 500 ms after onCreate, IntroAnimRunnable hooks up the refresh button, updates the empty
        // text and builds the carousels from whatever the list holds at that moment. A later scan
        // result rebuilds them through resetCards.
        mainHandler.postDelayed(new IntroAnimRunnable(this), 500);

        // Acts only on the two consistent player states: playing and not stopped pauses, stopped
        // and not playing resumes. Any other combination of the two flags is ignored.
        playButton.setOnClickListener(v -> {
            if (!SalamanderPlayer.stopped && SalamanderPlayer.isPlaying) {
                player.pausePlayback();
                return;
            }
            if (SalamanderPlayer.stopped && !SalamanderPlayer.isPlaying) {
                player.resumePlayback();
            }
        });

        miniPlayButton.setOnClickListener(v -> {
            // Clicks are ignored for 200 ms after a card tap (compact). A resume also pulses the
            // glow on albumCard at the button's position.
            if (!isPlayClickSuppressed(this)) {
                if (!SalamanderPlayer.stopped && SalamanderPlayer.isPlaying) {
                    // 正在播放 → 暂停
                    player.pausePlayback();
                } else if (SalamanderPlayer.stopped && !SalamanderPlayer.isPlaying) {
                    // 停止状态 → 播放
                    player.resumePlayback();
                    cardViewHelper.pulse(v.getX(), v.getY(), 1.25f, 0.3f, 1.5f);
                }
            }
        });

        // PlayButtonTouchListener returns false, so the play button's click listener above still
        // receives the tap.
        playButton.setOnTouchListener(new PlayButtonTouchListener(this));
        miniPlayButton.setOnTouchListener(new ButtonScaleTouchListener(this));
        seekBar.setOnTouchListener(new com.google.android.material.search.ActivityTouchDispatcher(this, 2));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 目标时间（微秒）
                long targetUs = Math.max(0, Math.min(10000, progress)) * SalamanderPlayer.durationUs / 10000;

                // 更新时间文本
                String timeText = player.formatTime(targetUs);
                // The target is the progress clamped to 0..10000, times durationUs, divided by
                // 10000. Progress 5000 on a 180,000,000 µs track gives 90,000,000 µs, shown
                // through formatTime. The text updates on every change, whether the user made it
                // or not.
                elapsedText.setText(timeText);

                // 拖动歌词高亮（用户滑条控制）
                long targetMs = targetUs / 1000;
                // The lyric throttle applies only while a finger holds the seek bar.
                if (isHighlighted) {
                    // Any earlier delayed update is cancelled first, so only the newest target
                    // waits.
                    if (getPendingSeekRunnable(MainLayoutActivity.this) != null) {
                        getMainHandler(MainLayoutActivity.this)
                                .removeCallbacks(getPendingSeekRunnable(MainLayoutActivity.this));
                    }
                    // With the last update at 1000 ms and now at 1250 ms, 250 < 400, so the update
                    // is posted with a delay of 400 − 250 = 150 ms and lands at 1400 ms. At 1450
                    // ms it would run at once.
                    long now = System.currentTimeMillis();
                    // 歌词最多每 400ms 更新一次
                    if (now - getLastSeekTime(MainLayoutActivity.this) >= 400) {
                        // 冷却结束，直接执行
                        lyricsView.updateActiveLine(targetMs);
                        setLastSeekTime(MainLayoutActivity.this, now);
                        return;
                    }
                    // 冷却未结束，延迟执行
                    setPendingSeekRunnable(MainLayoutActivity.this, new Runnable() {
                        @Override
                        public void run() {
                            lyricsView.updateActiveLine(targetMs);
                            setLastSeekTime(MainLayoutActivity.this, System.currentTimeMillis());
                        }
                    });
                    long delay = 400 - (now - getLastSeekTime(MainLayoutActivity.this));
                    getMainHandler(MainLayoutActivity.this)
                            .postDelayed(getPendingSeekRunnable(MainLayoutActivity.this), delay);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        collapseButton.setOnClickListener(new ActivityClickListener(this, 1));
        dimFrame.setOnClickListener(new ActivityClickListener(this, 2));
        // Toggles autoPlay. Entering it shrinks the cover card into a small tile beside the track
        // info and pushes the controls down; leaving it animates everything back to its laid-out
        // place.
        closeButton.setOnClickListener(v -> {

            // A hide scheduled by a previous exit is cancelled, so re-entering within 250 ms is
            // not undone by it.
            getUiHandler(this).removeCallbacks(getHideRunnable(this));
            // XOR with true flips the flag.
            autoPlay ^= true;

            // While autoPlay holds, the collapse, skip and play controls stay disabled.
            getCollapseButton(this).setEnabled(!autoPlay);
            nextArt.setEnabled(!autoPlay);
            prevButton.setEnabled(!autoPlay);
            playButton.setEnabled(!autoPlay);

            if (autoPlay) {
                // 容器淡入
                ViewAnimations.TRANSLATION_Y.animate(getHeaderFrame(this), getHeaderFrame(this).getTranslationY(), 0f, 600, Interpolators.forPreset(1));
                getHeaderFrame(this).setVisibility(View.VISIBLE);

                ViewAnimations.ALPHA.animate(getHeaderFrame(this), getHeaderFrame(this).getAlpha(), 1f, 250, Interpolators.forPreset(2));

                ViewAnimations.ALPHA.animate(getCollapseButton(this), getCollapseButton(this).getAlpha(), 0f, 250, Interpolators.forPreset(2));

                // 圆角
                ViewAnimations.CORNER_RADIUS.animateTo(getCardView(this),
                        getCardView(this).getRadius(),
                        DisplayUtils.dpToPx(getCardView(this).getContext(), 30f),
                        300,
                        Interpolators.forPreset(2)
                );
                // 缩放
                ViewAnimations.SCALE.animateTo(getCardView(this),
                        getCardView(this).getScaleX(),
                        0.22f,
                        500,
                        Interpolators.forPreset(1)
                );
                // The tile's x target is the seek bar's x, minus half its width, plus a seventh of
                // the card's width. A seek bar at x=40 and 600 wide with a 700-wide card gives 40
                // − 300 + 100 = −160.
                float x = seekBar.getX() - (seekBar.getWidth() / 2f);
                float upX = getCardView(this).getWidth() / 7f + x;

                // Zero dip converts to zero pixels on any display, so the card's y target is 0.
                float topY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f,
                        getCardView(this).getResources().getDisplayMetrics());
                // Centres trackInfoRow vertically on the card: a card 700 high and a row 100 high
                // give y = 300.
                float companionY = (getCardView(this).getHeight() - getTrackInfoRow(this).getHeight()) / 2f + topY;

                // Animating x and y writes translation as x − left and y − top. That is why the
                // exit branch restores both views by animating their translations to 0.
                ObjectAnimator translateX = ObjectAnimator.ofFloat(getCardView(this), "x", getCardView(this).getX(), upX);
                ObjectAnimator translateY = ObjectAnimator.ofFloat(getCardView(this), "y", getCardView(this).getY(), topY);
                ObjectAnimator companionTranslateY = ObjectAnimator.ofFloat(getTrackInfoRow(this), "y", getTrackInfoRow(this).getY(), companionY);
                translateX.setDuration(500);
                translateY.setDuration(500);
                companionTranslateY.setDuration(500);

                translateX.setInterpolator(Interpolators.forPreset(1));
                translateY.setInterpolator(Interpolators.forPreset(1));
                companionTranslateY.setInterpolator(Interpolators.forPreset(1));

                AnimatorSet backAnimatorSet = new AnimatorSet();
                backAnimatorSet.playTogether(translateX, translateY, companionTranslateY);
                backAnimatorSet.start();

                ViewAnimations.TRANSLATION_X.animate(getTrackInfoRow(this), getTrackInfoRow(this).getTranslationX(),
                        DisplayUtils.dpToPx(getTrackInfoRow(this).getContext(), 60f), 500, Interpolators.forPreset(1));

                ViewAnimations.SCALE.animateTo(getTrackInfoRow(this),
                        getTrackInfoRow(this).getScaleX(),
                        0.9f,
                        500,
                        Interpolators.forPreset(1)
                );

                // 叠加其他 View
                View[] otherViews0 = new View[]{seekBar, durationText, elapsedText, bottomPanel, infoFrame};
                // The seek bar, time labels, bottom panel and info frame slide 100 dp down over
                // 550 ms; the exit branch slides them back to 0.
                for (View v2 : otherViews0) {
                    float currentValue0 = v2.getTranslationY();
                    float targetValue0 = DisplayUtils.dpToPx(v2.getContext(), 100f);
                    ViewAnimations.TRANSLATION_Y.animate(v2, currentValue0, targetValue0, 550, Interpolators.forPreset(1));
                }

                ViewAnimations.ALPHA.animate(getOverlayGroup(this), getOverlayGroup(this).getAlpha(), 0f, 300, Interpolators.forPreset(2));
            } else {

                // The header slides 400 dp down and fades out over 250 ms; the hide runnable
                // follows at 250 ms, when the fade ends.
                ViewAnimations.TRANSLATION_Y.animate(getHeaderFrame(this), getHeaderFrame(this).getTranslationY(),
                        DisplayUtils.dpToPx(getHeaderFrame(this).getContext(), 400f), 500, Interpolators.forPreset(1));

                ViewAnimations.ALPHA.animate(getHeaderFrame(this), getHeaderFrame(this).getAlpha(), 0f, 250, Interpolators.forPreset(2));

                getUiHandler(this).postDelayed(getHideRunnable(this), 250);

                ViewAnimations.ALPHA.animate(getCollapseButton(this), getCollapseButton(this).getAlpha(), 1f, 250, Interpolators.forPreset(2));

                // 恢复圆角
                ViewAnimations.CORNER_RADIUS.animateTo(getCardView(this),
                        getCardView(this).getRadius(),
                        DisplayUtils.dpToPx(getCardView(this).getContext(), 15f),
                        300,
                        Interpolators.forPreset(2)
                );
                // 恢复缩放
                ViewAnimations.SCALE.animateTo(getCardView(this),
                        getCardView(this).getScaleX(),
                        1.0f,
                        500,
                        Interpolators.forPreset(1)
                );
                ViewAnimations.SCALE.animateTo(getTrackInfoRow(this),
                        getTrackInfoRow(this).getScaleX(),
                        1.0f,
                        500,
                        Interpolators.forPreset(1)
                );

                View[] otherViews = new View[]{getCardView(this), getTrackInfoRow(this)};
                for (View v1 : otherViews) {
                    ViewAnimations.TRANSLATION_X.animate(v1, v1.getTranslationX(), 0f, 500, Interpolators.forPreset(1));
                    ViewAnimations.TRANSLATION_Y.animate(v1, v1.getTranslationY(), 0f, 500, Interpolators.forPreset(1));
                }
                // 叠加其他 View
                View[] otherViews0 = new View[]{seekBar, durationText, elapsedText, bottomPanel, infoFrame};
                for (View v3 : otherViews0) {
                    ViewAnimations.TRANSLATION_Y.animate(v3, v3.getTranslationY(), 0f, 550, Interpolators.forPreset(1));
                }

                ViewAnimations.ALPHA.animate(getOverlayGroup(this), getOverlayGroup(this).getAlpha(), 1f, 300, Interpolators.forPreset(2));
            }
        });

        effectsRow.setOnRowClickListener(new ActivityCallbacks(this, 3));
        crossfadeRow.setOnRowClickListener(new ActivityCallbacks(this, 4));

        // Binds the player to this activity's context.
        eqRow.setOnClickListener(v ->
        {
            player.bindContext(this);
        });

        lyricsController = new LyricsLoader(this, new LyricsCallback() {
            @Override
            public void onLyricsReady(List<LyricsLoader.LyricLine> lyrics) {
            }

            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onCancelled() {
            }

            @Override
            public void onFileSelected(Uri uri, String name) {
            }
        });

        // The picked file comes back through onActivityResult.
        addLyrics.setOnClickListener(v ->
        {
            lyricsController.pickLyricsFile();
        });

        blurSwitch.setChecked(AppPrefs.getBoolean("Surround_Headphone", false));
        blurSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            // If the other surround switch was on, setChecked(false) fires its listener with
            // false, which stores its own key as false and touches nothing else. Turning a switch
            // off changes only its own key.
            if (isChecked) {
                gaplessSwitch.setChecked(!buttonView.isChecked());
                AppPrefs.setBoolean("Surround_Speaker", !buttonView.isChecked());
            }
            AppPrefs.setBoolean("Surround_Headphone", isChecked);
        });

        gaplessSwitch.setChecked(AppPrefs.getBoolean("Surround_Speaker", false));
        gaplessSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            if (isChecked) {
                blurSwitch.setChecked(!buttonView.isChecked());
                AppPrefs.setBoolean("Surround_Headphone", !buttonView.isChecked());
            }
            AppPrefs.setBoolean("Surround_Speaker", isChecked);
        });

        dimSwitch.setChecked(AppPrefs.getBoolean("DSP_FLOAT", false));
        dimSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            AppPrefs.setBoolean("DSP_FLOAT", isChecked);
        });

        // Also applied at startup, so a stored on value takes effect before any toggle.
        equalizerSwitch.setChecked(AppPrefs.getBoolean("DSP_32BIT", false));
        if (AppPrefs.getBoolean("DSP_32BIT", false)) {
            player.setDspMode(1);
        }
        equalizerSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            // A toast says the change takes effect on the next playback; switching off resets the
            // mode at once.
            if (isChecked) {
                Toast.makeText(MainLayoutActivity.this, "下次播放时生效", Toast.LENGTH_SHORT).show();
                player.setDspMode(1);
            } else {
                player.setDspMode(0);
            }
            AppPrefs.setBoolean("DSP_32BIT", isChecked);
        });

        // With Virtual_Bass stored on, the switch starts disabled and a step runs 1 s later.
        // applyDynamicsGain and VirtualBassListener.applyGain both set the input gain and
        // re-enable it.
        crossfadeSwitch.setChecked(AppPrefs.getBoolean("Virtual_Bass", false));
        if (AppPrefs.getBoolean("Virtual_Bass", false)) {
            crossfadeSwitch.setEnabled(false);
            mainHandler.postDelayed(new StaticStepRunnable(8), 1000);
        }
        crossfadeSwitch.setOnCheckedChangeListener(new VirtualBassListener(this));

        blurGlassSwitch.setChecked(AppPrefs.getBoolean("Blur_Glass", true)); // 默认打开
        // Applies the stored blur setting to bottomBlur at once. The listener reaches the same
        // method through setCardsEnabled.
        setBlurEnabled(AppPrefs.getBoolean("Blur_Glass", true));
        blurGlassSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            setCardsEnabled(MainLayoutActivity.this, isChecked);
            AppPrefs.setBoolean("Blur_Glass", isChecked);
        });

        hdrSwitch.setChecked(AppPrefs.getBoolean("Hdr", false)); // 默认关闭
        // The stored HDR state, with strength 16, is applied both at startup and on every change.
        HdrEffects.setHdrEnabled(this, AppPrefs.getBoolean("Hdr", false), 16f);
        hdrSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            HdrEffects.setHdrEnabled(this, isChecked, 16f);
            AppPrefs.setBoolean("Hdr", isChecked);
        });

        lyricsSwitch.setChecked(AppPrefs.getBoolean("topBar", false)); // 默认关闭
        // The topBar key decides whether the status bar shows.
        WindowUtils.setStatusBarVisible(getWindow(), AppPrefs.getBoolean("topBar", false));
        lyricsSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            WindowUtils.setStatusBarVisible(getWindow(), isChecked);
            AppPrefs.setBoolean("topBar", isChecked);
        });

        // This startup block and the listener below set the same alphas and must be changed
        // together. On: track info hidden, bottom panel at 0.6 showing the title, play and skip at
        // 0.3, collapse and close at 0.25, seek bar at 0.5, time labels at 0. Off: those go back
        // to 1, the time labels to 0.7, the bottom panel to 0 and the album name is cleared.
        goodModeSwitch.setChecked(AppPrefs.getBoolean("good_mode", false)); // 默认关闭
        if (AppPrefs.getBoolean("good_mode", false)) {
            trackInfoRow.setAlpha(0.0f);
            bottomPanel.setAlpha(0.60f);
            albumNameText.setText(titleText.getText());

            playButton.setAlpha(0.30f);
            prevButton.setAlpha(0.30f);
            nextArt.setAlpha(0.30f);

            collapseButton.setAlpha(0.25f);
            closeButton.setAlpha(0.25f);
            seekBar.setAlpha(0.50f);
            durationText.setAlpha(0.00f);
            elapsedText.setAlpha(0.00f);

        }
        goodModeSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            if (isChecked) {
                getTrackInfoRow(this).setAlpha(0.0f);
                bottomPanel.setAlpha(0.60f);
                albumNameText.setText(titleText.getText());

                playButton.setAlpha(0.30f);
                prevButton.setAlpha(0.30f);
                nextArt.setAlpha(0.30f);

                getCollapseButton(this).setAlpha(0.25f);
                getCloseButton(this).setAlpha(0.25f);
                seekBar.setAlpha(0.50f);
                durationText.setAlpha(0.00f);
                elapsedText.setAlpha(0.00f);
            } else {
                getTrackInfoRow(this).setAlpha(1f);
                bottomPanel.setAlpha(0f);
                albumNameText.setText("");

                playButton.setAlpha(1f);
                prevButton.setAlpha(1f);
                nextArt.setAlpha(1f);

                getCollapseButton(this).setAlpha(1f);
                getCloseButton(this).setAlpha(1f);

                seekBar.setAlpha(1f);
                durationText.setAlpha(0.7f);
                elapsedText.setAlpha(0.7f);

            }
            AppPrefs.setBoolean("good_mode", isChecked);
        });

        lightAlwaysSwitch.setChecked(AppPrefs.getBoolean("lightAlways", false)); // 默认关闭
        // Keep-screen-on follows the lightAlways key at startup and on every change.
        WindowUtils.setKeepScreenOn(getWindow(), AppPrefs.getBoolean("lightAlways", false));
        lightAlwaysSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            WindowUtils.setKeepScreenOn(getWindow(), isChecked);
            AppPrefs.setBoolean("lightAlways", isChecked);
        });

        searchCard.setOnTouchListener(new SearchTouchListener(this));

        // Every tap builds a new settings dialog from the item5 layout.
        equalizerRow2.setOnClickListener(v ->
        {
            View layout = LayoutInflater.from(MainLayoutActivity.this).inflate(R.layout.item5, null, false);
            SettingsDialog dialog = new SettingsDialog(MainLayoutActivity.this);
            dialog.setContentView(layout);
            dialog.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.sheet_background));
            VerticalSeekBarGroup group = dialog.findViewById(R.id.customEqGroup);
            group.setOnProgressChangeListener(new OnProgressChangeListener() {
                @Override
                public void onProgressChanged(int bandIndex, float progress01, float gain01) {
                    // The slider gain is stored and applied at 80%: gain01 of 1.0 becomes 0.8,
                    // which DynamicsProcessing takes as the band gain in dB. The raw 0..1 slider
                    // position is stored separately so the slider can be restored.
                    float gain01Adjusted = gain01 * 0.80f;
                    AppPrefs.setFloat("salam_eq_" + bandIndex, progress01);
                    AppPrefs.setFloat("salam_eq_gain_" + bandIndex, gain01Adjusted);
                    // The device is updated only while dynamics processing exists and is enabled;
                    // otherwise only the prefs change.
                    if (SalamanderPlayer.dynamicsProcessing != null && SalamanderPlayer.postEq != null
                            && SalamanderPlayer.dynamicsProcessing.getEnabled()) {
                        SalamanderPlayer.postEq.getBand(bandIndex).setGain(gain01Adjusted);
                        SalamanderPlayer.dynamicsProcessing.setPostEqAllChannelsTo(SalamanderPlayer.postEq);
                    }
                }
            });

            // 恢复保存值（progress01；0.5=0dB）
            for (int i = 0; i < 10; i++) {
                float saved = AppPrefs.getFloat("salam_eq_" + i, 0.5f);
                group.setBandValue(i, saved);
            }

            SettingsTextRow resetView = dialog.findViewById(R.id.resetFlat);
            resetView.setOnClickListener(v1 ->
            {
                // The prefs and sliders go flat even before a track plays; the EQ device only
                // while dynamics processing exists and is enabled.
                // 逐段恢复“零点基线 0.5 / 0 dB”
                for (int i = 0; i < 10; i++) {
                    AppPrefs.setFloat("salam_eq_" + i, 0.5f); // 零点进度
                    AppPrefs.setFloat("salam_eq_gain_" + i, 0.0f); // 零点 gain01
                    // 立即把 UI 和 EQ 设备恢复到“默认值”
                    group.setBandValue(i, 0.5f);
                    if (SalamanderPlayer.dynamicsProcessing != null && SalamanderPlayer.postEq != null
                            && SalamanderPlayer.dynamicsProcessing.getEnabled()) {
                        SalamanderPlayer.postEq.getBand(i).setGain(0.0f);
                        SalamanderPlayer.dynamicsProcessing.setPostEqAllChannelsTo(SalamanderPlayer.postEq);
                    }
                }
            });

            dialog.show();
        });
        backRow.setOnClickListener(new ActivityClickListener(this, 0));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver field is null only if onCreate stopped before creating it.
        if (headsetReceiver != null) unregisterReceiver(headsetReceiver);
        // Playback stops and the renderer is released together with the activity.
        if (player != null) {
            player.stopPlayback();
            player.releaseRenderer();
        }
        lyricsController.release();
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for the audio (100) and storage (101) request codes are handled.
        if (requestCode == 100 || requestCode == 101) {
            // A request made while another is still open comes back at once with empty arrays;
            // that grants nothing, so it does not restart the scan (which would ask again).
            boolean allGranted = permissions.length > 0;
            // Any denied entry clears allGranted. For example, READ_MEDIA_AUDIO answered GRANTED
            // restarts the scan, while DENIED does not.
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                    allGranted = false;
                }
            }
            if (allGranted) {
                // 注册/重新触发刷新: the receiver registered in onCreate takes the result.
                startAudioScanService();
            }
        }
    }


    /**
     * Pauses through the private pausePlayback, which calls pause() on the shared player.
     */
    public static void requestPause() {
        pausePlayback();
    }


    // Static accessors used by the activity's listeners and helpers.
    public static long getLastSeekTime(MainLayoutActivity activity) {
        return activity.lastSeekTime;
    }


    /**
     * Interpolates topCard from its current size toward the recorded lastTouchX × dragStartY by
     * the animator's fraction: a 400-wide card heading for 800 is set to 600 at fraction 0.5. The
     * start size is read again on each frame, so each step starts from the size the previous frame
     * left.
     */
    private void applyAnimatedSize(ValueAnimator animator) {
        float animProgress = animator.getAnimatedFraction();
        ViewGroup.LayoutParams params = topCard.getLayoutParams();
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


    /**
     * A null track is ignored; any other track is played through playSong.
     */
    private void playTrack(AudioTrack2 track) {
        if (track == null) return;
        final String playUrl = track.getAlbum();
        String playPath = track.getPath();
        long playAlbumId = track.getAlbumId();
        playSong(track);
    }


    public static boolean getSelectionMode(MainLayoutActivity activity) {
        return activity.isSelectionMode;
    }


    public static boolean getExpanded(MainLayoutActivity activity) {
        return activity.isExpanded;
    }


    // Sorts entries by their Long value, largest first.
    private static int compareByValueDesc(Map.Entry a, Map.Entry b) {
        // The arguments are swapped so larger values come first: compare(a=9, b=5) is
        // Long.compare(5, 9) < 0, so 9 sorts first. A value that is not a Long makes the cast
        // throw ClassCastException.
        return Long.compare((Long) b.getValue(), (Long) a.getValue());
    }


    public static boolean getScrubbing(MainLayoutActivity activity) {
        return activity.isScrubbing;
    }


    public static Handler getUiHandler(MainLayoutActivity activity) {
        return activity.uiHandler;
    }


    /**
     * Returns at once if no player exists. Otherwise it resets the lyrics, builds the queue, shows
     * the texts and sets the track, then paints the art, background gradient, blurred backdrop and
     * extracted colours.
     */
    private void playSong(AudioTrack2 track) {
        if (player == null) {
            return;
        }
        lyricsView.reset();
        // Queue the visible list, or only this track when it is not in the list.
        List<AudioTrack2> queueContext = audioAdapter.getVisibleItems();
        int startIndex = audioAdapter.indexOfTrack(track);
        // A track missing from the visible list, such as one filtered out by a search, plays as a
        // queue of one at index 0.
        if (startIndex < 0) {
            queueContext = Collections.singletonList(track);
            startIndex = 0;
        }
        // The queue is set before the index, so the index refers to the new queue.
        player.setQueue(queueContext);
        player.setQueueIndex(startIndex);
        audioListAdapter.updateFromPlayer(player);
        Uri currentAlbum = AlbumArtResolver.resolveArtUri(this, track.getAlbumId(), track.getPath());
        titleText.setText(track.getTitle());
        // In good mode, the bottom panel's album name follows the title.
        if (goodModeSwitch.isChecked()) {
            albumNameText.setText(track.getTitle());
        }
        artistText.setText(track.getArtist());
        artistText2.setText(track.getTitle());
        countText.setText(track.getArtist());
        // The current track is stopped first only when the player's isWantingOnList flag is set
        // and it is not playing.
        if (SalamanderPlayer.isWantingOnList && !SalamanderPlayer.isPlaying) {
            player.stopCurrent();
        }
        player.setCurrentTrack(track.getPath(), track);
        coverImage.setImageURI(currentAlbum);
        coverBackground.setImageURI(currentAlbum);
        // Builds a background gradient from the art at 0.6 and a blur at 0.60/0.2, and extracts
        // twelve colours for ShapeColorsListenerFour.
        ArtBitmapHelper artBitmap = new ArtBitmapHelper(this, currentAlbum, 0.6f);
        GradientDrawable gradient = artBitmap.toDrawable();
        backgroundFrame.setBackground(gradient);
        ArtBlurHelper.applyBlur(this, currentAlbum, blurBackdrop, 0.60f, 0.2f);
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
        // Later times come first. Ties sort by path, ignoring case, with a null path taken as "":
        // with equal times, "a.mp3" sorts before "B.mp3".
        int cmp = Long.compare(b.timeMs, a.timeMs);
        if (cmp != 0) return cmp;
        String pa = a.track.getPath() != null ? a.track.getPath() : "";
        String pb = b.track.getPath() != null ? b.track.getPath() : "";
        return pa.compareToIgnoreCase(pb);
    }


    public static SettingsTextRow getLibraryRow2(MainLayoutActivity activity) {
        return activity.libraryRow;
    }


    public static RecyclerView getQueueRecycler(MainLayoutActivity activity) {
        return activity.queueRecycler;
    }


    // Records the card's initial size and margins, then attaches the gesture handling.
    private void setupCardGestures() {
        albumCard.getWidth();
        // activePointerId receives albumCard's height, the value animateEntrance later restores.
        activePointerId = albumCard.getHeight();
        // Layout params may hold MATCH_PARENT (-1) or WRAP_CONTENT (-2) instead of pixels; those
        // values are stored as they are.
        ViewGroup.LayoutParams targetParams = topCard.getLayoutParams();
        lastTouchX = targetParams.width;
        dragStartY = targetParams.height;
        ViewGroup.LayoutParams cardParams = albumCard.getLayoutParams();
        // Margins are recorded only for MarginLayoutParams; otherwise the four fields keep their
        // previous values, which start at 0.
        if (cardParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) cardParams;
            expandedHeight = margins.leftMargin;
            collapsedHeight = margins.topMargin;
            lastPosition = margins.rightMargin;
            bottomMargin = margins.bottomMargin;
        }
        // The detector feeds GestureListener, whose single tap opens the full player.
        // DragTouchListener takes over the card's touch events and receives the detector.
        GestureDetector detector = new GestureDetector(this, new GestureListener(this));
        albumCard.setOnTouchListener(new DragTouchListener(this, detector));
    }


    public static FrameLayout getCenterFrame(MainLayoutActivity activity) {
        return activity.centerFrame;
    }


    public static LinearLayout getAlbumTab(MainLayoutActivity activity) {
        return activity.albumTab;
    }


    private void hideHint() {
        bottomFrame2.setVisibility(View.GONE);
    }


    public static CardView getAlbumCard(MainLayoutActivity activity) {
        return activity.albumCard;
    }


    public static LinearLayout getSideRow(MainLayoutActivity activity) {
        return activity.sideRow;
    }


    private static void pausePlayback() {
        player.pause();
    }


    public static int getExpandedHeight(MainLayoutActivity activity) {
        return activity.expandedHeight;
    }


    public static MaterialCardView getPlaylistCard(MainLayoutActivity activity) {
        return activity.playlistCard;
    }


    /**
     * pulseArtIn scales the play button (nextButton) to 1.1 over 220 ms, and pulseArtOut returns
     * it to 1.0 over 350 ms; scaleCoverUp and scaleCoverDown do the same through another helper.
     */
    private static void pulseArtIn() {
        motion.Animators.animators.animateScale(nextButton, nextButton.getScaleX(), 1.1f, 220, InterpolatorPresets.forPreset(2));
    }


    public static RoundedFrameLayout getBlurFrame(MainLayoutActivity activity) {
        return activity.blurFrame;
    }


    public static boolean getDragging(MainLayoutActivity activity) {
        return activity.isDragging;
    }


    private static void pulseArtOut() {
        motion.Animators.animators.animateScale(nextButton, nextButton.getScaleX(), 1.0f, 350, InterpolatorPresets.forPreset(2));
    }


    public static SongAdapter getAudioListAdapter(MainLayoutActivity activity) {
        return activity.audioListAdapter;
    }


    public static void setSelectionMode(MainLayoutActivity activity, boolean selectionMode) {
        activity.isSelectionMode = selectionMode;
    }



    /**
     * Handles presses on the given view, reached through dispatchViewTouch. On press, the elapsed
     * label grows and rises, the duration fades, lyric following starts, the controls are disabled
     * and a playing track is paused by clicking play. On release or cancel, all of that is undone,
     * the lyrics jump to the final spot, the player seeks and a stopped player is resumed by
     * clicking play. It returns false, so the view still handles the event.
     */
    private boolean handleTouch(View view, MotionEvent event) {
        // getAction is not masked, so secondary-pointer actions carry pointer-index bits and match
        // no case.
        switch (event.getAction()) {

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:



                // --- Restore album text spacing
                TextSpacingHelper.animateSpacing(MainLayoutActivity.albumText, 1.0f, 300, InterpolatorPresets.forPreset(2));

                boolean checked = goodModeSwitch.isChecked();

                // --- Compute target Y offset with UI modes
                float targetOffset = 0f;
                // The resting offset is 0 dp, 125 dp when expanded and 100 dp under autoPlay;
                // autoPlay wins when both hold.
                if (isExpanded) targetOffset = 125f;
                if (autoPlay) targetOffset = 100f;

                // Animate translation

                Animators.verticalAnimator.animateTranslation(
                        MainLayoutActivity.albumText,
                        MainLayoutActivity.albumText.getTranslationY(),
                        Units.toPixels(MainLayoutActivity.albumText.getContext(), targetOffset),
                        (int) (350),
                        InterpolatorPresets.forPreset(2)
                );

                // Reset horizontal offset
                Animators.rotateHelper.animateTranslation(
                        MainLayoutActivity.albumText,
                        MainLayoutActivity.albumText.getTranslationX(),
                        0f,
                        350,
                        InterpolatorPresets.forPreset(2)
                );

                Animators.scaleAnimator.animateScale(
                        MainLayoutActivity.albumText,
                        MainLayoutActivity.albumText.getScaleX(),
                        1.0f,
                        350,
                        InterpolatorPresets.forPreset(2)
                );

                // In good mode both time labels stay hidden. Otherwise the duration returns to
                // full alpha and the elapsed label to 0.7.
                float durationAlpha = checked ? 0f : 1.0f;
                float targetAlpha = checked ? 0f : 0.7f;

                Animators.frameAnimator.animateAlpha(
                        MainLayoutActivity.durationText,
                        MainLayoutActivity.durationText.getAlpha(),
                        durationAlpha,
                        (int) (300),
                        InterpolatorPresets.forPreset(2)
                );

                Animators.frameAnimator.animateAlpha(
                        MainLayoutActivity.albumText,
                        MainLayoutActivity.albumText.getAlpha(),
                        targetAlpha,
                        (int) (300),
                        InterpolatorPresets.forPreset(2)
                );

                // The bold typeface stays; only the fake-bold stroke set on press is removed.
                MainLayoutActivity.albumText.setTypeface(  Typeface.defaultFromStyle(Typeface.BOLD));
                MainLayoutActivity.albumText.getPaint().setFakeBoldText(false);

                isHighlighted = false;

                // Seek bar progress is scaled to 0..10000
                long newPosition = seekBar.getProgress() * SalamanderPlayer.durationUs / 10000L;

                // Progress 7500 on a 240,000,000 µs track gives 180,000,000 µs, so the lyric line
                // at 180,000 ms becomes active.
                lyricsView.updateActiveLine(newPosition / 1000);


                if (pendingRunnable != null) uiHandler.removeCallbacks(pendingRunnable);
                // --- Restore scale
                Animators.scaleAnimator.animateScale(
                        view, view.getScaleX(), 1.0f, 420,
                        InterpolatorPresets.forPreset(2)
                );

                // seekTo receives the raw 0..10000 progress value, not a time.
                player.seekTo(seekBar.getProgress());

                nextButton.setEnabled(true);
                nextArt.setEnabled(true);
                backArt.setEnabled(true);


                // This is the same condition the play click listener uses to resume, so the click
                // resumes playback. The button shrinks to 0.5 over 210 ms while steps 5, 4 and 6
                // run at 170, 180 and 390 ms.
                if (SalamanderPlayer.stopped && !SalamanderPlayer.isPlaying) {
                    nextButton.performClick();

                    mainHandler.postDelayed(new StaticStepRunnable(4), 180);

                    // Click effect: scale the button down
                    Animators.scaleAnimator.animateScale(nextButton, nextButton.getScaleX(), 0.5f, 70 * 3, InterpolatorPresets.forPreset(2));

                    mainHandler.postDelayed(new StaticStepRunnable(5), 70 * 3 - 40);

                    mainHandler.postDelayed(new StaticStepRunnable(6), 70 * 3 + 180);

                }
                break;

            case MotionEvent.ACTION_DOWN:

                TextSpacingHelper.animateSpacing(MainLayoutActivity.albumText, 4.0f, 600, InterpolatorPresets.forPreset(1));

                // The label rises 45 dp, or 35 dp when expanded or under autoPlay, shifts 30 dp
                // right, and scales to 1.2, or to 1.8 in those modes.
                float targetOffset1 = -45f;

                if (isExpanded) targetOffset1 = -35f;
                if (autoPlay) targetOffset1 = -35f;

                Animators.verticalAnimator.animateTranslation(
                        MainLayoutActivity.albumText,
                        MainLayoutActivity.albumText.getTranslationY(),
                        Units.toPixels(MainLayoutActivity.albumText.getContext(), targetOffset1),
                        (int) (350),
                        InterpolatorPresets.forPreset(2)
                );

                Animators.rotateHelper.animateTranslation(
                        MainLayoutActivity.albumText,
                        MainLayoutActivity.albumText.getTranslationX(),
                        Units.toPixels(MainLayoutActivity.albumText.getContext(), 30f),
                        350,
                        InterpolatorPresets.forPreset(2)
                );

                float targetScale;
                if (isExpanded || autoPlay) {
                    targetScale = 1.8f;
                } else {
                    targetScale = 1.2f;
                }

                Animators.scaleAnimator.animateScale(
                        MainLayoutActivity.albumText,
                        MainLayoutActivity.albumText.getScaleX(),
                        targetScale,
                        350,
                        InterpolatorPresets.forPreset(2)
                );

                Animators.frameAnimator.animateAlpha(
                        MainLayoutActivity.durationText,
                        MainLayoutActivity.durationText.getAlpha(),
                        0f,
                        (int) (300),
                        InterpolatorPresets.forPreset(2)
                );

                Animators.frameAnimator.animateAlpha(
                        MainLayoutActivity.albumText,
                        MainLayoutActivity.albumText.getAlpha(),
                        1F,
                        (int) (300),
                        InterpolatorPresets.forPreset(2)
                );

                MainLayoutActivity.albumText.setTypeface(  Typeface.defaultFromStyle(Typeface.BOLD));
                MainLayoutActivity.albumText.getPaint().setFakeBoldText(true);
                isHighlighted = true;

                // Resetting to 0 lets the first progress change of this press update the lyrics at
                // once.
                lastSeekTime = 0;
                Animators.scaleAnimator.animateScale(
                        view, view.getScaleX(), 1.1f, 300,
                        InterpolatorPresets.forPreset(2)
                );
                // Skip and play stay disabled until the release re-enables them.
                nextButton.setEnabled(false);
                nextArt.setEnabled(false);
                backArt.setEnabled(false);


                // A playing track is paused by clicking the play button, whose listener pauses
                // when playing. Steps 2, 1 and 3 follow at 170, 180 and 390 ms.
                if (!SalamanderPlayer.stopped && SalamanderPlayer.isPlaying) {

                    nextButton.performClick();

                    mainHandler.postDelayed(new StaticStepRunnable(1), 180);

                    // Click effect: scale the button down
                    Animators.scaleAnimator.animateScale(nextButton, nextButton.getScaleX(), 0.5f, 70 * 3, InterpolatorPresets.forPreset(2));

                    mainHandler.postDelayed(new StaticStepRunnable(2), 70 * 3 - 40);

                    mainHandler.postDelayed(new StaticStepRunnable(3), 70 * 3 + 180);

                }

                break;


        }

        return false;
    }




    public static LinearLayout getRightPanel(MainLayoutActivity activity) {
        return activity.albumTab;
    }



    public static void setScrubbing(MainLayoutActivity activity, boolean scrubbing) {
        activity.isScrubbing = scrubbing;
    }



    private void hideOverlay() {
        equalizerFrame.setVisibility(View.GONE);
    }



    public static RoundedFrameLayout getRoundedContainer(MainLayoutActivity activity) {
        return activity.roundedContainer;
    }



    public static void setTranslationOffset(MainLayoutActivity activity, float offset) {
        activity.dragOffsetY = offset;
    }


    // 刷新设置
    public static void refreshSettings() {
        pulseArtIn();
    }


    // 获取封面图片视图
    public static ImageView getCoverImage(MainLayoutActivity activity) {
        return activity.albumArtView;
    }


    // 设置拖拽位移偏移量
    public static void setDragOffset(MainLayoutActivity activity, float offset) {
        activity.dragOffset = offset;
    }


    // 显示播放器面板
    private void showEqualizer(View view) {
        SleepTimerPanel panel = new SleepTimerPanel(this, player);
        panel.show();
    }


    // 面板切换 - 展开/收起动画
    private void togglePanel(View view) {
        // EnableViewRunnable re-enables the view 270 ms later, which blocks a second toggle within
        // that window.
        view.setEnabled(false);
        mainHandler.postDelayed(new EnableViewRunnable(this, view), 270);
        boolean expanded = isExpanded;
        isExpanded = !expanded;
        // closeButton takes the previous isExpanded value: disabled once the panel expands,
        // enabled again after it collapses.
        closeButton.setEnabled(expanded);
        // Both loops below walk indices 0 to 6, matching these seven views; adding a view means
        // changing the loop bound.
        View[] panelViews = {centerFrame, durationText, albumText,
                bottomOverlay, seekBar, buttonRow, bottomPanel};

        if (isExpanded) {
            AnimationHost.Animators.frameAnimator.animateAlpha(closeButton, closeButton.getAlpha(), 0, 250, EasingCurves.InterpolatorPresets.forPreset(2));

            // 歌词视图弹出效果
            PopEffect.applyPop(this, lyricsView,
                    PopEffect.Options.create()
                            .setStrength(100)
                            .setThreshold(0.01f)
                            .setLooping(false));


            // 控件向下滑出
            for (int i = 0; i < 7; i++) {
                View panelView = panelViews[i];
                AnimationHost.Animators.translationYAnimator.animateTranslationY(panelView, panelView.getTranslationY(),
                        PreferenceStore.Dimens.dpToPx(panelView.getContext(), 125.0f),
                        650, EasingCurves.InterpolatorPresets.forPreset(1));
            }

            backArt.setEnabled(false);
            nextArt.setEnabled(false);
            nextButton.setEnabled(false);
            AnimationHost.Animators.frameAnimator.animateAlpha(centerFrame, centerFrame.getAlpha(), 0, 350,
                    EasingCurves.InterpolatorPresets.forPreset(2));

            // 卡片移动到进度条与按钮行附近
            float afx = seekBar.getX() - seekBar.getWidth() / 2.0f;
            // The card's y target is the button row's y plus a ninth of the card's own y: a row at
            // 900 and a card at 180 give 920. Its x target uses the same seek-bar formula as the
            // autoPlay tile.
            float afy = buttonRow.getY() + albumCard3.getY() / 9.0f;

            ObjectAnimator oaX = ObjectAnimator.ofFloat(albumCard3, "x", new float[]{albumCard3.getX(), (albumCard3.getWidth() / 7.0f) + afx});
            ObjectAnimator oaY = ObjectAnimator.ofFloat(albumCard3, "y", new float[]{albumCard3.getY(), afy});
            oaX.setDuration(580L);
            oaY.setDuration(580L);
            oaX.setInterpolator(EasingCurves.InterpolatorPresets.forPreset(1));
            oaY.setInterpolator(EasingCurves.InterpolatorPresets.forPreset(1));
            AnimatorSet flySet = new AnimatorSet();
            flySet.playTogether(oaX, oaY);
            flySet.start();

            // The button row moves 60 dp × 1.3 = 78 dp right and narrows to 120 dp, while the card
            // shrinks to 0.23 and rounds to 30 dp.
            AnimationHost.Animators.rotateHelper.animateTranslation(buttonRow, buttonRow.getTranslationX(),
                    (int) (PreferenceStore.Dimens.dpToPx(buttonRow.getContext(), 60.0f) * 1.3f),
                    250, EasingCurves.InterpolatorPresets.forPreset(2));

            AnimationHost.Animators.scaleAnimator.animateScale(albumCard3, albumCard3.getScaleX(), 0.23f, 260, EasingCurves.InterpolatorPresets.forPreset(2));
            AnimationHost.Animators.sizeController.animateWidth(buttonRow, buttonRow.getWidth(),
                    PreferenceStore.Dimens.dpToPx(buttonRow.getContext(), 120.0f), 350L);

            AnimationHost.Animators.cornerRadiusAnimator.animateCornerRadius(
                    albumCard3, albumCard3.getRadius(),
                    PreferenceStore.Dimens.dpToPx(albumCard3.getContext(), 30.0f), 300,
                    EasingCurves.InterpolatorPresets.forPreset(2));


            // Expanding makes equalizerFrame visible, then fades lyricsView in, scales it to 1 and
            // brings its x rotation to 0.
            equalizerFrame.setVisibility(View.VISIBLE);
            AnimationHost.Animators.frameAnimator.animateAlpha(lyricsView, lyricsView.getAlpha(), 1, 270, EasingCurves.InterpolatorPresets.forPreset(2));
            AnimationHost.Animators.scaleAnimator.animateScale(lyricsView, lyricsView.getScaleX(), 1, 450, EasingCurves.InterpolatorPresets.forPreset(2));
            AnimationHost.Animators.rotationController.animateRotation(lyricsView, lyricsView.getRotationX(), 0, 350, EasingCurves.InterpolatorPresets.forPreset(2));

        } else {
            // Collapsing reverses the expand: controls back to 0, skips re-enabled, row width back
            // to 200 dp, card at scale 1 with zero translation and 15 dp corners. Because x and y
            // were written as translation, zero translation puts the card back.
            AnimationHost.Animators.frameAnimator.animateAlpha(closeButton, closeButton.getAlpha(), 1, 250, EasingCurves.InterpolatorPresets.forPreset(2));

            for (int i = 0; i < 7; i++) {
                View panelView = panelViews[i];
                AnimationHost.Animators.translationYAnimator.animateTranslationY(panelView, panelView.getTranslationY(), 0, 350,
                        EasingCurves.InterpolatorPresets.forPreset(2));
            }

            backArt.setEnabled(true);
            nextArt.setEnabled(true);
            nextButton.setEnabled(true);
            AnimationHost.Animators.frameAnimator.animateAlpha(centerFrame, centerFrame.getAlpha(), 1, 350,
                    EasingCurves.InterpolatorPresets.forPreset(2));

            // 卡片和按钮飞回原位
            AnimationHost.Animators.sizeController.animateWidth(buttonRow, buttonRow.getWidth(),
                    PreferenceStore.Dimens.dpToPx(buttonRow.getContext(), 200.0f), 350L);

            AnimationHost.Animators.scaleAnimator.animateScale(albumCard3, albumCard3.getScaleX(), 1.0f, 350, EasingCurves.InterpolatorPresets.forPreset(2));

            for (View ev : new View[]{albumCard3, buttonRow}) {
                AnimationHost.Animators.rotateHelper.animateTranslation(ev, ev.getTranslationX(), 0, 520, EasingCurves.InterpolatorPresets.forPreset(1));
            }

            AnimationHost.Animators.translationYAnimator.animateTranslationY(albumCard3, albumCard3.getTranslationY(), 0, 600,
                    EasingCurves.InterpolatorPresets.forPreset(1));

            AnimationHost.Animators.cornerRadiusAnimator.animateCornerRadius(
                    albumCard3, albumCard3.getRadius(),
                    PreferenceStore.Dimens.dpToPx(albumCard3.getContext(), 15.0f), 300,
                    EasingCurves.InterpolatorPresets.forPreset(2));


            // Step 4 runs 250 ms later, when the lyric fade below has finished.
            mainHandler.postDelayed(new PanelActionRunner(this, 4), 250);

            // lyricsView fades out, shrinks to 0.8 and tilts to −10° about the x axis.
            AnimationHost.Animators.frameAnimator.animateAlpha(lyricsView, lyricsView.getAlpha(), 0, 250, EasingCurves.InterpolatorPresets.forPreset(2));
            AnimationHost.Animators.scaleAnimator.animateScale(lyricsView, lyricsView.getScaleX(), 0.8f, 450, EasingCurves.InterpolatorPresets.forPreset(2));
            AnimationHost.Animators.rotationController.animateRotation(lyricsView, lyricsView.getRotationX(), -10, 500, EasingCurves.InterpolatorPresets.forPreset(2));
        }
    }


    // 转发触摸事件
    public static boolean dispatchViewTouch(MainLayoutActivity activity, View view, MotionEvent event) {
        return activity.handleTouch(view, event);
    }


    // 获取专辑标签
    public static TextView getAlbumLabel(MainLayoutActivity activity) {
        return activity.albumLabel;
    }


    // 设置恢复状态标记
    public static void setResumed(MainLayoutActivity activity, boolean resumed) {
        activity.isResumed = resumed;
    }


    // 切换重复模式，与另一项互斥
    private void onRepeatChanged(SettingsIconRow row, boolean checked) {
        player.setRepeat(checked);
        // Only turning repeat on enforces the exclusion; turning it off leaves shuffle as it is.
        if (checked) {
            crossfadeRow.setChecked(false);
            player.setShuffle(false);
        }
    }


    // 应用面板状态
    public static void applyPanelState(MainLayoutActivity activity) {
        activity.showHeroCard();
    }


    // 获取信息滚动视图
    public static ScrollView getLyricsScroll(MainLayoutActivity activity) {
        return activity.infoScroll;
    }


    // 设置触摸Y坐标
    public static void setTouchStartY(MainLayoutActivity activity, float y) {
        activity.dragOffsetX = y;
    }


    // 切换随机模式，与另一项互斥
    private void onShuffleChanged(SettingsIconRow row, boolean checked) {
        player.setShuffle(checked);
        // Only turning shuffle on enforces the exclusion; turning it off leaves repeat as it is.
        if (checked) {
            effectsRow.setChecked(false);
            player.setRepeat(false);
        }
    }


    // 重置面板
    public static void resetPanels(MainLayoutActivity activity) {
        activity.prepareBlurViews();
    }


    // 获取控制条2
    public static LinearLayout getControlsRow2(MainLayoutActivity activity) {
        return activity.controlsRow2;
    }


    // 设置是否处于拖拽中
    public static void setDragging(MainLayoutActivity activity, boolean dragging) {
        // Writes compact, the flag that isPlayClickSuppressed and isCompact read; isDragging is
        // not changed.
        activity.compact = dragging;
    }


    // 应用输入增益（DynamicsProcessing）
    public static void applyDynamicsGain() {
        // When a DynamicsProcessing instance exists, 5.5 is set as the input gain in dB on every
        // channel; the switch is re-enabled either way.
        DynamicsProcessing dp = SalamanderPlayer.dynamicsProcessing;
        if (dp != null) {
            dp.setInputGainAllChannelsTo(5.5f);
        }
        crossfadeSwitch.setEnabled(true);
    }


    // 点击事件
    public static void handleClick(MainLayoutActivity activity, View view) {
        activity.showMessage(view);
    }


    // 获取圆角面板
    public static RoundedFrameLayout getRoundedPanel(MainLayoutActivity activity) {
        return activity.roundedPanel;
    }


    // 设置是否处于触摸中
    public static void setTouching(MainLayoutActivity activity, boolean touching) {
        activity.isTouching = touching;
    }


    // 以字符串资源调用 openUrl
    private void showMessage(View view) {
        String msg = getString(StringIds.messageResId);
        openUrl(msg);
    }


    // 更新布局
    public static void updateLayout(MainLayoutActivity activity) {
        activity.slideCardToOrigin();
    }


    private void replaceQueueItemAt(int index, AudioTrack2 track) {
        List<AudioTrack2> queue = player.getQueue();
        // An index outside 0..size−1 does nothing: with three queued tracks, index 3 is ignored.
        if (index >= 0 && index < queue.size()) {
            // The old entry is removed, the track is inserted by its path, and step 7 runs 50 ms
            // later.
            player.removeAt(index);
            player.replaceItem(track.getPath(), track);
            mainHandler.postDelayed(new StaticStepRunnable(7), 50L);
        }
    }


    /**
     * Shows the pause glyph while playing and the play glyph once stopped.
     */
    public static void updatePlayPauseIcon() {
        // Reads SalamanderPlayer.playing. When stopped and playing are both true or both false,
        // the icon is left as it was.
        if (!SalamanderPlayer.stopped && SalamanderPlayer.playing) {
            nextButton.setImageResource(DrawableIds.pauseIcon);
            return;
        }
        if (SalamanderPlayer.stopped && !SalamanderPlayer.playing) {
            nextButton.setImageResource(DrawableIds.playIcon);
        }
    }


    /**
     * Shows a bottom dialog with the app's label and icon from the package manager; a failure
     * while loading leaves whatever was set before it. The OK button runs ActivityClickListener
     * step 3.
     */
    private void showAppInfoDialog(View anchorView) {
        BottomDialog dialog = new BottomDialog(this);
        View view = LayoutInflater.from(this).inflate(OtherIds.appInfoLayout, null, false);
        dialog.setContentView(view);

        ImageView icon = view.findViewById(ViewIds.appIcon);
        TextView name = view.findViewById(ViewIds.appName);

        try {
            name.setText(getApplicationInfo().loadLabel(getPackageManager()));
            icon.setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));
        } catch (Throwable ignored) {
        }

        MaterialButton okButton = view.findViewById(ViewIds.okButton);
        okButton.setOnClickListener(new ActivityClickListener(this, 3));

        dialog.show();
    }


    /**
     * Acts on the player's play button (nextButton), scaling it to 1.1 over 220 ms; scaleCoverDown
     * returns it to 1.0 over 350 ms.
     */
    private static void scaleCoverUp() {
        View rectFrame = MainLayoutActivity.nextButton;

        float currentScale = rectFrame.getScaleX();
        AnimationHost.AnimationControllers.roomAnimator.animateScale(rectFrame, currentScale, 1.1f, 220, EasingCurves.InterpolatorPresets.forPreset(2));
    }


    /**
     * Animates topCard's and lyricsCard's x toward 1 and 2 over 10 ms, the same targets the album
     * tab gives these two pages.
     */
    private void animateCardsIn() {
        AnimationHost.AnimationControllers.scaleController.animateX(topCard, topCard.getX(), 1f, 10L);
        AnimationHost.AnimationControllers.scaleController.animateX(lyricsCard, lyricsCard.getX(), 2f, 10L);
    }


    /**
     * Shows the artist page and makes the third page opaque.
     */
    private void showHeroCard() {
        topCard.setVisibility(View.VISIBLE);
        lyricsCard.setAlpha(1f);
    }


    /**
     * Sets up both blur overlays and every blur view below the root layout.
     */
    private void prepareBlurViews() {
        // Blur comes first, then the delayed step, then the glow views; cardViewHelper becomes
        // non-null only with the last call.
        applyBlur(topBlur);
        applyBlur(bottomBlur);
        scheduleDelayedSetup();
        initBlurViews(rootLayout);
    }


    /**
     * Rescales the carousel's current children once; the scroll listeners repeat this as the list
     * moves.
     */
    private void bindPlayerListener(CarouselAdapter carousel) {
        carousel.scaleChildren(albumListView);
    }


    private void attachPlaylistView(RoadAdapter road) {
        road.scaleChildrenByDistance(songListView);
    }


    private static void scaleCoverDown() {
        View rootView = MainLayoutActivity.nextButton;
        float currentScale = rootView.getScaleX();
        AnimationHost.AnimationControllers.roomAnimator.animateScale(rootView, currentScale, 1.0f, 350, EasingCurves.InterpolatorPresets.forPreset(2));
    }


    /**
     * Each adapter gets three callbacks, with selectors 5, 6 and 7, so both lists react the same
     * way.
     */
    private void bindAdapterCallbacks(AudioFileAdapter[] adapters) {
        for (AudioFileAdapter adapter : adapters) {
            adapter.setArtworkAcceptor(new ActivityCallbacks(this, 5));
            adapter.setAlbumArtHost(new ActivityCallbacks(this, 6));
            adapter.setItemListener(new ActivityCallbacks(this, 7));
        }
    }


    public static int getSmallestScreenWidthDp(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp;
    }


    /**
     * BottomSheetBehavior.from throws IllegalArgumentException when the view is not a
     * CoordinatorLayout child with a bottom-sheet behavior; collapseBottomSheet has the same
     * precondition.
     */
    private static void showBottomSheet(View rootView) {
        BottomSheetBehavior.from(rootView).setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    /**
     * Asks for audio access (and notifications on Android 13+) and for legacy storage access.
     */
    private void requestStoragePermissions() {
        // A check result of 0 is PERMISSION_GRANTED. On Android 13 and later, audio access is
        // requested with code 100 and, while audio is still missing, notifications with code 102.
        // Storage is requested with code 101 on every version when it is missing.
        if (Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_AUDIO") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_MEDIA_AUDIO"}, 100);
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 102);
            }
        }
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 101);
        }
    }


    private static void configureBottomSheet(DialogInterface dialogInterface) {
        // Finds the Material dialog's sheet container; without it, nothing is configured.
        FrameLayout sheet = ((BottomSheetDialog) dialogInterface).findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null) return;

        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
        // The sheet is hideable, skips the collapsed state, and half-expands to 75% of the height.
        behavior.setHideable(true);
        behavior.setSkipCollapsed(true);

        behavior.setHalfExpandedRatio(0.75f);

        // The peek height is 85% of the physical screen height, so 2400 px gives 2040. The change
        // is animated.
        int screenHeight = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.85f);
        behavior.setPeekHeight(screenHeight, true);

        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    /**
     * Plays the list from index through the given player, shows the new queue in the queue list,
     * closes the sheet, clears the lyrics and runs PostPlayRunnable 200 ms later.
     */
    private void playFromList(SalamanderPlayer salamander, List list, BlurSheetDialog dialog, AudioTrack2 track, int index) {
        salamander.playList(list, index);
        audioListAdapter.updateFromPlayer(player);
        dialog.dismiss();
        lyricsView.reset();
        mainHandler.postDelayed(new PostPlayRunnable(this), 200L);
    }


    /**
     * Animates the view's margins over 350 ms when it has margin layout params.
     */
    private void animateMargins(View view, Interpolator interpolator) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            int leftMargin = params.leftMargin;
            int topMargin = params.topMargin;
            int rightMargin = params.rightMargin;
            int bottomMargin = params.bottomMargin;
            // The update listener captures the starting margins, so every frame scales the
            // originals. A left margin of 40 becomes 30 at fraction 0.25 and 0 at the end.
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setDuration(350L);
            // A null interpolator falls back to accelerate-decelerate.
            animator.setInterpolator(interpolator == null ? new AccelerateDecelerateInterpolator() : interpolator);
            animator.addUpdateListener(update -> applyMarginScale(params, leftMargin, topMargin, rightMargin, bottomMargin, view,
                    update));
            animator.start();
        }
    }


    /**
     * Fills the track list, or shows the empty view when there are no tracks.
     */
    private void populateTrackRow(ProgressBar progressBar, List tracks, TextView emptyView, AudioFileAdapter2 adapter, Uri currentUri, ImageView appIcon, SettingsTextRow settingsTextRow, SalamanderPlayer player, BlurSheetDialog dialog) {
        // The spinner hides whether or not tracks arrived.
        progressBar.setVisibility(View.GONE);

        // applyLoadedTracks passes the sheet's count text in as emptyView, so that text is what
        // becomes visible for an empty album.
        if (tracks == null || tracks.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            // The adapter receives null when the list is empty or missing.
            adapter.setItems(null);
        } else {
            emptyView.setVisibility(View.GONE);
            adapter.setItems(tracks);

            // When there is no album cover URI, the first track's URI is loaded into the header
            // image, with the placeholder shown while loading and on failure.
            if (currentUri == null) {
                Uri firstUri = ((AudioTrack2) tracks.get(0)).getUri();
                Glide.with(appIcon).load(firstUri).placeholder(DrawableIds.placeholder).error(DrawableIds.placeholder)
                        .centerCrop().into(appIcon);
            }

            // The play row plays the whole list; each row's click goes through
            // TrackRowActionListener with the same list and dialog.
            settingsTextRow.setOnClickListener(new PlayAlbumClickListener(this, player, tracks));
            adapter.setClickListener(new TrackRowActionListener(this, player, tracks, dialog));
        }
    }


    public static void triggerRefresh2(MainLayoutActivity mainLayoutActivity) {
        mainLayoutActivity.slideCardToOrigin();
    }


    public static RoundedFrameLayout getRoundedPanel2(MainLayoutActivity mainLayoutActivity) {
        return mainLayoutActivity.lyricsCard;
    }


    public static void invokeViewClick(MainLayoutActivity mainLayoutActivity, View view) {
        mainLayoutActivity.handleViewClick(view);
    }


    public static ImageView getArtworkImage(MainLayoutActivity mainLayoutActivity) {
        return mainLayoutActivity.artworkImage;
    }


    public static void invokeIconRowToggled(MainLayoutActivity mainLayoutActivity, SettingsIconRow row, boolean checked) {
        mainLayoutActivity.onShuffleChanged(row, checked);
    }


    public static TextView getTitleText(MainLayoutActivity mainLayoutActivity) {
        return mainLayoutActivity.titleText;
    }


    public static FrameLayout getBottomFrame2(MainLayoutActivity mainLayoutActivity) {
        return mainLayoutActivity.bottomFrame2;
    }


    /**
     * Orders SortEntry values largest first through compareByValueDesc.
     */
    public static int compare(SortEntry first, SortEntry second) {
        return compareByValueDesc(first, second);
    }


    public static FrameLayout getCloseButton(MainLayoutActivity mainLayoutActivity) {
        return mainLayoutActivity.closeButton;
    }


    //启动动画入场
    private void animateEntrance() {
        // Returns albumCard to the height recorded by setupCardGestures over 500 ms.
        AnimationHost.Animators.heightAnimator.animateHeight(albumCard,albumCard.getHeight(), activePointerId, 500);

        ValueAnimator cardAlphaAnim = ValueAnimator.ofFloat(0f, 1f);
        cardAlphaAnim.setDuration(300);
        cardAlphaAnim.setInterpolator(EasingCurves.InterpolatorPresets.forPreset(2));
        cardAlphaAnim.addUpdateListener(animation -> {
        });
        cardAlphaAnim.start();

        // Requires MarginLayoutParams; any other type makes the cast throw ClassCastException.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) albumCard.getLayoutParams();
        // Margins go from their current values back to the four recorded ones over 400 ms,
        // reversing animateMargins.
        AnimationHost.Animators
                .animateMargins(
                        albumCard,
                        lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin,
                        expandedHeight, collapsedHeight, lastPosition, bottomMargin,
                        400,
                        EasingCurves.InterpolatorPresets.forPreset(2)
                );

        // 透明度：topFrame -> 1f；投影 -> 0f；下栏 -> 1f
        AnimationHost.Animators.frameAnimator.animateAlpha(topCard, topCard.getAlpha(), 1f, 300, EasingCurves.InterpolatorPresets.forPreset(2));
        // The reverse of animateExpand's alpha targets: topCard, buttonBar and the mini play
        // button return to full alpha and the cover card fades out.
        AnimationHost.Animators.frameAnimator.animateAlpha(albumCard3, albumCard3.getAlpha(), 0f, 300, EasingCurves.InterpolatorPresets.forPreset(2));
        AnimationHost.Animators.frameAnimator.animateAlpha(buttonBar, buttonBar.getAlpha(), 1f, 350, EasingCurves.InterpolatorPresets.forPreset(2));
        AnimationHost.Animators.frameAnimator.animateAlpha(backgroundImage, backgroundImage.getAlpha(), 1f, 350, EasingCurves.InterpolatorPresets.forPreset(2));

        // 第二个收缩卡：位置与缩放
        AnimationHost.Animators.rotateHelper.animateTranslation(
                albumCard3, albumCard3.getTranslationX(),
                DisplayUtils.Units.dpToPixels(albumCard3.getContext(), -105f), 400, EasingCurves.InterpolatorPresets.forPreset(2)
        );
        // The cover card returns to −105/−220 dp at scale 0.18, close to the mini position it had
        // at startup.
        AnimationHost.Animators.verticalTranslator.animateTranslation(
                albumCard3, albumCard3.getTranslationY(),
                DisplayUtils.Units.dpToPixels(albumCard3.getContext(), -220f), 400, EasingCurves.InterpolatorPresets.forPreset(2)
        );


        AnimationHost.Animators.scaleAnimator.animateScale(
                albumCard3, albumCard3.getScaleX(), 0.18f, 600, EasingCurves.InterpolatorPresets.forPreset(1)
        );

        // The centre panel, fluid shapes and blur backdrop fade to 0 over 400, 350 and 350 ms. The
        // three arrays are read by the same index and must keep equal lengths.
        View[] fadeViews = {centerPanel
                , fluidShapes
                , blurBackdrop
        };
        float[] fadeTargets = {0f, 0f, 0f};
        int[] fadeDurations = {400, 350, 350};
        for (int i = 0; i < fadeViews.length; i++) {
            View v = fadeViews[i];
            AnimationHost.Animators.frameAnimator.animateAlpha(
                    v, v.getAlpha(), fadeTargets[i], fadeDurations[i], EasingCurves.InterpolatorPresets.forPreset(2)
            );
        }

        // blurFrame and bottomCornerFrame return from 0.88 to scale 1.
        AnimationHost.Animators.scaleAnimator.animateScale(
                blurFrame,
                blurFrame.getScaleX(),
                1f,
                350,
                EasingCurves.InterpolatorPresets.forPreset(2)
        );

        AnimationHost.Animators.scaleAnimator.animateScale(
                bottomCornerFrame,
                bottomCornerFrame.getScaleX(),
                1f,
                350,
                EasingCurves.InterpolatorPresets.forPreset(2)
        );
    }



    // 将音频数据分组为专辑列表
    private List<AlbumGridAdapter.AlbumEntry> groupIntoAlbums(@NonNull Context context, @NonNull List<AudioTrack2> tracks) {
        // LinkedHashMap keeps albums in first-seen order, and the first track of each key supplies
        // the art.
        LinkedHashMap<String, AlbumGridAdapter.AlbumEntry> map = new LinkedHashMap<>();
        for (AudioTrack2 t : tracks) {
            long albumId = t.getAlbumId();
            // For example, albumId 7 gives "id:7", and albumId 0 with album "Blue" and no artist
            // gives "tt:Blue|".
            String album = t.getAlbum() == null ? "" : t.getAlbum();
            String artist = t.getArtist();
            // 分组键：优先 albumId；否则用 专辑+艺术家
            String key = albumId > 0 ? ("id:" + albumId) : ("tt:" + album + "|" + (artist == null ? "" : artist));
            if (!map.containsKey(key)) {
                Uri art = AlbumArtResolver.resolveArtUri(context, albumId, t.getPath());
                long displayAlbumId = albumId > 0 ? albumId : -1L; // -1 表示没有有效的专辑 ID
                // Empty album or artist names are shown as Unknown Album or Unknown Artist, and
                // the display id is −1 when there is no valid album id.
                String displayAlbum = album.isEmpty() ? "Unknown Album" : album;
                String displayArtist = (artist == null || artist.isEmpty()) ? "Unknown Artist" : artist;
                map.put(key, new AlbumGridAdapter.AlbumEntry(displayAlbumId, art, displayAlbum, displayArtist));
            }
        }
        return new ArrayList<>(map.values());
    }


    /**
     * A null string becomes the text "null".
     */
    private static String safe(String s) {
        return s == null ? "null" : s;
    }


    private void applyLoadedTracks(
            long requestVersion,
            ProgressBar progressBar,
            TextView bottomLabel,
            AudioFileAdapter2 audioFileAdapter,
            @Nullable Uri cover,
            ImageView artworkImage,
            SettingsTextRow shuffleText,
            com.lab.salamandermusic.salamanderx.player.SalamanderPlayer player,
            BlurSheetDialog autoShuffle,
            @Nullable List<AudioTrack2> items
    ) {
        if (items != null) {
            items.size();
        }
        // 调试用的曲目信息格式化（结果未使用）
        if (items != null) {
            int index = 0;
            while (index < items.size()) {
                AudioTrack2 track = items.get(index);
                Uri coverUri = track.getUri();
                index++;
                String.format("#%02d  title=%s  |  artist=%s  |  path=%s  |  cover=%s", index,
                        safe(track.getTitle()), safe(track.getArtist()), safe(track.getPath()),
                        coverUri == null ? "null" : coverUri.toString());
            }
        }

        // runOnUiThread runs at once on the main thread and posts otherwise, so populateTrackRow
        // touches views only on the main thread.
        runOnUiThread(() -> {
            populateTrackRow
                    (progressBar,
                            items,
                            bottomLabel,
                            audioFileAdapter,
                            cover,
                            artworkImage,
                            shuffleText,
                            player,
                            autoShuffle);
        });
    }


    /**
     * Opens the url in an app that accepts browsable links. NO_HISTORY keeps the opened screen out
     * of the back stack and EXCLUDE_FROM_RECENTS hides it from recents. With no matching app it
     * shows 未找到可用浏览器; any other failure, such as a null url, shows 无法打开链接.
     */
    private void openUrl(String url) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            i.addCategory(Intent.CATEGORY_BROWSABLE);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "未找到可用浏览器", Toast.LENGTH_SHORT).show();
        } catch (Throwable t) {
            Toast.makeText(this, "无法打开链接", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Empties songList and each list view that exists. Each target is checked for null;
     * albumListView, for one, is looked up only by setupSongList.
     */
    private void resetAdapters() {
        songList.clear();
        if (audioAdapter != null) audioAdapter.replaceItems(Collections.emptyList());
        if (albumList != null) albumList.setAdapter(createAlbumAdapter(Collections.emptyList()));
        if (albumListView != null)
            albumListView.setAdapter(createGridAdapter(Collections.emptyList(), player));
    }


    private CarouselAdapter createGridAdapter(List<CarouselAdapter.CarouselItem> items, SalamanderPlayer player) {
        CarouselAdapter a = new CarouselAdapter(items, this);
        // Carousel clicks go to ActivityCallbacks with selector 0.
        a.setCallback(new ActivityCallbacks(this, 0));
        return a;
    }


    /**
     * Only bottomBlur is reconfigured; topBlur keeps its setup.
     */
    private void setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        applyBlur(bottomBlur);
    }


    /**
     * Truncates to one decimal: 44100 gives 44 and a remainder of 100, so "44.1kHz"; 22050 gives
     * "22.0kHz"; 999 gives "999Hz"; 0 or less gives 未知.
     */
    private String formatFrequency(int hz) {
        if (hz <= 0) return "未知";
        if (hz < 1000) return hz + "Hz";
        int k = hz / 1000;
        int rem = hz % 1000;
        int dec = rem / 100;
        return k + "." + dec + "kHz";
    }


    /**
     * 安全地配置 BlurView。
     *
     * @param blur 要应用模糊效果的 BlurView 实例。
     */
    private void applyBlur(BlurView blur) {
        // Every blur view blurs the content of blur_root and clears frames with the window
        // background; bottomBlur uses radius 14 and the others 8.5.
        final FrameLayout decorView = findViewById(R.id.blur_root);
        final Drawable windowBackground = getWindow().getDecorView().getBackground();
        float radius = blur == bottomBlur ? 14f : 8.5f; // 默认半径

        try {
            // bottomBlur with blur on gets a live blur. bottomBlur with blur off reaches the else
            // branch with both flags false and the fluid_tint_light overlay. Any other view blurs
            // regardless of the flag.
            if (blur == bottomBlur && blurEnabled) {
                blur.setupWith(decorView)
                        .setFrameClearDrawable(windowBackground)
                        .setBlurAutoUpdate(blurEnabled)
                        .setBlurEnabled(blurEnabled)
                        .setBlurRadius(radius);
            } else {
                if (blur == bottomBlur) {
                    blur.setupWith(decorView)
                            .setFrameClearDrawable(windowBackground)
                            .setBlurAutoUpdate(blurEnabled)
                            .setBlurEnabled(blurEnabled)
                            .setOverlayColor(ContextCompat.getColor(this, R.color.fluid_tint_light))
                            .setBlurRadius(radius);

                } else {
                    blur.setupWith(decorView)
                            .setFrameClearDrawable(windowBackground)
                            .setBlurAutoUpdate(true)
                            .setBlurEnabled(true)
                            .setBlurRadius(radius);
                }
            }
        } catch (Exception e) {
            // Setup errors are printed and not rethrown, and the view keeps whatever setup it had.
            e.printStackTrace();
        }
    }


    /**
     * Rebuilds the album carousel from the adapter's current items as a horizontal list whose
     * children are rescaled while scrolling and when it settles; step 25 is posted after layout.
     */
    private void setupSongList() {
        List<CarouselAdapter.CarouselItem> items = buildSongAdapterItems(audioAdapter.getItems());
        albumListView = findViewById(R.id.album_list_view);
        CarouselAdapter adapter = createGridAdapter(items, player);
        albumListView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        albumListView.setLayoutManager(layoutManager);
        albumListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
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

        albumListView.post(new androidx.activity.MainLayoutStepRunnable(this, adapter, 25));
    }


    public static void invokePlayTrack(MainLayoutActivity activity, AudioTrack2 track) {
        activity.playTrack(track);
    }


    public static boolean getIsResumed(MainLayoutActivity activity) {
        return activity.isResumed;
    }


    private List<CarouselAdapter.CarouselItem> buildSongAdapterItems(List<AudioTrack2> tracks) {
        List<CarouselAdapter.CarouselItem> result = new ArrayList<>();
        // One entry per album id, taken from the first track seen; null tracks are skipped.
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
                // Fewer than five albums allow three slots: 2 albums give 2, 4 give 3, 9 give 5.
                int limit = Math.min(albums.size(), albums.size() < 5 ? 3 : 5);
                List<Map.Entry<Long, Long>> playCounts = new ArrayList<>();
                // Album play counts come from prefs keys play_album::<id> with numeric values; a
                // key whose remainder is not a number fails parseLong and is skipped.
                for (Map.Entry<String, ?> entry : AppPrefs.getAll().entrySet()) {
                    String key = entry.getKey();
                    if (!key.startsWith(PLAY_ALBUM_PREFIX)) {
                        continue;
                    }
                    Object value = entry.getValue();
                    if (!(value instanceof Number)) {
                        continue;
                    }
                    try {
                        long albumId = Long.parseLong(key.substring(12));
                        long count = ((Number) value).longValue();
                        playCounts.add(Map.entry(albumId, count));
                    } catch (Throwable ignored) {
                    }
                }
                // Most-played albums come first.
                playCounts.sort((left, right) -> Long.compare(right.getValue(), left.getValue()));

                // 先取播放最多的专辑，不足时随机补齐
                LinkedHashSet<Long> selected = new LinkedHashSet<>();
                // The most-played albums present in the library fill the slots first; album ids
                // not in the current list are passed over.
                for (Map.Entry<Long, Long> entry : playCounts) {
                    if (selected.size() >= limit) {
                        break;
                    }
                    long albumId = entry.getKey();
                    if (albums.containsKey(albumId)) {
                        selected.add(albumId);
                    }
                }
                // Any remaining slots are filled from the other albums in random order, so the
                // carousel can change on each rebuild.
                if (selected.size() < limit) {
                    List<Long> rest = new ArrayList<>(albums.keySet());
                    rest.removeAll(selected);
                    Collections.shuffle(rest);
                    for (Long albumId : rest) {
                        if (selected.size() >= limit) {
                            break;
                        }
                        selected.add(albumId);
                    }
                }
                for (Long albumId : selected) {
                    AudioTrack2 track = albums.get(albumId);
                    if (track == null) {
                        continue;
                    }
                    // The art URI comes from the album id alone.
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
        // leftGlowView wraps the root view and cardViewHelper wraps albumCard; the mini play
        // button pulses the latter.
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
            // Shuffles a copy, so the caller's list keeps its order.
            List<AudioTrack2> shuffled = new ArrayList<>(tracks);
            Collections.shuffle(shuffled);
            // Fewer than ten tracks give three items: 2 tracks give 2, 7 give 3, 25 give 10.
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


    /**
     * Same pattern as setupSongList, for the recommendation strip, with step 26.
     */
    private void setupRecommendList() {
        List<RoadAdapter.SongItem> items = buildRandomSongItems(audioAdapter.getItems());
        songListView = findViewById(R.id.song_list_view);
        RoadAdapter adapter = createAlbumAdapter(items);
        songListView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        songListView.setLayoutManager(layoutManager);
        songListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                adapter.scaleChildrenByDistance(recyclerView);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter.scaleChildrenByDistance(recyclerView);
                }
            }
        });

        songListView.post(new androidx.activity.MainLayoutStepRunnable(this, adapter, 26));
    }


    public static void invokeAnimateCardsIn(MainLayoutActivity activity) {
        activity.animateCardsIn();
    }


    public static FrameLayout getBlurBackdrop(MainLayoutActivity activity) {
        return activity.blurBackdrop;
    }


    private RoadAdapter createAlbumAdapter(List<RoadAdapter.SongItem> items) {
        RoadAdapter albumListAdapter = new RoadAdapter(items, this);
        // Clicks go to MainActivityCallback step 2.
        albumListAdapter.setClickListener(new MainActivityCallback(this, 2));
        return albumListAdapter;
    }


    /**
     * Opens a blurred sheet for one album. The title, cover and an empty track list show at once
     * with a spinner. The tracks are requested from AudioTrack2.loadAlbumTracks with a
     * RecentTracksBinder that carries every view populateTrackRow fills.
     */
    private void showAlbumDialog(long albumId, String albumTitle, String albumPath, SalamanderPlayer player) {
        View sheetView = LayoutInflater.from(this).inflate(R.layout.dialog_album_detail, null, false);
        BlurSheetDialog dialog = new BlurSheetDialog(this);
        dialog.setContentView(sheetView);
        // The content has a parent only once the dialog has wrapped the layout; step 2 is posted
        // on that parent.
        View parent = (View) sheetView.getParent();
        if (parent != null) {
            parent.post(new ViewStepRunnable(parent, 2));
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

        // A null or blank title shows as 专辑列表.
        String displayTitle = albumTitle != null && !albumTitle.trim().isEmpty()
                ? albumTitle
                : "专辑列表";
        titleView.setText(displayTitle);
        TextStyles.applyWeight(titleView, 50);
        Uri coverUri = AlbumArtResolver.resolveArtUri(
                this,
                albumId,
                albumPath
        );
        Glide.with(coverView)
                .load(coverUri)
                .placeholder(R.drawable.album_placeholder)
                .error(R.drawable.album_placeholder)
                .centerCrop()
                .into(coverView);
        // The spinner shows and the count stays hidden until the track result arrives.
        loadingView.setVisibility(View.VISIBLE);
        countView.setVisibility(View.GONE);
        dialog.setOnShowListener(new DialogShowListener());

        dialog.setSheetColor(ContextCompat.getColor(
                getApplicationContext(),
                R.color.dialog_background
        ));
        dialog.show();

        AudioTrack2.loadAlbumTracks(this, albumId,
                new RecentTracksBinder(this, albumId, loadingView, countView, songAdapter, coverUri,
                        coverView, playRow, player, dialog));
    }


    public static BlurView getTopBlur(MainLayoutActivity activity) {
        return activity.topBlur;
    }


    public static int getWindowHeight(Context context) {
        // "window" is Context.WINDOW_SERVICE. Without a window manager the height is 0;
        // getCurrentWindowMetrics needs API 30.
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager == null) {
            return 0;
        }
        return windowManager.getCurrentWindowMetrics().getBounds().height();
    }


    private void startAudioScanService() {
        // Results come back as the broadcasts handled by the receiver registered in onCreate.
        startService(new Intent(this, AudioScanService.class));
    }


    public static void invokeShowTrackDetail(MainLayoutActivity activity, AudioTrack2 track) {
        onSongDetailClick(activity, track);
    }


    public static int getBottomMargin(MainLayoutActivity activity) {
        return activity.bottomMargin;
    }


    private List<AudioTrack2> getTopSongs(List<AudioTrack2> tracks, int limit) {
        // Returns an immutable empty list when there are no tracks, no play-count keys, or no
        // track with a positive count.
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
            // A non-empty path gives play_song::<path>. When the path is empty, or that key has no
            // value, play_song::alb#<albumId>#ttl#<title> is tried instead, for example
            // play_song::alb#42#ttl#Intro.
            String key = path != null && !path.isEmpty() ? PLAY_SONG_PREFIX.concat(path) : null;
            // 没有路径记录时，按专辑 id 与标题组成的键查找
            String fallbackKey = new StringBuilder("play_song::alb#").append(albumId)
                    .append("#ttl#")
                    .append(title == null ? "" : title)
                    .toString();
            Long playMs = key != null ? counts.get(key) : null;
            if (playMs == null) {
                playMs = counts.get(fallbackKey);
            }
            // A missing, zero or negative value drops the track.
            if (playMs == null || playMs <= 0) {
                continue;
            }
            timed.add(new TimedSong(track, playMs));
        }
        if (timed.isEmpty()) {
            return Collections.emptyList();
        }
        // Largest value first; the first limit tracks are returned.
        timed.sort((left, right) -> Long.compare(right.playMs, left.playMs));

        List<AudioTrack2> result = new ArrayList<>(Math.min(limit, timed.size()));
        for (int i = 0; i < timed.size() && i < limit; i++) {
            result.add(timed.get(i).track);
        }
        return result;
    }


    private CarouselAdapter.CarouselItem buildMediaItem(AudioTrack2 audio) {
        Uri albumArtUri = MediaUris.getAlbumArtUri(audio.getAlbumId());
        return new CarouselAdapter.CarouselItem(
                this,
                albumArtUri,
                audio.getAlbumId(),
                audio.getPath(),
                audio.getAlbum(),
                audio.getArtist(),
                audio
        );
    }


    // --- Shared static helpers ---
    public static void resetState() {
        // Returns the play button to scale 1.0.
        scaleCoverDown();
    }


    public static int getPeekHeight(MainLayoutActivity activity) {
        return activity.lastPosition;
    }


    @SuppressLint("ClickableViewAccessibility")
    private void scheduleDelayedSetup() {
        ViewGroup root = findViewById(android.R.id.content);
        // DelayedAction step 7 runs 150 ms later.
        mainHandler.postDelayed(new DelayedAction(this, 7), 150L);
    }


    private void setSongList(List<AudioTrack2> songs) {
        // A null list leaves songList untouched. Otherwise its contents are replaced in place and
        // the adapter is handed the same list object.
        if (songs != null) {
            songList.clear();
            songList.addAll(songs);
            audioAdapter.setAudioFiles(songList);
        }
    }


    public static void startPlayback(MainLayoutActivity activity, SalamanderPlayer songPlayer, List songs,
                                     SourceId source, AudioTrack2 audio, int index) {
        // Plays audio through playSong, which builds the queue from the visible list.
        activity.playSong(audio);
    }


    public static boolean isTablet(Context context) {
        Configuration config = context.getResources().getConfiguration();
        // A smallest width of 600 dp is the tablet threshold.
        return config.smallestScreenWidthDp >= 600;
    }


    public static void collapsePanel(MainLayoutActivity activity) {
        activity.hideOverlay();
    }


    public static int getCollapsedHeight(MainLayoutActivity activity) {
        return activity.collapsedHeight;
    }


    /**
     * Updates the now-playing UI from a drawable that is already loaded. The queue list rebinds,
     * the texts change and the player gets the current song; then the art, a 0.6 gradient, a
     * 0.7/0.34 blur and eight extracted colours follow.
     */
    private void updateNowPlaying(AudioTrack2 audioTrack, Drawable coverArt, String albumArtUri) {
        audioListAdapter.bindPlayer(player);
        titleText.setText(audioTrack.getTitle());
        if (goodModeSwitch.isChecked()) albumNameText.setText(audioTrack.getTitle());
        artistText.setText(audioTrack.getArtist());
        artistText2.setText(audioTrack.getTitle());
        countText.setText(audioTrack.getArtist());

        player.setCurrentSong(audioTrack.getPath(), audioTrack);

        coverImage.setImageDrawable(coverArt);
        coverBackground.setImageDrawable(coverArt);
        GradientDrawable bgGradient = new ArtGradient(coverArt, 0.6f).toDrawable();
        backgroundFrame.setBackground(bgGradient);

        ArtBlurHelper.applyBlur(this, coverArt, blurBackdrop, 0.7f, 0.34f);
        ColorExtractor.extractFromDrawable(this, coverArt, 8, new ShapeColorsListenerOne(this));
    }


    public static void expandPanel(MainLayoutActivity activity) {
        activity.animateEntrance();
    }


    public static float getProgressRatio(MainLayoutActivity activity) {
        return activity.dragOffsetX;
    }


    private void slideCardToOrigin() {
        AnimationHost.Controllers.rotateHelper.animateTranslation(
                albumCard3,
                albumCard3.getTranslationX(),
                0,
                750,  // duration in ms
                EasingCurves.InterpolatorPresets.forPreset(2)
        );
    }



    public static void handleViewClick(View view) {
        collapseBottomSheet(view);
    }


    public static Handler getHandler(MainLayoutActivity activity) {
        return activity.mainHandler;
    }


    /**
     * Same as updateNowPlaying but without setCurrentSong. While the full player is open and
     * neither expanded nor in autoPlay, the cover nudges 10 dp left and DelayedAction 6 runs 100
     * ms later.
     */
    private void updateNowPlayingBounceLeft(AudioTrack2 audioTrack, Drawable coverArt, String albumArtUri) {
        audioListAdapter.bindPlayer(player);

        titleText.setText(audioTrack.getTitle());
        if (goodModeSwitch.isChecked()) albumNameText.setText(audioTrack.getTitle());
        artistText.setText(audioTrack.getArtist());
        artistText2.setText(audioTrack.getTitle());
        countText.setText(audioTrack.getArtist());

        coverImage.setImageDrawable(coverArt);
        coverBackground.setImageDrawable(coverArt);

        GradientDrawable bgGradient = new ArtGradient(coverArt, 0.6f).toDrawable();
        backgroundFrame.setBackground(bgGradient);
        ArtBlurHelper.applyBlur(this, coverArt, blurBackdrop, 0.7f, 0.34f);

        ColorExtractor.extractFromDrawable(this, coverArt, 8, new ShapeColorsListenerTwo(this));

        if (isTouching && !isExpanded && !autoPlay) {
            AnimationHost.Controllers.rotateHelper.animateTranslation(
                    albumCard3,
                    albumCard3.getTranslationX(),
                    PreferenceStore.Dimensions.dp(albumCard3.getContext(), -10f),
                    200,
                    EasingCurves.InterpolatorPresets.forPreset(1)
            );

            mainHandler.postDelayed(new DelayedAction(this, 6), 100L);
        }
    }


    public static void handleCoverClick(MainLayoutActivity activity, View view) {
        activity.togglePanel(view);
    }


    public static Runnable getHideRunnable2(MainLayoutActivity activity) {
        return activity.delayedHide;
    }


    public static void onDialogDismissed(DialogInterface dialog) {
        configureBottomSheet(dialog);
    }


    public static boolean isCompact(MainLayoutActivity activity) {
        return activity.compact;
    }


    /**
     * Mirror of the left bounce: the cover nudges 10 dp right and DelayedAction 3 runs 100 ms
     * later.
     */
    private void updateNowPlayingBounceRight(AudioTrack2 audioTrack, Drawable coverArt, String albumArtUri) {
        audioListAdapter.bindPlayer(player);

        titleText.setText(audioTrack.getTitle());
        if (goodModeSwitch.isChecked()) albumNameText.setText(audioTrack.getTitle());
        artistText.setText(audioTrack.getArtist());
        artistText2.setText(audioTrack.getTitle());
        countText.setText(audioTrack.getArtist());

        coverImage.setImageDrawable(coverArt);
        coverBackground.setImageDrawable(coverArt);

        GradientDrawable bgGradient = new ArtGradient(coverArt, 0.6f).toDrawable();
        backgroundFrame.setBackground(bgGradient);

        ArtBlurHelper.applyBlur(this, coverArt, blurBackdrop, 0.7f, 0.34f);

        ColorExtractor.extractFromDrawable(this, coverArt, 8, new ShapeColorsListenerThree(this));

        if (isTouching && !isExpanded && !autoPlay) {
            AnimationHost.Controllers.rotateHelper.animateTranslation(
                    albumCard3,
                    albumCard3.getTranslationX(),
                    PreferenceStore.Dimensions.dp(albumCard3.getContext(), 10f),
                    200,
                    EasingCurves.InterpolatorPresets.forPreset(1)
            );

            mainHandler.postDelayed(new DelayedAction(this, 3), 100L);
        }
    }


    public static void dispatchPlaybackEvent(MainLayoutActivity activity, RoadAdapter adapter) {
        activity.attachPlaylistView(adapter);
    }


    public static boolean isPanelVisible(MainLayoutActivity activity) {
        return activity.isTouching;
    }


    private static void applyMarginScale(ViewGroup.MarginLayoutParams params,
                                         int baseLeft, int baseTop, int baseRight, int baseBottom,
                                         View target, ValueAnimator animator) {
        // progress = 1 − the animated value, so the margins shrink from their base to 0: a base of
        // 48 at value 0.5 gives 24.
        float progress = 1f - (float) animator.getAnimatedValue();
        params.leftMargin = (int) (baseLeft * progress);
        params.topMargin = (int) (baseTop * progress);
        params.rightMargin = (int) (baseRight * progress);
        params.bottomMargin = (int) (baseBottom * progress);
        target.setLayoutParams(params);
    }


    @Override
    public void attachBaseContext(Context base) {
        // The context passes through resetFontScale first, then its smallest width is set. Tablets
        // keep their own; phones get 375 dp, so a 411 dp phone lays out as if 375 dp wide.
        // attachBaseContext runs before onCreate, so every resource the activity loads sees this
        // configuration.
        Context normalized = PreferenceStore.FontScaleNormalizer.resetFontScale(base);
        super.attachBaseContext(isTablet(normalized)
                ? PreferenceStore.ScreenSizes.withSmallestWidthDp(normalized, getSmallestScreenWidthDp(normalized))
                : PreferenceStore.ScreenSizes.withSmallestWidthDp(normalized, 375));
    }


    /**
     * Opens the full player. Margins go to 0 and the height to the window's; the cover card
     * returns to full size at zero translation with 15 dp corners; the views fade; blurFrame and
     * bottomCornerFrame scale down to 0.88.
     */
    public void animateExpand() {
        animateMargins(albumCard, EasingCurves.InterpolatorPresets.forPreset(2));

        AnimationHost.Controllers.heightAnimator.animateHeight(albumCard, albumCard.getHeight(), getWindowHeight(this), 600L);

        AnimationHost.Controllers.rotateHelper.animateTranslation(
                albumCard3, albumCard3.getTranslationX(), 0, 400, EasingCurves.InterpolatorPresets.forPreset(2));

        AnimationHost.Controllers.translationYAnimator.animateTranslationY(
                albumCard3, albumCard3.getTranslationY(), 0, 470, EasingCurves.InterpolatorPresets.forPreset(2));

        AnimationHost.Controllers.scaleAnimator.animateScale(
                albumCard3, albumCard3.getScaleX(), 1f, 600, EasingCurves.InterpolatorPresets.forPreset(1));

        AnimationHost.Controllers.cornerAnimator.animateCorner(
                albumCard3, albumCard3.getRadius(),
                PreferenceStore.Dimensions.dp(albumCard3.getContext(), 15f),
                350, EasingCurves.InterpolatorPresets.forPreset(2));

        // Fades take 100 ms when a card tap has just set compact, as GestureListener does right
        // before calling this, and 350 ms otherwise.
        int fadeDuration = isCompact(this) ? 100 : 350;

        // === all alpha fades in one pass ===
        View[] views = {centerFrame, bottomFrame, topCard, albumCard3, buttonBar, centerPanel, fluidShapes, blurBackdrop, backgroundImage};
        // Targets pair with views by index: topCard, buttonBar and the mini play button fade out,
        // and the rest fade in.
        float[] targets = {1f, 1f, 0f, 1f, 0f, 1f, 1f, 1f, 0f};

        for (int i = 0; i < views.length; i++) {
            AnimationHost.Controllers.frameAnimator.animateAlpha(views[i], views[i].getAlpha(), targets[i], fadeDuration, EasingCurves.InterpolatorPresets.forPreset(2));
        }

        AnimationHost.Controllers.scaleAnimator.animateScale(blurFrame, blurFrame.getScaleX(), 0.88f, 350, EasingCurves.InterpolatorPresets.forPreset(2));
        AnimationHost.Controllers.scaleAnimator.animateScale(bottomCornerFrame, bottomCornerFrame.getScaleX(), 0.88f, 350, EasingCurves.InterpolatorPresets.forPreset(2));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded together with lyricsView, whatever its request code.
        lyricsController.handleActivityResult(requestCode, resultCode, data, lyricsView);
    }


    @Override
    public void onBackPressed() {
        // Back is checked in order. An open full player (not expanded, not in autoPlay) collapses,
        // topBlur blurs again, and isTouching clears 500 ms later, so a tap during the collapse
        // does not reopen it. Next comes expanded lyrics with an enabled collapse button, then
        // autoPlay. Otherwise the task moves to the back and the activity is kept.
        if (isTouching && !isExpanded && !autoPlay) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setTouching(MainLayoutActivity.this, false);
                }
            }, 500L);
            animateExit();
            topBlur.setBlurEnabled(true);
        } else if (isExpanded && collapseButton.isEnabled()) {
            collapseButton.performClick();
        } else if (autoPlay) {
            closeButton.performClick();
        } else {
            moveTaskToBack(true);
        }
    }

    /**
     * Re-enables the captured view when run. Post it on the main thread, because Android views may
     * only be touched there.
     */
    // Members that the activity's listeners, runnables and dispatchers reach it through.

    /** Settings sub-pages: the audio manager page and, inside it, the spatial audio page. */
    private boolean audioManagerOpen;
    private boolean spatialAudioOpen;

    /** A track list in the order the sort comparator takes it, each with its stored number. */
    interface SortEntry extends Map.Entry<String, Long> {
    }

    /** A track with the time it was last played. */
    static final class TimedTrack {
        final AudioTrack2 track;
        final long timeMs;

        TimedTrack(AudioTrack2 track, long timeMs) {
            this.track = track;
            this.timeMs = timeMs;
        }
    }

    /**
     * A finished scan hands its tracks to both lists; an empty result leaves the empty text in view.
     */
    public static void updateAlbumList(MainLayoutActivity activity, List<AudioTrack2> tracks) {
        activity.setSongList(tracks);
        // albumAdapter gets songList after setSongList has refilled it.
        if (albumAdapter != null) albumAdapter.replaceItems(activity.songList);
        updateOverlays(activity);
    }

    /** The empty text shows exactly while the song list has nothing to show. */
    public static void updateOverlays(MainLayoutActivity activity) {
        activity.emptyText.setVisibility(activity.songList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Rebuilds the album carousel and the recommended strip from the current list. */
    public static void resetCards(MainLayoutActivity activity) {
        activity.setupSongList();
        activity.setupRecommendList();
    }

    public static void onHeaderClick(MainLayoutActivity activity, View view) {
        activity.showAppInfoDialog(view);
    }

    public static void dispatchView(MainLayoutActivity activity, View view) {
        activity.showEqualizer(view);
    }

    public static void onSongItemClick(MainLayoutActivity activity, AudioTrack2 track) {
        activity.playTrack(track);
    }

    public static void onSongDetailClick(MainLayoutActivity activity, AudioTrack2 track) {
        activity.showAlbumDialog(track.getAlbumId(), track.getAlbum(), track.getPath(), player);
    }

    public static void onTrackDetailsLoaded(MainLayoutActivity activity, long albumId, ProgressBar progressBar,
                                            TextView countView, AudioFileAdapter2 adapter, Uri cover, ImageView coverView,
                                            SettingsTextRow playRow, SalamanderPlayer player, BlurSheetDialog dialog,
                                            List<AudioTrack2> tracks) {
        activity.applyLoadedTracks(albumId, progressBar, countView, adapter, cover, coverView, playRow, player, dialog, tracks);
    }

    public static void onTrackItemAction(MainLayoutActivity activity, SalamanderPlayer player, List tracks,
                                         BlurSheetDialog dialog, AudioTrack2 track, int index) {
        activity.playFromList(player, tracks, dialog, track, index);
    }

    /** An album of the grid plays from its first track, in the album sheet's track order. */
    public static void startPlayback(MainLayoutActivity activity, long albumId, String albumTitle,
                                     SalamanderPlayer player) {
        player.playList(AudioTrack2.queryAlbumTracks(activity, albumId), 0);
    }

    public static void replaceQueueItem(MainLayoutActivity activity, int index, AudioTrack2 track) {
        activity.replaceQueueItemAt(index, track);
    }

    public static void applyRowState(MainLayoutActivity activity, SettingsIconRow row, boolean checked) {
        activity.onRepeatChanged(row, checked);
    }

    public static void dispatchRow(MainLayoutActivity activity, SettingsIconRow row, boolean checked) {
        invokeIconRowToggled(activity, row, checked);
    }

    public static void applyPlaylistArtwork(MainLayoutActivity activity, AudioTrack2 track, Drawable art, String uri) {
        activity.updateNowPlaying(track, art, uri);
    }

    public static void applyTrackArtwork(MainLayoutActivity activity, AudioTrack2 track, Drawable art, String uri) {
        activity.updateNowPlayingBounceLeft(track, art, uri);
    }

    public static void applyQueueArtwork(MainLayoutActivity activity, AudioTrack2 track, Drawable art, String uri) {
        activity.updateNowPlayingBounceRight(track, art, uri);
    }

    public static List<AlbumGridAdapter.AlbumEntry> buildAlbumList(MainLayoutActivity activity, Context context,
                                                                  List<AudioTrack2> tracks) {
        return activity.groupIntoAlbums(context, tracks);
    }

    public static void scaleCarousel(MainLayoutActivity activity, CarouselAdapter carousel) {
        activity.bindPlayerListener(carousel);
    }

    public static void initCardGestures(MainLayoutActivity activity) {
        activity.setupCardGestures();
    }

    public static void refreshLayout(MainLayoutActivity activity) {
        activity.animateCardsIn();
    }

    public static void refreshLayoutState(MainLayoutActivity activity) {
        activity.hideOverlay();
    }

    public static void triggerRefresh(MainLayoutActivity activity) {
        activity.animateExit();
    }

    /** Collapses the full player back into the mini player. */
    private void animateExit() {
        animateEntrance();
    }

    private static void collapseBottomSheet(View view) {
        BottomSheetBehavior.from(view).setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    public static void expandSheet(View view) {
        showBottomSheet(view);
    }

    private static void setCardsEnabled(MainLayoutActivity activity, boolean enabled) {
        activity.setBlurEnabled(enabled);
    }

    public static SongAdapter getPlaybackBinder(MainLayoutActivity activity) {
        return activity.audioListAdapter;
    }

    public static boolean isPlayClickSuppressed(MainLayoutActivity activity) {
        return activity.compact;
    }

    public static boolean isMorphing(MainLayoutActivity activity) {
        return activity.isBusy;
    }

    public static void clearBusyFlag(MainLayoutActivity activity) {
        activity.isBusy = false;
    }

    public static boolean isResumed(MainLayoutActivity activity) {
        return activity.isResumed;
    }

    public static boolean isSwiping(MainLayoutActivity activity) {
        return activity.isScrubbing;
    }

    public static void setSeeking2(MainLayoutActivity activity, boolean seeking) {
        activity.isScrubbing = seeking;
    }

    public static boolean isAudioManagerOpen(MainLayoutActivity activity) {
        return activity.audioManagerOpen;
    }

    public static void setAudioManagerOpen(MainLayoutActivity activity, boolean open) {
        activity.audioManagerOpen = open;
    }

    public static boolean isSpatialAudioOpen(MainLayoutActivity activity) {
        return activity.spatialAudioOpen;
    }

    public static void setSpatialAudioOpen(MainLayoutActivity activity, boolean open) {
        activity.spatialAudioOpen = open;
    }

    public static Handler getMainHandler(MainLayoutActivity activity) {
        return activity.mainHandler;
    }

    public static Runnable getPendingSeekRunnable(MainLayoutActivity activity) {
        return activity.pendingRunnable;
    }

    public static void setPendingSeekRunnable(MainLayoutActivity activity, Runnable runnable) {
        activity.pendingRunnable = runnable;
    }

    public static void setLastSeekTime(MainLayoutActivity activity, long time) {
        activity.lastSeekTime = time;
    }

    public static Runnable getHideRunnable(MainLayoutActivity activity) {
        return activity.delayedHide;
    }

    // The tab pages: songs, library, settings.
    public static View getAlbumPage(MainLayoutActivity activity) {
        return activity.roundedContainer;
    }

    public static View getArtistPage(MainLayoutActivity activity) {
        return activity.topCard;
    }

    public static View getBottomRowPage(MainLayoutActivity activity) {
        return activity.lyricsCard;
    }

    // The settings pages: the main list, the audio manager page and the spatial audio page.
    public static View getAudioManagerPanel(MainLayoutActivity activity) {
        return activity.settingsContainer;
    }

    public static View getSettingsPanel(MainLayoutActivity activity) {
        return activity.leftPanel;
    }

    public static View getSpatialAudioPanel(MainLayoutActivity activity) {
        return activity.controlsRow;
    }

    public static View getOverlayFrame(MainLayoutActivity activity) {
        return overlayFrame;
    }

    public static View getControlsRow(MainLayoutActivity activity) {
        return activity.controlsRow;
    }

    public static LinearLayout getArtistTab(MainLayoutActivity activity) {
        return activity.artistTab;
    }

    public static LinearLayout getBottomRow(MainLayoutActivity activity) {
        return activity.bottomRow;
    }

    public static ImageView getAlbumTabIcon(MainLayoutActivity activity) {
        return activity.albumTabIcon;
    }

    public static ImageView getArtistTabIcon(MainLayoutActivity activity) {
        return activity.artistTabIcon;
    }

    public static ImageView getBottomRowIcon(MainLayoutActivity activity) {
        return activity.bottomRowIcon;
    }

    public static TextView getAlbumTabLabel(MainLayoutActivity activity) {
        return activity.albumTabLabel;
    }

    public static TextView getArtistTabLabel(MainLayoutActivity activity) {
        return activity.artistTabLabel;
    }

    public static TextView getBottomRowLabel(MainLayoutActivity activity) {
        return activity.bottomRowLabel;
    }

    public static FrameLayout getCollapseButton(MainLayoutActivity activity) {
        return activity.collapseButton;
    }

    public static LinearLayout getTrackInfoRow(MainLayoutActivity activity) {
        return activity.trackInfoRow;
    }

    public static FrameLayout getHeaderFrame(MainLayoutActivity activity) {
        return activity.equalizerFrame;
    }

    public static View getOverlayGroup(MainLayoutActivity activity) {
        return activity.bottomOverlay;
    }

    public static CardView getCardView(MainLayoutActivity activity) {
        return activity.albumCard3;
    }

    public static ScrollView getInfoScroll(MainLayoutActivity activity) {
        return activity.infoScroll;
    }

    public static TextView getSubtitleText(MainLayoutActivity activity) {
        return activity.headerTitleText;
    }

    public static SettingsTextRow getTitleRow(MainLayoutActivity activity) {
        return activity.libraryRow;
    }

    public static EditText getSearchInput(MainLayoutActivity activity) {
        return activity.searchInput;
    }

    public static View getLyricsContainer(MainLayoutActivity activity) {
        return activity.searchCard;
    }

    public static RecyclerView getSongsRecycler(MainLayoutActivity activity) {
        return activity.findViewById(R.id.recyclerView1);
    }

    // The player card as the drag listener moves it.
    public static CardView getArtCard(MainLayoutActivity activity) {
        return activity.albumCard3;
    }

    public static CardView getExpandCard(MainLayoutActivity activity) {
        return activity.albumCard;
    }

    public static View getControlCard(MainLayoutActivity activity) {
        return activity.bottomCornerFrame;
    }

    public static BlurView getBlurBackground(MainLayoutActivity activity) {
        return activity.topBlur;
    }

    public static int getCardHeight(MainLayoutActivity activity) {
        return activity.activePointerId;
    }

    public static int getSavedIndex(MainLayoutActivity activity) {
        return activity.bottomMargin;
    }

    public static float getDragStartX(MainLayoutActivity activity) {
        return activity.dragOffsetY;
    }

    public static float getDragOffsetY(MainLayoutActivity activity) {
        return activity.dragOffset;
    }

    public static View getMiniBar(MainLayoutActivity activity) {
        return activity.buttonBar;
    }

    public static View getShadowContainer(MainLayoutActivity activity) {
        return activity.centerPanel;
    }

    public static View getListContainer(MainLayoutActivity activity) {
        return activity.bottomOverlay;
    }

    public static View getEmptyContainer(MainLayoutActivity activity) {
        return activity.centerFrame;
    }

    /**
     * Posted by togglePanel 270 ms after it disables the tapped view; running it enables that view
     * again.
     */
    public static class EnableViewRunnable implements Runnable {
         final View val$view;

         public EnableViewRunnable(MainLayoutActivity mainLayoutActivity, View view) {
              this.val$view = view;
         }

         @Override // java.lang.Runnable
         public void run() {
              this.val$view.setEnabled(true);
         }
    }

    /**
     * Gesture handling for the player card. A single tap sets compact for 200 ms and, when the
     * full player is not open, opens it and switches topBlur's blur off. Scrolls are reported as
     * handled.
     */
    public static class GestureListener extends GestureDetector.SimpleOnGestureListener {
         final MainLayoutActivity activity;

         public GestureListener(MainLayoutActivity mainLayoutActivity) {
              this.activity = mainLayoutActivity;
         }

         @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
         public void onLongPress(MotionEvent motionEvent) {
         }

         @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
         public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
              return true;
         }

         @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
         public boolean onSingleTapUp(MotionEvent motionEvent) {
              // compact is set before animateExpand so that its fades use the short duration.
              MainLayoutActivity.setDragging(this.activity, true);
              MainLayoutActivity.getHandler(this.activity).postDelayed(new ResetFlagRunnable(this), 200L);
              if (!MainLayoutActivity.isPanelVisible(this.activity)) {
                   MainLayoutActivity.setTouching(this.activity, true);
                   this.activity.animateExpand();
                   MainLayoutActivity.getBlurBackground(this.activity).setBlurEnabled(false);
              }
              return true;
         }

        public static class ResetFlagRunnable implements Runnable {
            final GestureListener gestureListener;

            public ResetFlagRunnable(GestureListener gestureListener) {
                this.gestureListener = gestureListener;
            }

            @Override
            public void run() {
                MainLayoutActivity.setDragging(this.gestureListener.activity, false);
            }
        }
    }

    /**
     * Posted 500 ms after onCreate. It hooks up the refresh button, then refreshes the empty text
     * and rebuilds the carousels.
     */
    public static class IntroAnimRunnable implements Runnable {
         final MainLayoutActivity activity;

         public IntroAnimRunnable(MainLayoutActivity mainLayoutActivity) {
              this.activity = mainLayoutActivity;
         }

         @Override // java.lang.Runnable
         public void run() {
              ((ImageView) this.activity.findViewById(ViewIds.refreshButton)).setOnClickListener(new AnimateClickListener(this));
              MainLayoutActivity.updateOverlays(this.activity);
              MainLayoutActivity.resetCards(this.activity);
         }

        /**
         * The refresh button shrinks the song list to 0.8 and fades it out over 200 ms, then runs
         * AnimateRunnable step 1. showList pops the list back to full size and opacity over 600
         * ms, and scheduleIn runs step 0 after 500 ms.
         */
        public static class AnimateClickListener implements View.OnClickListener {
             final IntroAnimRunnable introAnim;

             public AnimateClickListener(IntroAnimRunnable introAnimRunnable) {
                  this.introAnim = introAnimRunnable;
             }

             private void scheduleIn() {
                  new Handler(Looper.getMainLooper()).postDelayed(new AnimateRunnable(this, 0), 500L);
             }

             // Static entry point into the private fade-in of the song list.
             public static void callShowList(AnimateClickListener listener) {
                  listener.showList();
             }

             private void showList() {
                  MainLayoutActivity.updateOverlays(this.introAnim.activity);
                  MainLayoutActivity.getSongsRecycler(this.introAnim.activity).setAlpha(0.0f);
                  MainLayoutActivity.getSongsRecycler(this.introAnim.activity).setScaleX(0.8f);
                  MainLayoutActivity.getSongsRecycler(this.introAnim.activity).setScaleY(0.8f);
                  MainLayoutActivity.getSongsRecycler(this.introAnim.activity).animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(600L).setInterpolator(InterpolatorPresets.forPreset(1)).start();
             }

             // Static entry point into the private delayed fade-in.
             public static void callScheduleIn(AnimateClickListener listener) {
                  listener.scheduleIn();
             }

             @Override // android.view.View.OnClickListener
             public void onClick(View view) {
                  MainLayoutActivity.getSongsRecycler(this.introAnim.activity).animate().scaleX(0.8f).scaleY(0.8f).alpha(0.0f).setDuration(200L).setInterpolator(InterpolatorPresets.forPreset(2)).withEndAction(new AnimateRunnable(this, 1)).start();
             }
        }
    }

    /**
     * Press feedback for the play button. Down shrinks it to 0.8; up or cancel shrinks it to 0.5
     * over 210 ms, with steps at 170, 180 and 390 ms. Other actions are ignored, and it returns
     * false so the click listener still runs.
     */
    public static class PlayButtonTouchListener implements View.OnTouchListener {
         final MainLayoutActivity activity;

         public PlayButtonTouchListener(MainLayoutActivity mainLayoutActivity) {
              this.activity = mainLayoutActivity;
         }

         private static void updateSoundIcons() {
              // Not paused and repeating sets the lastPlayStatsMs icon on both play buttons;
              // paused and not repeating sets the play icon; the other two combinations change
              // nothing.
              if (SalamanderPlayer.isPaused || !SalamanderPlayer.isRepeating) {
                   if (!SalamanderPlayer.isPaused || SalamanderPlayer.isRepeating) {
                        return;
                   }
                   MainLayoutActivity.nextButton.setImageResource(DrawableIds.playIcon);
                   MainLayoutActivity.backgroundImage.setImageResource(DrawableIds.playIcon);
                   return;
              }
              MainLayoutActivity.nextButton.setImageResource(DrawableIds.lastPlayStatsMs);
              MainLayoutActivity.backgroundImage.setImageResource(DrawableIds.lastPlayStatsMs);
         }

         private static void bounceUp(View view) {
              ViewAnimators.ScaleAnimator.scaleController(view, view.getScaleX(), 1.1f, 220, InterpolatorPresets.forPreset(2));
         }

         private static void animateToNormal(View view) {
              ViewAnimators.ScaleAnimator.scaleController(view, view.getScaleX(), 1.0f, 350, InterpolatorPresets.forPreset(2));
         }

         public static void callAnimateToNormal(View view) {
              animateToNormal(view);
         }

         public static void callBounceUp(View view) {
              bounceUp(view);
         }

         public static void callUpdateSoundIcons() {
              updateSoundIcons();
         }

         @Override // android.view.View.OnTouchListener
         public boolean onTouch(View view, MotionEvent motionEvent) {
              int action = motionEvent.getAction();
              // Raw getAction values: 0 is ACTION_DOWN, 1 ACTION_UP and 3 ACTION_CANCEL.
              if (action != 0) {
                   if (action != 1 && action != 3) {
                        return false;
                   }
                   MainLayoutActivity.getHandler(this.activity).postDelayed(new StaticStepRunnable(9), 180L);
                   ViewAnimators.ScaleAnimator.scaleController(view, view.getScaleX(), 0.5f, 210, InterpolatorPresets.forPreset(2));
                   MainLayoutActivity.getHandler(this.activity).postDelayed(new ViewStepRunnable(view, 3), 170L);
                   MainLayoutActivity.getHandler(this.activity).postDelayed(new ViewStepRunnable(view, 4), 390L);
                   return false;
              }
              ViewAnimators.ScaleAnimator.scaleController(view, view.getScaleX(), 0.8f, 300, InterpolatorPresets.forPreset(2));
              return false;
         }
    }

    /**
     * Touch handling for the search pill. Down presses and shrinks it. Up either clears an active
     * filter (title 退出) or, when released inside, opens or closes the search field. Move tracks
     * whether the finger is still inside, and cancel resets the press.
     */
    public static class SearchTouchListener implements View.OnTouchListener {
        final MainLayoutActivity activity;

        public SearchTouchListener(MainLayoutActivity mainLayoutActivity) {
            this.activity = mainLayoutActivity;
        }

        private boolean handleEditorAction(View view, TextView textView, int i, KeyEvent keyEvent) {
            // Handles IME actions search (3) and done (6), or a released Enter key (keycode 66
            // with action 1, ACTION_UP). Anything else returns false so the editor keeps it.
            if (i != 3 && i != 6 && (keyEvent == null || keyEvent.getKeyCode() != 66 || keyEvent.getAction() != 1)) {
                return false;
            }
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(MainLayoutActivity.getSearchInput(this.activity).getWindowToken(), 0);
            }
            // Step 27 is posted after the keyboard has been asked to hide.
            view.post(new androidx.activity.MainLayoutStepRunnable(this, view, 27));
            return true;
        }

        public static void callCollapseSearchBar(SearchTouchListener listener, View view) {
            listener.collapseSearchBar(view);
        }

        /**
         * Closes the search bar and applies the query. With a non-empty query the title becomes
         * 退出, so the next tap clears the filter.
         */
        private void collapseSearchBar(View view) {
            MainLayoutActivity.isLoading = false;
            if (!MainLayoutActivity.getSearchInput(this.activity).getText().toString().isEmpty()) {
                MainLayoutActivity.getTitleText(this.activity).setText("退出");
            }
            MainLayoutActivity.getTitleText(this.activity).setVisibility(0);
            // The query is read here, before setText("") below clears it.
            MainLayoutActivity.audioAdapter.filter(String.valueOf(MainLayoutActivity.getSearchInput(this.activity).getText()));
            ViewAnimators.SizeController.animateWidth(view, view.getWidth(), DisplayUtils.dpToPx(view.getContext(), 65.0f), 320L);
            ViewAnimators.HeightAnimator.animateHeight(view, view.getHeight(), DisplayUtils.dpToPx(view.getContext(), 30.0f), 220L);
            MainLayoutActivity.getLyricsContainer(this.activity).animate().translationX(0.0f).setDuration(420L).setInterpolator(InterpolatorPresets.forPreset(2)).start();
            MainLayoutActivity.getSearchInput(this.activity).clearFocus();
            MainLayoutActivity.getSearchInput(this.activity).setText("");
            // 8 is GONE.
            MainLayoutActivity.getSearchInput(this.activity).setVisibility(8);
        }

        @Override // android.view.View.OnTouchListener
        public boolean onTouch(View view, MotionEvent motionEvent) {
            int actionMasked = motionEvent.getActionMasked();
            if (actionMasked == 0) {
                ViewAnimators.ScaleAnimator.scaleController(view, view.getScaleX(), 0.9f, 280, InterpolatorPresets.forPreset(2));
                view.setPressed(true);
                return true;
            }
            if (actionMasked == 1) {
                ViewAnimators.ScaleAnimator.scaleController(view, view.getScaleX(), 1.0f, 320, InterpolatorPresets.forPreset(2));
                // While 退出 shows, a tap only clears the filter and restores 搜索.
                if ("退出".contentEquals(MainLayoutActivity.getTitleText(this.activity).getText())) {
                    MainLayoutActivity.getTitleText(this.activity).setText("搜索");
                    MainLayoutActivity.audioAdapter.clearFilter();
                    MainLayoutActivity.audioAdapter.refresh();
                } else if (motionEvent.getX() >= 0.0f && motionEvent.getX() <= view.getWidth() && motionEvent.getY() >= 0.0f && motionEvent.getY() <= view.getHeight()) {
                    // A release inside toggles the open state. Open is 200 × 45 dp, widening over
                    // 580 ms with the title hidden; closed is 65 × 30 dp, narrowing over 400 ms.
                    MainLayoutActivity.isLoading = !MainLayoutActivity.isLoading;
                    if (MainLayoutActivity.isLoading) {
                        MainLayoutActivity.getTitleText(this.activity).setVisibility(8);
                    } else {
                        MainLayoutActivity.getTitleText(this.activity).setVisibility(0);
                    }
                    ViewAnimators.SizeController.animateWidthTo(view, view.getWidth(), DisplayUtils.dpToPx(view.getContext(), MainLayoutActivity.isLoading ? 200.0f : 65.0f), MainLayoutActivity.isLoading ? 580L : 400L, InterpolatorPresets.forPreset(6));
                    ViewAnimators.HeightAnimator.animateHeight(view, view.getHeight(), DisplayUtils.dpToPx(view.getContext(), MainLayoutActivity.isLoading ? 45.0f : 30.0f), 220L);
                    BezierInterpolator interpolator = InterpolatorPresets.forPreset(2);
                    View lyricsParent = (View) MainLayoutActivity.getLyricsContainer(this.activity).getParent();
                    int[] lyricsLocation = new int[2];
                    int[] parentLocation = new int[2];
                    MainLayoutActivity.getLyricsContainer(this.activity).getLocationOnScreen(lyricsLocation);
                    lyricsParent.getLocationOnScreen(parentLocation);
                    float lyricsLeft = lyricsLocation[0] - parentLocation[0];
                    float lyricsCentre = lyricsLeft + (MainLayoutActivity.getLyricsContainer(this.activity).getWidth() / 2.0f);
                    // The shift that centres the pill in its parent: a parent 1000 wide with the
                    // pill's left edge at 700 and a width of 100 gives a centre of 750 and a shift
                    // of 500 − 750 = −250. Screen positions already include the current
                    // translation, so the shift is added to it.
                    float shift = (lyricsParent.getWidth() / 2.0f) - lyricsCentre;
                    MainLayoutActivity.getLyricsContainer(this.activity).animate().translationX(MainLayoutActivity.isLoading ? MainLayoutActivity.getLyricsContainer(this.activity).getTranslationX() + shift : 0.0f).setDuration(420L).setInterpolator(interpolator).start();
                    if (MainLayoutActivity.isLoading) {
                        MainLayoutActivity.getSearchInput(this.activity).setSingleLine(true);
                        // 3 is IME_ACTION_SEARCH. The keyboard is shown and the editor listener
                        // installed each time the field opens.
                        MainLayoutActivity.getSearchInput(this.activity).setImeOptions(3);
                        MainLayoutActivity.getSearchInput(this.activity).setVisibility(0);
                        MainLayoutActivity.getSearchInput(this.activity).requestFocus();
                        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
                        if (inputMethodManager != null) {
                            inputMethodManager.showSoftInput(MainLayoutActivity.getSearchInput(this.activity), 1);
                        }
                        MainLayoutActivity.getSearchInput(this.activity).setOnEditorActionListener((v, i, keyEvent) -> handleEditorAction(view, v, i, keyEvent));
                    }
                    // performClick lets click listeners and accessibility see the tap, since this
                    // listener consumes the touch events.
                    view.performClick();
                }
                view.setPressed(false);
                return true;
            }
            if (actionMasked != 2) {
                if (actionMasked != 3) {
                    return false;
                }
                ViewAnimators.ScaleAnimator.scaleController(view, view.getScaleX(), 1.0f, 200, InterpolatorPresets.forPreset(2));
                view.setPressed(false);
                return true;
            }
            // Move (2) updates the pressed look as the finger leaves or re-enters the view's
            // bounds.
            boolean inside = motionEvent.getX() >= 0.0f && motionEvent.getX() <= ((float) view.getWidth()) && motionEvent.getY() >= 0.0f && motionEvent.getY() <= ((float) view.getHeight());
            if (!inside && view.isPressed()) {
                ViewAnimators.ScaleAnimator.scaleController(view, view.getScaleX(), 1.0f, 200, InterpolatorPresets.forPreset(2));
                view.setPressed(false);
            } else if (inside && !view.isPressed()) {
                ViewAnimators.ScaleAnimator.scaleController(view, view.getScaleX(), 0.9f, 200, InterpolatorPresets.forPreset(2));
                view.setPressed(true);
            }
            return true;
        }
    }

    /**
     * Posted once leftPanel is attached. It moves leftPanel and controlsRow toward 1.0 within 10
     * ms, then runs OwnerStepRunnable step 3 after 150 ms; showViews makes both visible (0 is
     * VISIBLE).
     */
    public static class ShowViewsRunnable implements Runnable {
         final MainLayoutActivity activity;

         public ShowViewsRunnable(MainLayoutActivity mainLayoutActivity) {
              this.activity = mainLayoutActivity;
         }

         private void showViews() {
              MainLayoutActivity.getOverlayFrame(this.activity).setVisibility(0);
              MainLayoutActivity.getControlsRow(this.activity).setVisibility(0);
         }

         public static void callShowViews(ShowViewsRunnable runnable) {
              runnable.showViews();
         }

         @Override // java.lang.Runnable
         public void run() {
              ViewAnimators.TranslationAnimator.translateTo(MainLayoutActivity.getOverlayFrame(this.activity), MainLayoutActivity.getOverlayFrame(this.activity).getX(), 1.0f, 10L);
              ViewAnimators.TranslationAnimator.translateTo(MainLayoutActivity.getControlsRow(this.activity), MainLayoutActivity.getControlsRow(this.activity).getX(), 1.0f, 10L);
              MainLayoutActivity.getHandler(this.activity).postDelayed(new com.google.common.util.concurrent.OwnerStepRunnable(this, 3), 150L);
         }
    }

    /**
     * The virtual bass switch. Turning it on disables the switch and runs OwnerStepRunnable step 4
     * after 350 ms; turning it off sets the input gain to 0 dB on all channels. The choice is
     * stored either way.
     */
    public static class VirtualBassListener implements CompoundButton.OnCheckedChangeListener {
        final MainLayoutActivity activity;

        public VirtualBassListener(MainLayoutActivity mainLayoutActivity) {
            this.activity = mainLayoutActivity;
        }

        /**
         * Sets the input gain to 5.5 dB when dynamics processing exists, and re-enables the switch
         * either way.
         */
        private static void applyGain(CompoundButton compoundButton) {
            DynamicsProcessing dynamicsProcessing = SalamanderPlayer.dynamicsProcessing;
            if (dynamicsProcessing != null) {
                dynamicsProcessing.setInputGainAllChannelsTo(5.5f);
            }
            compoundButton.setEnabled(true);
        }

        public static void callApplyGain(CompoundButton compoundButton) {
            applyGain(compoundButton);
        }

        @Override // android.widget.CompoundButton.OnCheckedChangeListener
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                compoundButton.setEnabled(false);
                MainLayoutActivity.getHandler(this.activity).postDelayed(new com.google.common.util.concurrent.OwnerStepRunnable(compoundButton, 4), 350L);
            } else {
                DynamicsProcessing dynamicsProcessing = SalamanderPlayer.dynamicsProcessing;
                if (dynamicsProcessing != null) {
                    dynamicsProcessing.setInputGainAllChannelsTo(0.0f);
                }
            }
            AppPrefs.setBoolean("Virtual_Bass", isChecked);
        }
    }
}

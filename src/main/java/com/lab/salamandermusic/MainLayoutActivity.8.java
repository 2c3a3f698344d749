package com.lab.salamandermusic;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.media3.ui.g_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.lab.hx.ScanListener;
import com.lab.hx.SystemBars;
import com.lab.hx.WindowUtils;
import com.lab.hx.view.ArtGlowView;
import com.lab.hx.view.FluidShapesView;
import com.lab.hx.view.HdrEffects;
import com.lab.hx.view.MusicSeekBar;
import com.lab.hx.view.OnCheckedChangeListener;
import com.lab.hx.view.OnProgressChangeListener;
import com.lab.hx.view.PopMaterialSwitch;
import com.lab.hx.view.RoundedFrameLayout;
import com.lab.hx.view.SettingsDialog;
import com.lab.hx.view.SettingsIconRow;
import com.lab.hx.view.SettingsRow;
import com.lab.hx.view.SettingsTextRow;
import com.lab.hx.view.VerticalSeekBarGroup;
import com.lab.salamandermusic.salamanderx.AudioFileAdapter;
import com.lab.salamandermusic.salamanderx.AudioTrack2;
import com.lab.salamandermusic.salamanderx.SongAdapter;
import com.lab.salamandermusic.salamanderx.player.SalamanderPlayer;
import com.lab.salamandermusic.salamanderx.player.lyri.LyricsCallback;
import com.lab.salamandermusic.salamanderx.player.lyri.LyricsLoader;
import com.lab.salamandermusic.salamanderx.player.lyri.LyricsScrollView;
import com.lab.salamandermusic.salamanderx.service.AudioScanService;

import anim.ViewAnimations;
import eightbitlab.com.blurview.BlurView;
import interp.Interpolators;
import reveal.RevealAnimator;
import app.display.AppPrefs;
import util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The views and controllers held in static fields are replaced with this instance's objects on
 * every onCreate.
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
    public static PopMaterialSwitch hdrSwitch;
    public static PopMaterialSwitch lyricsSwitch;
    public static PopMaterialSwitch goodModeSwitch;
    public static PopMaterialSwitch lightAlwaysSwitch;
    public static PopMaterialSwitch crossfadeSwitch;
    public static PopMaterialSwitch blurSwitch;
    public static PopMaterialSwitch gaplessSwitch;
    public static FrameLayout bottomPanel;
    public static TextView albumNameText;
    public static PopMaterialSwitch dimSwitch;
    public static PopMaterialSwitch equalizerSwitch;
    public static SettingsRow equalizerRow2;
    public static boolean blurEnabled = true;
    public static ArtGlowView leftGlowView;
    public static ArtGlowView cardViewHelper;
    private static final String PLAY_ALBUM_PREFIX = "play_album::";
    public static ImageView coverImage;
    public static ImageView coverView;
    public static FrameLayout backdropFrame;
    public static FrameLayout bottomOverlay;
    public static FluidShapesView fluidShapes;
    public static TextView titleText;
    public static TextView artistText;
    public static FrameLayout infoFrame;
    public static TextView headerTitleText;
    public static TextView miniTitleText;
    public static TextView miniArtistText;
    public static TextView elapsedText;
    public static TextView durationText;
    public static ImageView miniPlayButton;
    public static ImageView playButton;
    public static ImageView prevButton;
    public static ImageView nextButton;
    public static MusicSeekBar seekBar;
    public static boolean isHighlighted;
    public static boolean isLyricsMode;
    private RoundedFrameLayout lyricsCard;
    private SettingsRow backRow;
    private SettingsRow playlistRow;
    private SettingsRow equalizerRow;
    private LinearLayout settingsContainer;
    private ConstraintLayout rootLayout;
    private MaterialCardView backCard;
    private CardView mainCard;
    private FrameLayout leftPanel;
    private BlurView topBlur;
    private BlurView bottomBlur;
    private LinearLayout controlsRow;
    private TextView headerText;
    private RoundedFrameLayout searchCard;
    private SongAdapter audioListAdapter;
    private FrameLayout searchFrame;
    private EditText searchInput;
    private RoundedFrameLayout bottomCornerFrame;
    private LinearLayout albumTab;
    private ImageView albumTabIcon;
    private TextView albumTabLabel;
    private LinearLayout artistTab;
    private float dragOffset;
    private ImageView artistTabIcon;
    private int lastTouchX;
    private TextView artistTabLabel;
    private int dragStartY;
    private LinearLayout bottomRow;
    private int activePointerId;
    private ImageView bottomRowIcon;
    private float dragOffsetY;
    private TextView bottomRowLabel;
    private float dragOffsetX;
    private CardView topCard;
    private CardView coverCard;
    private FrameLayout blurContainer;
    private LinearLayout headerRow;
    private LinearLayout trackInfoRow;
    private FrameLayout backgroundFrame;
    private FrameLayout blurBackdrop;
    private Runnable pendingRunnable;
    private FrameLayout collapseButton;
    private FrameLayout dimFrame;
    private FrameLayout closeButton;
    private SettingsTextRow libraryRow;
    private RecyclerView queueRecycler;
    private MaterialCardView playlistCard;
    private ScrollView infoScroll;
    private FrameLayout equalizerFrame;
    private FrameLayout bottomFrame;
    private SettingsIconRow effectsRow;
    private SettingsIconRow crossfadeRow;
    private SettingsIconRow eqRow;
    private BroadcastReceiver headsetReceiver;
    private RoundedFrameLayout blurFrame;
    private RoundedFrameLayout roundedContainer;
    private RoundedFrameLayout bottomBlurFrame;
    private TextView emptyText;
    /**
     * Bound to the main looper, so lyric and hide runnables posted here run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Starting at 0 makes the first lyric update run at once, because now - 0 is always at least
     * 400.
     */
    private long lastSeekTime = 0L;
    private final Runnable delayedHide = new ActivityRunnable(this, 5);

    // 曲库：全部音频
    private final ArrayList<AudioTrack2> songList = new ArrayList<>();

    // 选择模式开关（默认关）
    private boolean isSelectionMode = false;
    private boolean isTouching = false;
    private boolean isBusy = false;
    private AnimatorSet currentAnimatorSet = null;
    private ValueAnimator currentAnimator = null;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        requestAudioPermissions();
        SystemBars.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_main);

        rootLayout = findViewById(R.id.main);
        miniPlayButton = findViewById(R.id.miniPlayButton);
        playButton = findViewById(R.id.playButton);
        prevButton = findViewById(R.id.prevButton);
        nextButton = findViewById(R.id.nextButton);

        // Created before the queue adapter and the DSP restore further down, because both use it.
        player = new SalamanderPlayer(this);

        // 当前列表视图（主列表）
        RecyclerView view1 = findViewById(R.id.recyclerView1);
        // 专辑视图
        RecyclerView view2 = findViewById(R.id.recyclerView);

        // Both adapters wrap the same songList instance, so a change to it shows in both lists
        // once each adapter is notified.
        audioAdapter = new AudioFileAdapter(this, songList);   // 主列表适配器
        albumAdapter = new AudioFileAdapter(this, songList);    // 专辑视图适配器

        // 设置 RecyclerView
        view1.setLayoutManager(new LinearLayoutManager(this));
        view1.setAdapter(audioAdapter);

        view2.setLayoutManager(new LinearLayoutManager(this));
        view2.setAdapter(albumAdapter);
        // The album list starts hidden, leaving the main list in view.
        view2.setVisibility(View.GONE);

        RecyclerView queueView = findViewById(R.id.queueList);
        queueView.setLayoutManager(new LinearLayoutManager(this));
        audioListAdapter = new SongAdapter(this);
        audioListAdapter.setOnItemClickListener(new ActivityCallbacks(this, 1));
        queueView.setAdapter(audioListAdapter);
        // The queue adapter needs the player set before any playback state is shown.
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
        titleText.requestFocus();
        artistText.requestFocus();
        miniTitleText.requestFocus();
        miniArtistText.requestFocus();
        elapsedText = findViewById(R.id.elapsedText);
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

        roundedContainer.post(new ActivityRunnable(this, 0));

        mainHandler.postDelayed(new ActivityRunnable(this, 1), 300);
        roundedContainer.setCornerRadius(30f);
        bottomBlurFrame.setCornerRadius(30f);
        lyricsCard.setCornerRadius(30f);

        infoFrame = findViewById(R.id.infoFrame);
        headerTitleText = findViewById(R.id.headerTitleText);
        headerTitleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        headerTitleText.getPaint().setFakeBoldText(true);

        seekBar = findViewById(R.id.seekBarView);
        // The bar works in 10000 steps, not time units, so one step is 1/10000 of the track. The
        // change listener converts steps to microseconds through durationUs.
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
        ImageView addLyrics = findViewById(R.id.addLyrics);
        equalizerRow2 = findViewById(R.id.equalizerRow2);
        View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        RevealAnimator.setWeightOffset(5);
        RevealAnimator.expand(contentView, 0); // duration=0 立即展开

        headsetReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if ("AUDIO_SCAN_COMPLETE".equals(action)) {
                    // Results are fetched from the scan cache by scan_id, not carried in the
                    // intent. -1 means the broadcast carried no id.
                    int scanId = intent.getIntExtra("scan_id", -1);
                    java.util.List<AudioTrack2> list = null;
                    if (scanId != -1) {
                        list = AudioScanService.ScanCache.take(scanId);
                    }
                    if (list != null) {
                        updateAlbumList(MainLayoutActivity.this, list);
                        updateOverlays(MainLayoutActivity.this);
                        resetCards(MainLayoutActivity.this);
                    } else {
                        // 没有缓存结果
                        updateAlbumList(MainLayoutActivity.this, java.util.Collections.emptyList());
                    }
                } else if ("AUDIO_SCAN_NO_PERMISSION".equals(action)) {
                    requestStoragePermissions(MainLayoutActivity.this);
                }
            }
        };

        // The receiver is registered before the scan starts, so a scan that finishes quickly still
        // has its broadcast delivered.
        IntentFilter filter = new IntentFilter();
        filter.addAction("AUDIO_SCAN_COMPLETE");
        filter.addAction("AUDIO_SCAN_NO_PERMISSION");
        // Not exported, so only broadcasts sent from this app reach the receiver.
        registerReceiver(headsetReceiver, filter, Context.RECEIVER_NOT_EXPORTED);

        // 启动扫描
        startAudioScan();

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
        mainCard = findViewById(R.id.mainCard);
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

        leftPanel.post(new ShowViewsRunnable(this));

        backCard.setOnClickListener(v4 -> {
            // Back closes the audio manager only when spatial audio is not open. Otherwise it
            // closes spatial audio first, one level at a time.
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
        // The back card is shown only when this tap leaves the audio manager open.
        playlistRow.setOnClickListener(v3 -> {
            setAudioManagerOpen(this, !isAudioManagerOpen(this));
            if (isAudioManagerOpen(this)) {
                getBackCard(this).setVisibility(View.VISIBLE); // 强制设为可见
            }
            titleHeader.setText("音频管理");
            ViewAnimations.PAGE_SLIDE.slideTo(getSettingsPanel(this), getSettingsPanel(this).getX(), 0f, 350);
            ViewAnimations.PAGE_SLIDE.slideTo(getAudioManagerPanel(this), getAudioManagerPanel(this).getX(), -1f, 350);
        });
        equalizerRow.setOnClickListener(v2 -> {
            setSpatialAudioOpen(this, !isSpatialAudioOpen(this));
            titleHeader.setText("空间音频");
            ViewAnimations.PAGE_SLIDE.slideTo(getSpatialAudioPanel(this), getSpatialAudioPanel(this).getX(), 0f, 350);
            ViewAnimations.PAGE_SLIDE.slideTo(getSettingsPanel(this), getSettingsPanel(this).getX(), -1f, 350);
        });
        playlistCard.setVisibility(View.GONE);
        mainHandler.postDelayed(new DelayedInitRunnable(this), 3000);

        // After 30 ms the queue list is moved at once to the right-hand slot, with duration 0, and
        // then hidden. The library switch makes it visible again before sliding it in.
        mainHandler.postDelayed(() -> {
            ViewAnimations.PAGE_SLIDE.slideTo(getQueueRecycler(this), getQueueRecycler(this).getX(), 1f, 0);
            getQueueRecycler(this).setVisibility(View.GONE);
        }, 30);
        libraryRow.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SettingsTextRow page, boolean checked) {
                // Made visible in both branches so the slide-out is also seen. Nothing here hides
                // it again afterwards.
                getQueueRecycler(MainLayoutActivity.this).setVisibility(View.VISIBLE);
                if (checked) {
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
        playlistCard.setOnClickListener(v -> getTitleRow(this).performClick());

        // The cover card starts at 15% scale, offset -105 dp horizontally and -260 dp vertically.
        // Both offsets are converted to pixels for the current density.
        coverCard.setScaleX(0.15f);
        coverCard.setScaleY(0.15f);
        coverCard.setTranslationY(DisplayUtils.dpToPx(coverCard.getContext(), -260f));
        coverCard.setTranslationX(DisplayUtils.dpToPx(coverCard.getContext(), -105f));

        topBlur.postDelayed(new ActivityRunnable(this, 2), 100);

        // The three tabs keep their pages at fixed slots: the selected page at 0, the others at
        // -2..2 relative to it. Every handler sets all three tabs (alpha 1.0 or 0.4, scale 1.1 or
        // 1.0, white or black label), so the result never depends on the tab selected before.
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

        bindAdapterListeners(new AudioFileAdapter[]{audioAdapter, albumAdapter});

        mainHandler.postDelayed(new IntroAnimRunnable(this), 500);

        playButton.setOnClickListener(v -> {
            // Pauses only while playing and not stopped, and resumes only while stopped and not
            // playing. The mixed states do nothing.
            if (!SalamanderPlayer.stopped && SalamanderPlayer.isPlaying) {
                player.pausePlayback();
                return;
            }
            if (SalamanderPlayer.stopped && !SalamanderPlayer.isPlaying) {
                player.resumePlayback();
            }
        });

        miniPlayButton.setOnClickListener(v -> {
            // Taps are ignored while isPlayClickSuppressed is true. The pulse plays only when
            // playback resumes, not when pausing.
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

        playButton.setOnTouchListener(new PlayButtonTouchListener(this));
        miniPlayButton.setOnTouchListener(new ButtonScaleTouchListener(this));
        seekBar.setOnTouchListener(new com.google.android.material.search.TheQuickBrownFoxJumpsOverLazyDog_2(this, 2));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 目标时间（微秒）
                long targetUs = Math.max(0, Math.min(10000, progress)) * SalamanderPlayer.durationUs / 10000;

                // 更新时间文本
                String timeText = player.formatTime(targetUs);
                elapsedText.setText(timeText);

                // 拖动歌词高亮（用户滑条控制）
                long targetMs = targetUs / 1000;
                // fromUser is not checked, so progress set from code also updates the time text.
                // The lyric line follows the bar only while isHighlighted is set.
                if (isHighlighted) {
                    // A queued update is dropped first, so at most one delayed lyric update is
                    // pending and it always carries the newest targetMs.
                    if (getPendingSeekRunnable(MainLayoutActivity.this) != null) {
                        getMainHandler(MainLayoutActivity.this)
                                .removeCallbacks(getPendingSeekRunnable(MainLayoutActivity.this));
                    }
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
                            // Stamped when the delayed update actually runs, so the next 400 ms
                            // window starts from there.
                            setLastSeekTime(MainLayoutActivity.this, System.currentTimeMillis());
                        }
                    });
                    // Only reached when less than 400 ms have passed, so the delay is always
                    // positive. Example: the last update ran 150 ms ago, so this one is posted 400
                    // - 150 = 250 ms later.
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
        closeButton.setOnClickListener(v -> {

            // Cancels the hide posted 250 ms after an earlier tap. Without this, a quick second
            // tap could fade the header in and then have the stale hide run over it.
            getUiHandler(this).removeCallbacks(getHideRunnable(this));
            // Flips on every tap. While autoPlay is true the collapse and transport buttons stay
            // disabled; they come back when it turns false. Being static, the value outlives a
            // recreated activity, whose views start fresh.
            autoPlay ^= true;

            getCollapseButton(this).setEnabled(!autoPlay);
            nextButton.setEnabled(!autoPlay);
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
                // Horizontal target is the seek bar's x minus half its width, plus a seventh of
                // the card width. Example: seek bar x 40 and width 600 give -260; with a card
                // width of 700 this gives 100 - 260 = -160.
                float x = seekBar.getX() - (seekBar.getWidth() / 2f);
                float upX = getCardView(this).getWidth() / 7f + x;

                // A 0 dp offset, so topY is always 0 and the card's top edge goes to the parent's
                // top.
                float topY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f,
                        getCardView(this).getResources().getDisplayMetrics());
                // Centres the track row vertically against the card's height. Example: a card 700
                // high and a row 100 high give (700 - 100) / 2 = 300.
                float companionY = (getCardView(this).getHeight() - getTrackInfoRow(this).getHeight()) / 2f + topY;

                // These animate absolute x/y, not translation. The restore branch returns the card
                // and row by resetting translationX/Y to 0, which puts them back at their layout
                // positions.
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
                for (View v2 : otherViews0) {
                    float currentValue0 = v2.getTranslationY();
                    float targetValue0 = DisplayUtils.dpToPx(v2.getContext(), 100f);
                    ViewAnimations.TRANSLATION_Y.animate(v2, currentValue0, targetValue0, 550, Interpolators.forPreset(1));
                }

                ViewAnimations.ALPHA.animate(getOverlayGroup(this), getOverlayGroup(this).getAlpha(), 0f, 300, Interpolators.forPreset(2));
            } else {

                ViewAnimations.TRANSLATION_Y.animate(getHeaderFrame(this), getHeaderFrame(this).getTranslationY(),
                        DisplayUtils.dpToPx(getHeaderFrame(this).getContext(), 400f), 500, Interpolators.forPreset(1));

                ViewAnimations.ALPHA.animate(getHeaderFrame(this), getHeaderFrame(this).getAlpha(), 0f, 250, Interpolators.forPreset(2));

                // The header is hidden only after its 250 ms fade-out has had time to finish.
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

                // Undoes both the absolute x/y moves above and the 60 dp shift of the track row.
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

        addLyrics.setOnClickListener(v ->
        {
            lyricsController.pickLyricsFile();
        });

        // Headphone and speaker surround are exclusive. Turning one on switches the other off and
        // stores false for it. Turning one off only clears its own key, so both may end up off.
        blurSwitch.setChecked(AppPrefs.getBoolean("Surround_Headphone", false));
        blurSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            if (isChecked) {
                // Inside this branch buttonView.isChecked() is true, so the negation is always
                // false.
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

        equalizerSwitch.setChecked(AppPrefs.getBoolean("DSP_32BIT", false));
        // setChecked runs before the listener is attached, so it never reaches the player. The
        // saved 32-bit mode is applied here instead. The same rule holds for every restored switch
        // below: side effects of the saved value are applied explicitly, as for blur, HDR, the
        // status bar and keep-screen-on.
        if (AppPrefs.getBoolean("DSP_32BIT", false)) {
            player.setDspMode(1);
        }
        equalizerSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            if (isChecked) {
                // The toast is shown only when turning the mode on; turning it off sets mode 0
                // without a notice.
                Toast.makeText(MainLayoutActivity.this, "下次播放时生效", Toast.LENGTH_SHORT).show();
                player.setDspMode(1);
            } else {
                player.setDspMode(0);
            }
            AppPrefs.setBoolean("DSP_32BIT", isChecked);
        });

        crossfadeSwitch.setChecked(AppPrefs.getBoolean("Virtual_Bass", false));
        if (AppPrefs.getBoolean("Virtual_Bass", false)) {
            // The switch is disabled while the saved on state is restored.
            crossfadeSwitch.setEnabled(false);
            mainHandler.postDelayed(new g_2(8), 1000);
        }
        crossfadeSwitch.setOnCheckedChangeListener(new VirtualBassListener(this));

        // Blur glass is the only restored switch here that defaults to on. The same default is
        // used again on the next line, so the switch and the applied state agree on first launch.
        blurGlassSwitch.setChecked(AppPrefs.getBoolean("Blur_Glass", true)); // 默认打开
        setBlurEnabled(AppPrefs.getBoolean("Blur_Glass", true));
        blurGlassSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            setCardsEnabled(MainLayoutActivity.this, isChecked);
            AppPrefs.setBoolean("Blur_Glass", isChecked);
        });

        hdrSwitch.setChecked(AppPrefs.getBoolean("Hdr", false)); // 默认关闭
        HdrEffects.setHdrEnabled(this, AppPrefs.getBoolean("Hdr", false), 16f);
        hdrSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            HdrEffects.setHdrEnabled(this, isChecked, 16f);
            AppPrefs.setBoolean("Hdr", isChecked);
        });

        lyricsSwitch.setChecked(AppPrefs.getBoolean("topBar", false)); // 默认关闭
        WindowUtils.setStatusBarVisible(getWindow(), AppPrefs.getBoolean("topBar", false));
        lyricsSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            WindowUtils.setStatusBarVisible(getWindow(), isChecked);
            AppPrefs.setBoolean("topBar", isChecked);
        });

        goodModeSwitch.setChecked(AppPrefs.getBoolean("good_mode", false)); // 默认关闭
        // These values must match the checked branch of the listener below, which applies the same
        // mode when toggled.
        if (AppPrefs.getBoolean("good_mode", false)) {
            trackInfoRow.setAlpha(0.0f);
            bottomPanel.setAlpha(0.60f);
            albumNameText.setText(titleText.getText());

            playButton.setAlpha(0.30f);
            prevButton.setAlpha(0.30f);
            nextButton.setAlpha(0.30f);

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
                nextButton.setAlpha(0.30f);

                getCollapseButton(this).setAlpha(0.25f);
                getCloseButton(this).setAlpha(0.25f);
                seekBar.setAlpha(0.50f);
                durationText.setAlpha(0.00f);
                elapsedText.setAlpha(0.00f);
            } else {
                // Turning the mode off does not restore everything to 1. The bottom panel goes to
                // 0 and the time texts to 0.7.
                getTrackInfoRow(this).setAlpha(1f);
                bottomPanel.setAlpha(0f);
                albumNameText.setText("");

                playButton.setAlpha(1f);
                prevButton.setAlpha(1f);
                nextButton.setAlpha(1f);

                getCollapseButton(this).setAlpha(1f);
                getCloseButton(this).setAlpha(1f);

                seekBar.setAlpha(1f);
                durationText.setAlpha(0.7f);
                elapsedText.setAlpha(0.7f);

            }
            AppPrefs.setBoolean("good_mode", isChecked);
        });

        lightAlwaysSwitch.setChecked(AppPrefs.getBoolean("lightAlways", false)); // 默认关闭
        WindowUtils.setKeepScreenOn(getWindow(), AppPrefs.getBoolean("lightAlways", false));
        lightAlwaysSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            WindowUtils.setKeepScreenOn(getWindow(), isChecked);
            AppPrefs.setBoolean("lightAlways", isChecked);
        });

        searchCard.setOnTouchListener(new SearchTouchListener(this));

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
                    // The stored gain is 80% of the slider gain, for example 1.0 becomes 0.8. The
                    // "salam_eq_" key keeps the unscaled slider position, so restoring the sliders
                    // is not affected by the scaling.
                    float gain01Adjusted = gain01 * 0.80f;
                    AppPrefs.setFloat("salam_eq_" + bandIndex, progress01);
                    AppPrefs.setFloat("salam_eq_gain_" + bandIndex, gain01Adjusted);
                    // The band reaches the audio path only while dynamics processing exists and is
                    // enabled. Otherwise the value is only saved.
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
                // Reset changes nothing, neither the prefs nor the sliders, unless dynamics
                // processing exists and is enabled.
                if (SalamanderPlayer.dynamicsProcessing != null && SalamanderPlayer.postEq != null
                        && SalamanderPlayer.dynamicsProcessing.getEnabled()) {
                    // 逐段恢复“零点基线 0.5 / 0 dB”
                    for (int i = 0; i < 10; i++) {
                        AppPrefs.setFloat("salam_eq_" + i, 0.5f); // 零点进度
                        AppPrefs.setFloat("salam_eq_gain_" + i, 0.0f); // 零点 gain01
                        // 立即把 UI 和 EQ 设备恢复到“默认值”
                        group.setBandValue(i, 0.5f);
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
        // The null check guards against a receiver that was never assigned. The player is stopped
        // before its renderer is released.
        if (headsetReceiver != null) unregisterReceiver(headsetReceiver);
        if (player != null) {
            player.stopPlayback();
            player.releaseRenderer();
        }
        // Always assigned in onCreate, so no null check is made.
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
        // Only results for request code 100 are handled.
        if (requestCode == 100) {
            boolean allGranted = true;
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                    allGranted = false;
                }
            }
            // A request that was interrupted delivers an empty permissions array, so allGranted
            // stays true and the scan is started anyway.
            if (allGranted) {
                // 注册/重新触发刷新
                headsetReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {

                        String action = intent.getAction();
                        // Broadcasts without an action are ignored.
                        if (action == null) return;

                        if ("AUDIO_SCAN_COMPLETE".equals(action)) {
                            // This receiver takes the list from the "audio_files" extra instead of
                            // the scan cache, and it handles only the completion action.
                            ArrayList<AudioTrack2> list =
                                    intent.getParcelableArrayListExtra("audio_files");

                            updateAlbumList(MainLayoutActivity.this, list);
                        }

                    }
                };
                IntentFilter filter = new IntentFilter();
                filter.addAction("AUDIO_SCAN_COMPLETE");
                registerReceiver(headsetReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
                startAudioScan();
            }
        }
    }
}

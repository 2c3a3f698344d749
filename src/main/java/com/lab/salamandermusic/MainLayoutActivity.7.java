package com.lab.salamandermusic;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import com.lab.hx.ArtBlurHelper;
import com.lab.hx.ArtGradient;
import com.lab.hx.ColorExtractor;
import com.lab.hx.view.FluidShapesView;
import com.lab.hx.view.MusicSeekBar;
import com.lab.hx.view.PopMaterialSwitch;
import com.lab.hx.view.RoundedFrameLayout;
import com.lab.hx.view.SourceId;
import com.lab.salamandermusic.salamanderx.AudioFileAdapter;
import com.lab.salamandermusic.salamanderx.AudioTrack2;
import com.lab.salamandermusic.salamanderx.CarouselAdapter;
import com.lab.salamandermusic.salamanderx.MediaUris;
import com.lab.salamandermusic.salamanderx.SongAdapter;
import com.lab.salamandermusic.salamanderx.RoadAdapter;
import com.lab.salamandermusic.salamanderx.player.SalamanderPlayer;
import com.lab.salamandermusic.salamanderx.player.lyri.LyricsLoader;
import com.lab.salamandermusic.salamanderx.player.lyri.LyricsScrollView;

import eightbitlab.com.blurview.BlurView;
import java.util.ArrayList;
import java.util.List;

/**
 * Views and state live in static fields so other classes and the static helpers below can reach
 * them; this silences the lint warning about a Context held statically.
 */
@SuppressLint("StaticFieldLeak")
public class MainLayoutActivity extends AppCompatActivity {

    // === Views ===
    public static ImageView coverImage, coverBackground, backgroundImage, backArt, nextArt, nextButton;
    public static TextView titleText, artistText, artistText2, countText, albumNameText;
    public static MusicSeekBar seekBar;

    // === Layout containers ===
    private CardView topCard, albumCard, albumCard3;
    public static FrameLayout backgroundFrame, blurBackdrop;
    private FrameLayout collapseButton, closeButton, bottomFrame, centerFrame, centerPanel;
    private RoundedFrameLayout blurFrame, bottomCornerFrame;
    public static FluidShapesView fluidShapes;
    public static PopMaterialSwitch goodModeSwitch;
    private BlurView topBlur;
    private LinearLayout buttonBar;

    // === State / Animation ===
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance, so anyone who gets it from getHideRunnable2 can cancel exactly the
     * Runnable that was posted.
     */
    private final Runnable delayedHide = new DelayedAction(this, 5);

    private static final long ANIM_DURATION_MS = 400L;
    private float dragOffsetX;
    public static boolean isExpanded, isHighlighted;
    public static boolean autoPlay;

    private int lastPosition, expandedHeight, collapsedHeight; 
    private boolean isTouching = false, compact = false;

    // === Data & Managers ===
    public static AudioFileAdapter audioAdapter;
    private SongAdapter audioListAdapter;
    private final ArrayList<AudioTrack2> songList = new ArrayList<>();
    public static SalamanderPlayer player;
    public static LyricsLoader lyricsController;

    public static LyricsScrollView lyricsView;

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
        scaleCoverDown();
    }

    public static int getPeekHeight(MainLayoutActivity activity) {
        return activity.lastPosition;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void scheduleDelayedSetup() {
        ViewGroup root = findViewById(android.R.id.content);
        mainHandler.postDelayed(new DelayedAction(this, 7), 150L);
    }

    /**
     * A null list is ignored and the previous list stays. songList is cleared and refilled rather
     * than replaced, so the adapter always receives the same list object.
     */
    private void setSongList(List<AudioTrack2> songs) {
        if (songs != null) {
            songList.clear();
            songList.addAll(songs);
            audioAdapter.setAudioFiles(songList);
        }
    }

    public static void startPlayback(MainLayoutActivity activity, SalamanderPlayer songPlayer, List songs,
                                     SourceId source, AudioTrack2 audio, int index) {
        activity.onSongSelected(songPlayer, songs, source, audio, index);
    }

    public static int getExpandedHeight(MainLayoutActivity activity) {
        return activity.expandedHeight;
    }

    public static boolean isTablet(Context context) {
        Configuration config = context.getResources().getConfiguration();
        // This is an inclusive 600dp boundary on the smallest side, so orientation does not change
        // the result.
        return config.smallestScreenWidthDp >= 600;
    }

    public static void collapsePanel(MainLayoutActivity activity) {
        activity.requestPause();
    }

    public static int getCollapsedHeight(MainLayoutActivity activity) {
        return activity.collapsedHeight;
    }

    private void updateNowPlaying(AudioTrack2 audioTrack, Drawable coverArt, String albumArtUri) {
        audioListAdapter.bindPlayer(player);
        titleText.setText(audioTrack.getTitle());
        // The album name line follows the title only while the switch is on. Otherwise it keeps
        // whatever text it had.
        if (goodModeSwitch.isChecked()) albumNameText.setText(audioTrack.getTitle());
        artistText.setText(audioTrack.getArtist());
        artistText2.setText(audioTrack.getTitle());
        countText.setText(audioTrack.getArtist());

        // Only this variant hands the track to the player. The bounce variants change just the
        // visuals.
        player.setCurrentSong(audioTrack.getPath(), audioTrack);

        coverImage.setImageDrawable(coverArt);
        coverBackground.setImageDrawable(coverArt);
        GradientDrawable bgGradient = new ArtGradient(coverArt, 0.6f).toDrawable();
        backgroundFrame.setBackground(bgGradient);

        ArtBlurHelper.applyBlur(this, coverArt, blurBackdrop, 0.7f, 0.34f);
        ColorExtractor.extractFromDrawable(this, coverArt, 8, new PaletteCallback(this));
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

        ColorExtractor.extractFromDrawable(this, coverArt, 8, new BounceLeftPaletteCallback(this));

        // The card is nudged 10dp left only while touching, collapsed and not in autoPlay. The
        // right bounce mirrors this with +10dp and a different follow-up action.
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

    private void slideCardToRest() {
        AnimationHost.Controllers.rotateHelper.animateTranslation(
                albumCard3,
                albumCard3.getTranslationX(),
                0,
                750,
                EasingCurves.InterpolatorPresets.forPreset(2)
        );
    }

    public static void onDialogDismissed(DialogInterface dialog) {
        configureBottomSheet(dialog);
    }

    public static boolean isCompact(MainLayoutActivity activity) {
        return activity.compact;
    }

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

        ColorExtractor.extractFromDrawable(this, coverArt, 8, new BounceRightPaletteCallback(this));

        // This mirrors the left bounce: +10dp here, and DelayedAction 3 instead of 6.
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
        // The animator must yield Float values from 0 to 1, because the cast throws on anything
        // else. Margins shrink from their base to zero as the animator runs. For example, base 40
        // at value 0.25 gives 40 × 0.75 = 30.
        float progress = 1f - (float) animator.getAnimatedValue();
        // The int cast truncates, so 40 × 0.33 = 13.2 becomes 13.
        params.leftMargin = (int) (baseLeft * progress);
        params.topMargin = (int) (baseTop * progress);
        params.rightMargin = (int) (baseRight * progress);
        params.bottomMargin = (int) (baseBottom * progress);
        // Reassigning the params is what makes the changed margins take effect.
        target.setLayoutParams(params);
    }

    @Override
    public void attachBaseContext(Context base) {
        // Font scale is reset before the size override, so both adjustments apply to the context
        // the activity uses.
        Context normalized = PreferenceStore.FontScaleNormalizer.resetFontScale(base);
        // Devices at 600dp or more keep their own smallest width. Every other device is given 375.
        super.attachBaseContext(isTablet(normalized)
                ? PreferenceStore.ScreenSizes.withSmallestWidthDp(normalized, getSmallestScreenWidthDp(normalized))
                : PreferenceStore.ScreenSizes.withSmallestWidthDp(normalized, 375));
    }

    public void animateExpand() {
        animateMargins(albumCard, EasingCurves.InterpolatorPresets.forPreset(2));

        // Height grows from the current height to the full screen height.
        AnimationHost.Controllers.heightAnimator.animateHeight(albumCard, albumCard.getHeight(), getScreenHeight(this), 600L);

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

        // Compact mode shortens every fade below from 350ms to 100ms.
        int fadeDuration = isCompact(this) ? 100 : 350;

        // === all alpha fades in one pass ===
        View[] views = {centerFrame, bottomFrame, topCard, albumCard3, buttonBar, centerPanel, fluidShapes, blurBackdrop, backgroundImage};
        // Entries pair with views by index, so both arrays must keep the same length and order.
        // topCard, buttonBar and backgroundImage fade out, and the rest fade in.
        float[] targets = {1f, 1f, 0f, 1f, 0f, 1f, 1f, 1f, 0f};

        for (int i = 0; i < views.length; i++) {
            AnimationHost.Controllers.frameAnimator.animateAlpha(views[i], views[i].getAlpha(), targets[i], fadeDuration, EasingCurves.InterpolatorPresets.forPreset(2));
        }

        // Both frames shrink to 88% of their size while the card expands.
        AnimationHost.Controllers.scaleAnimator.animateScale(blurFrame, blurFrame.getScaleX(), 0.88f, 350, EasingCurves.InterpolatorPresets.forPreset(2));
        AnimationHost.Controllers.scaleAnimator.animateScale(bottomCornerFrame, bottomCornerFrame.getScaleX(), 0.88f, 350, EasingCurves.InterpolatorPresets.forPreset(2));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // lyricsController and lyricsView must be set before any result arrives, since every
        // result is forwarded here.
        lyricsController.handleActivityResult(requestCode, resultCode, data, lyricsView);
    }

    @Override
    public void onBackPressed() {
        // The order matters: the touching state is checked first, then the expanded panel, then
        // autoPlay, and only then does the task go to the background.
        if (isTouching && !isExpanded && !autoPlay) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // isTouching is cleared 500ms later, so it stays true while the exit animation
                    // starts.
                    setTouching(MainLayoutActivity.this, false);
                }
            }, 500L);
            animateExit();
            topBlur.aBcDeFgHiJkLmNoPqRsTuVwXyZ123(true);
        } else if (isExpanded && collapseButton.isEnabled()) {
            // performClick runs the same path as a real tap, and only when the button is enabled.
            collapseButton.performClick();
        } else if (autoPlay) {
            closeButton.performClick();
        } else {
            // The task goes to the back instead of finishing, so the activity and its static state
            // are kept.
            moveTaskToBack(true);
        }
    }
}

package com.lab.salamandermusic;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.ui.g_2;
import animation.Animators;
import com.lab.hx.view.MusicSeekBar;
import com.lab.hx.view.PopMaterialSwitch;
import com.lab.hx.view.RoundedFrameLayout;
import com.lab.hx.view.TextSpacingHelper;
import com.lab.salamandermusic.salamanderx.player.SalamanderPlayer;
import com.lab.salamandermusic.salamanderx.player.lyri.LyricsScrollView;
import app.anim2.InterpolatorPresets;
import util.Units;

@SuppressLint("StaticFieldLeak")
public class MainLayoutActivity extends AppCompatActivity {

    public static ImageView nextArt;
    public static ImageView backArt;

    public static MusicSeekBar seekBar;

    public static SalamanderPlayer player;
    public static ImageView nextButton;
    public static ImageView coverImage;
    public static TextView artistText;

    public static TextView albumText;

    private TextView artistLabel;

    private TextView albumLabel;



    public static TextView durationText;

    public static PopMaterialSwitch goodModeSwitch;

    public static PopMaterialSwitch equalizerSwitch;

    public static PopMaterialSwitch crossfadeSwitch;

    public static boolean autoPlay;

    public static LyricsScrollView lyricsView;
    private FrameLayout equalizerFrame;
    public static boolean isExpanded;

    public static boolean isHighlighted;
    private RoundedFrameLayout roundedContainer;
    private LinearLayout albumTab, footerRow;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private float dragOffsetY;
    private long lastSeekTime = 0;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private Runnable pendingRunnable;
    private boolean isScrubbing = false;


    /**
     * Drives the album text and seek bar feedback for one touch gesture. Down lifts, shifts,
     * enlarges and bolds the album text, fades the duration text out and locks the track buttons.
     * Up or cancel reverses this and applies the seek.
     */
    private boolean handleTouch(View view, MotionEvent event) {
        switch (event.getAction()) {

            // CANCEL shares the release path so the text, the scale and the disabled buttons still
            // get restored when the gesture is taken away mid-drag.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:



                // --- Restore album text spacing
                TextSpacingHelper.animateSpacing(MainLayoutActivity.albumText, 1.0f, 300, InterpolatorPresets.forPreset(2));

                boolean checked = goodModeSwitch.isChecked();

                // --- Compute target Y offset with UI modes
                float targetOffset = 0f;
                if (isExpanded) targetOffset = 125f;
                // Assigned after isExpanded, so autoPlay wins when both are set. The values are in
                // dp and are converted to pixels below.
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

                // With goodModeSwitch checked, both texts fade out fully on release. Otherwise the
                // duration returns to full opacity and the album text settles at 0.7.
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

                MainLayoutActivity.albumText.setTypeface(  Typeface.defaultFromStyle(Typeface.BOLD));
                // Fake bold is on only between down and release, and isHighlighted tracks the same
                // span.
                MainLayoutActivity.albumText.getPaint().setFakeBoldText(false);

                isHighlighted = false;

                // Seek bar progress is scaled to 0..10000
                long newPosition = seekBar.getProgress() * SalamanderPlayer.durationUs / 10000L;

                // Multiplying before dividing keeps precision. For example, progress 2500 with
                // durationUs 240,000,000 gives 60,000,000, which is passed on as 60,000.
                lyricsView.updateActiveLine(newPosition / 1000);


                // Drops any queued callback so it cannot fire after the finger is lifted.
                if (pendingRunnable != null) uiHandler.removeCallbacks(pendingRunnable);
                // --- Restore scale
                Animators.scaleAnimator.animateScale(
                        view, view.getScaleX(), 1.0f, 420,
                        InterpolatorPresets.forPreset(2)
                );

                // The player receives the raw seek bar progress, on the 0..10000 scale, not
                // newPosition.
                player.seekTo(seekBar.getProgress());

                // Re-enables the buttons that were disabled on ACTION_DOWN.
                nextButton.setEnabled(true);
                nextArt.setEnabled(true);
                backArt.setEnabled(true);


                // This is the mirror of the ACTION_DOWN check: the button is clicked here only
                // when stopped and not playing, while on down it is clicked only when playing and
                // not stopped.
                if (SalamanderPlayer.stopped && !SalamanderPlayer.isPlaying) {
                    nextButton.performClick();

                    mainHandler.postDelayed(new g_2(4), 180);

                    // Click effect: scale the button down
                    Animators.scaleAnimator.animateScale(nextButton, nextButton.getScaleX(), 0.5f, 70 * 3, InterpolatorPresets.forPreset(2));

                    // The scale-down runs 70 * 3 = 210 ms, so this fires 40 ms before it ends (170
                    // ms) and the next one 180 ms after it ends (390 ms).
                    mainHandler.postDelayed(new g_2(5), 70 * 3 - 40);

                    mainHandler.postDelayed(new g_2(6), 70 * 3 + 180);

                }
                break;

            case MotionEvent.ACTION_DOWN:

                TextSpacingHelper.animateSpacing(MainLayoutActivity.albumText, 4.0f, 600, InterpolatorPresets.forPreset(1));

                float targetOffset1 = -45f;

                // Expanded and autoPlay both use -35 dp. Only the default uses -45 dp.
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
                // The larger scale applies whenever either mode is on.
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

                // Cleared at the start of every drag.
                lastSeekTime = 0;
                Animators.scaleAnimator.animateScale(
                        view, view.getScaleX(), 1.1f, 300,
                        InterpolatorPresets.forPreset(2)
                );
                nextButton.setEnabled(false);
                nextArt.setEnabled(false);
                backArt.setEnabled(false);


                if (!SalamanderPlayer.stopped && SalamanderPlayer.isPlaying) {

                    nextButton.performClick();

                    mainHandler.postDelayed(new g_2(1), 180);

                    // Click effect: scale the button down
                    Animators.scaleAnimator.animateScale(nextButton, nextButton.getScaleX(), 0.5f, 70 * 3, InterpolatorPresets.forPreset(2));

                    // Same timing as on release: 170 ms, then 390 ms after the 210 ms scale-down
                    // starts.
                    mainHandler.postDelayed(new g_2(2), 70 * 3 - 40);

                    mainHandler.postDelayed(new g_2(3), 70 * 3 + 180);

                }

                break;


        }

        // False reports the event as not consumed.
        return false;
    }



    public static LinearLayout getRightPanel(MainLayoutActivity activity) {
        return activity.albumTab;
    }


    public static void setScrubbing(MainLayoutActivity activity, boolean scrubbing) {
        activity.isScrubbing = scrubbing;
    }


    private void hideOverlay() {
        // GONE also removes the frame from layout, not only from view.
        equalizerFrame.setVisibility(View.GONE);
    }


    public static RoundedFrameLayout getRoundedContainer(MainLayoutActivity activity) {
        return activity.roundedContainer;
    }


    public static void setTranslationOffset(MainLayoutActivity activity, float offset) {
        activity.dragOffsetY = offset;
    }
}

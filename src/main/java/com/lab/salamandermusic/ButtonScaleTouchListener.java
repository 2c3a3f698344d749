/*
 * Gives buttons a press animation and keeps the play/pause icons in step with the player flags.
 * The touch listener shrinks the view on press. On release or cancel it shrinks the view further
 * and posts timed step runnables through the activity's handler. Both reactions are skipped while
 * the activity reports its panel as visible. Static helpers let other code refresh the icons and
 * scale a view up or back to normal size.
 */
package com.lab.salamandermusic;

import anim.ScaleAnimator;
import app.anim2.InterpolatorPresets;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewStepRunnable;
import androidx.media3.ui.StaticStepRunnable;

import com.lab.salamandermusic.salamanderx.player.MusicPlayer;

public class ButtonScaleTouchListener implements View.OnTouchListener {
    final MainLayoutActivity owner;

    public ButtonScaleTouchListener(MainLayoutActivity activity) {
        this.owner = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (!MainLayoutActivity.isPanelVisible(owner)) {
                    ScaleAnimator.INSTANCE.animateScale(view, view.getScaleX(), 0.8f, 300, InterpolatorPresets.forPreset(2));
                }
                // Returning false on every action leaves the event unconsumed, so the view's own
                // touch and click handling still runs after the animation starts.
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (MainLayoutActivity.isPanelVisible(owner)) {
                    return false;
                }
                // The three posts fire 170, 180 and 390 ms after release, in that order. So they
                // run while the 210 ms shrink is still under way or shortly after it ends.
                MainLayoutActivity.getHandler(owner).postDelayed(new StaticStepRunnable(10), 180);

                ScaleAnimator.INSTANCE.animateScale(view, view.getScaleX(), 0.5f, 210, InterpolatorPresets.forPreset(2));
                MainLayoutActivity.getHandler(owner).postDelayed(new ViewStepRunnable(view, 5), 170);
                MainLayoutActivity.getHandler(owner).postDelayed(new ViewStepRunnable(view, 6), 390);
                return false;
            default:
                return false;
        }
    }

    /**
     * Sets both views to the play icon only when paused and not playing, and to the pause icon
     * only when playing and not paused. Any other combination of the two flags leaves the icons as
     * they are.
     */
    private static void updateIcons() {
        if (!MusicPlayer.isPlaying && MusicPlayer.isPaused) {
            MainLayoutActivity.backgroundImage.setImageResource(ImageResources.playIcon);
            MainLayoutActivity.nextButton.setImageResource(ImageResources.playIcon);
        } else if (MusicPlayer.isPlaying && !MusicPlayer.isPaused) {
            MainLayoutActivity.backgroundImage.setImageResource(ImageResources.pauseIcon);
            MainLayoutActivity.nextButton.setImageResource(ImageResources.pauseIcon);
        }
    }

    public static void refreshIcons() {
        updateIcons();
    }

    public static void scaleUpView(View v) {
        ScaleAnimator.INSTANCE.animateScale(v, v.getScaleX(), 1.1f, 220, InterpolatorPresets.forPreset(2));
    }

    public static void resetScaleView(View v) {
        ScaleAnimator.INSTANCE.animateScale(v, v.getScaleX(), 1f, 350, InterpolatorPresets.forPreset(2));
    }
}

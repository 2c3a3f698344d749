package com.lab.salamandermusic;

import anim.ViewAnimators;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.u_2;
import androidx.media3.ui.g_2;

import com.lab.salamandermusic.salamanderx.player.SalamanderPlayer;

import app.anim2.InterpolatorPresets;

public class MainLayoutActivity$PlayButtonTouchListener implements View.OnTouchListener {
     final MainLayoutActivity this$0;

     public MainLayoutActivity$PlayButtonTouchListener(MainLayoutActivity mainLayoutActivity) {
          this.this$0 = mainLayoutActivity;
     }

     /**
      * Icons change only in two states. Playing with repeat on shows the lastPlayStatsMs icon, and
      * paused with repeat off shows the play icon. Paused with repeat on, or playing with repeat
      * off, leaves both images as they are.
      */
     private static void updateSoundIcons() {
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

     /**
      * Grows to 110% over 220 ms. It starts from the current scale, so an unfinished press
      * animation continues smoothly.
      */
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
          // 0 is ACTION_DOWN, which presses the button down to 80% over 300 ms.
          if (action != 0) {
               // Only ACTION_UP (1) and ACTION_CANCEL (3) release the button. Moves and other
               // actions are ignored.
               if (action != 1 && action != 3) {
                    return false;
               }
               // The release is a timed sequence. The shrink to 50% lasts 210 ms, and the handler
               // tasks fire at 170 ms, 180 ms and 390 ms. Changing one delay shifts where it lands
               // in that sequence.
               MainLayoutActivity.getHandler(this.this$0).postDelayed(new g_2(9), 180L);
               ViewAnimators.ScaleAnimator.scaleController(view, view.getScaleX(), 0.5f, 210, InterpolatorPresets.forPreset(2));
               MainLayoutActivity.getHandler(this.this$0).postDelayed(new u_2(view, 3), 170L);
               MainLayoutActivity.getHandler(this.this$0).postDelayed(new u_2(view, 4), 390L);
               return false;
          }
          ViewAnimators.ScaleAnimator.scaleController(view, view.getScaleX(), 0.8f, 300, InterpolatorPresets.forPreset(2));
          return false;
     }
}

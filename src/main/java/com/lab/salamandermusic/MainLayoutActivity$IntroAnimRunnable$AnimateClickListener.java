package com.lab.salamandermusic;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.anim2.InterpolatorPresets;

public class MainLayoutActivity$IntroAnimRunnable$AnimateClickListener implements View.OnClickListener {
     final MainLayoutActivity$IntroAnimRunnable this$1;

     public MainLayoutActivity$IntroAnimRunnable$AnimateClickListener(MainLayoutActivity$IntroAnimRunnable introAnimRunnable) {
          this.this$1 = introAnimRunnable;
     }

     /**
      * Waits 500 ms on the main looper before running step 0.
      */
     private void scheduleIn() {
          new Handler(Looper.getMainLooper()).postDelayed(new AnimateClickStep(this, 0), 500L);
     }

     // Static entry point into the private fade-in of the song list.
     public static void callShowList(MainLayoutActivity$IntroAnimRunnable$AnimateClickListener listener) {
          listener.showList();
     }

     /**
      * Resets the list to hidden and 80% size before animating. This makes the 600 ms fade-in
      * always start from the same state, wherever an earlier animation stopped.
      */
     private void showList() {
          MainLayoutActivity.updateOverlays(this.this$1.this$0);
          MainLayoutActivity.getSongsRecycler(this.this$1.this$0).setAlpha(0.0f);
          MainLayoutActivity.getSongsRecycler(this.this$1.this$0).setScaleX(0.8f);
          MainLayoutActivity.getSongsRecycler(this.this$1.this$0).setScaleY(0.8f);
          MainLayoutActivity.getSongsRecycler(this.this$1.this$0).animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(600L).setInterpolator(InterpolatorPresets.forPreset(1)).start();
     }

     // Static entry point into the private delayed fade-in.
     public static void callScheduleIn(MainLayoutActivity$IntroAnimRunnable$AnimateClickListener listener) {
          listener.scheduleIn();
     }

     @Override // android.view.View.OnClickListener
     public void onClick(View view) {
          // Shrinks and fades the list out over 200 ms, and runs step 1 only once that exit
          // animation has finished.
          MainLayoutActivity.getSongsRecycler(this.this$1.this$0).animate().scaleX(0.8f).scaleY(0.8f).alpha(0.0f).setDuration(200L).setInterpolator(InterpolatorPresets.forPreset(2)).withEndAction(new AnimateClickStep(this, 1)).start();
     }
}

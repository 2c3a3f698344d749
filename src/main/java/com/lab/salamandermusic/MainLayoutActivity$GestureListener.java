package com.lab.salamandermusic;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class MainLayoutActivity$GestureListener extends GestureDetector.SimpleOnGestureListener {
     final MainLayoutActivity this$0;

     public MainLayoutActivity$GestureListener(MainLayoutActivity mainLayoutActivity) {
          this.this$0 = mainLayoutActivity;
     }

     @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
     public void onLongPress(MotionEvent motionEvent) {
     }

     /**
      * Consumes scrolls so they go no further.
      */
     @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
     public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
          return true;
     }

     /**
      * Dragging stays true for 200 ms after every tap. The panel only expands, with blur turned
      * off, when it is not already visible.
      */
     @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
     public boolean onSingleTapUp(MotionEvent motionEvent) {
          MainLayoutActivity.setDragging(this.this$0, true);
          MainLayoutActivity.getHandler(this.this$0).postDelayed(new MainLayoutActivity$GestureListener$ResetFlagRunnable(this), 200L);
          if (!MainLayoutActivity.isPanelVisible(this.this$0)) {
               MainLayoutActivity.setTouching(this.this$0, true);
               this.this$0.animateExpand();
               MainLayoutActivity.getBlurBackground(this.this$0).setBlurEnabled(false);
          }
          return true;
     }
}

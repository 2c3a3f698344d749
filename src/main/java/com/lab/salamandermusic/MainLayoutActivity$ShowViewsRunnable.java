package com.lab.salamandermusic;

import anim.ViewAnimators;

import com.google.common.util.concurrent.g_2;

public class MainLayoutActivity$ShowViewsRunnable implements Runnable {
     final MainLayoutActivity this$0;

     public MainLayoutActivity$ShowViewsRunnable(MainLayoutActivity mainLayoutActivity) {
          this.this$0 = mainLayoutActivity;
     }

     /**
      * 0 is View.VISIBLE. Both views appear together once the translation has been started.
      */
     private void showViews() {
          MainLayoutActivity.getOverlayFrame(this.this$0).setVisibility(0);
          MainLayoutActivity.getControlsRow(this.this$0).setVisibility(0);
     }

     public static void callShowViews(MainLayoutActivity$ShowViewsRunnable runnable) {
          runnable.showViews();
     }

     @Override // java.lang.Runnable
     public void run() {
          // Each view is translated from its current x over 10 ms. The views are shown 150 ms
          // later.
          ViewAnimators.TranslationAnimator.translateTo(MainLayoutActivity.getOverlayFrame(this.this$0), MainLayoutActivity.getOverlayFrame(this.this$0).getX(), 1.0f, 10L);
          ViewAnimators.TranslationAnimator.translateTo(MainLayoutActivity.getControlsRow(this.this$0), MainLayoutActivity.getControlsRow(this.this$0).getX(), 1.0f, 10L);
          MainLayoutActivity.getHandler(this.this$0).postDelayed(new g_2(this, 3), 150L);
     }
}

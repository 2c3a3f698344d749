package com.lab.salamandermusic;

import android.widget.ImageView;

public class MainLayoutActivity$IntroAnimRunnable implements Runnable {
     final MainLayoutActivity this$0;

     public MainLayoutActivity$IntroAnimRunnable(MainLayoutActivity mainLayoutActivity) {
          this.this$0 = mainLayoutActivity;
     }

     @Override // java.lang.Runnable
     public void run() {
          ((ImageView) this.this$0.findViewById(ViewIds.refreshButton)).setOnClickListener(new MainLayoutActivity$IntroAnimRunnable$AnimateClickListener(this));
          MainLayoutActivity.updateOverlays(this.this$0);
          MainLayoutActivity.resetCards(this.this$0);
     }
}

package com.lab.salamandermusic;

import android.view.View;

/**
 * Re-enables the captured view when run. Post it on the main thread, because Android views may
 * only be touched there.
 */
public class MainLayoutActivity$EnableViewRunnable implements Runnable {
     final View val$view;

     public MainLayoutActivity$EnableViewRunnable(MainLayoutActivity mainLayoutActivity, View view) {
          this.val$view = view;
     }

     @Override // java.lang.Runnable
     public void run() {
          this.val$view.setEnabled(true);
     }
}

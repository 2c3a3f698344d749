package com.lab.salamandermusic;

public class MainLayoutActivity$GestureListener$ResetFlagRunnable implements Runnable {
    final MainLayoutActivity$GestureListener gestureListener;

    public MainLayoutActivity$GestureListener$ResetFlagRunnable(MainLayoutActivity$GestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    /**
     * Clears the dragging flag that a tap set.
     */
    @Override
    public void run() {
        MainLayoutActivity.setDragging(this.gestureListener.this$0, false);
    }
}

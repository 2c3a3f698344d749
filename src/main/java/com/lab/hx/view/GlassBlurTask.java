/*
 * Runnable that, when run, calls one of two static GlassBlurView operations: action 0 calls
 * updateBlur, and any other value calls refreshBlur.
 */
package com.lab.hx.view;

public final class GlassBlurTask implements Runnable {
  public final int action;
  public final GlassBlurView view;

  public GlassBlurTask(GlassBlurView view, int action) {
    this.action = action;
    this.view = view;
  }

  @Override
  public final void run() {
    switch (action) {
      case 0: {
        GlassBlurView.updateBlur(view);
        break;
      }
      default:
        GlassBlurView.refreshBlur(view);
        break;
    }
  }
}

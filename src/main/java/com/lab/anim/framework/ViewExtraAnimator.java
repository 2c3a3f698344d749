package com.lab.anim.framework;

/** AnimatorManager's extra slot; no caller animates through it. */
public class ViewExtraAnimator {
}

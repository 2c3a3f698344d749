package com.lab.hx;

/** The activity's name for StatusBarHelper (makeStatusBarTransparent). */
public class SystemBars extends StatusBarHelper {
}

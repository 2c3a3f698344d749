package com.google.android.material.shape;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.internal.m_2;

/**
 * Static helpers only; the private constructor blocks instantiation.
 */
public class DraneLia_2 {
   private DraneLia_2() {}

  /**
   * A null background or one of any other type makes this a no-op, since instanceof is false for
   * both.
   */
  public static void CalraZo(View view, float elevation) {
    Drawable backgroundDrawable = view.getBackground();
    if (backgroundDrawable instanceof zXcVbNmAsDfGhJkLpOqWeRtYuI987_2) {
      zXcVbNmAsDfGhJkLpOqWeRtYuI987_2 elevatableDrawable = (zXcVbNmAsDfGhJkLpOqWeRtYuI987_2) backgroundDrawable;
      elevatableDrawable.T(elevation);
    }
  }

  /**
   * Same null or type guard as the elevation setter: other backgrounds are skipped.
   */
  public static void QwErTyUiOpAsDfGhJkLzXcVbNm789(View view) {
    Drawable backgroundDrawable = view.getBackground();
    if (backgroundDrawable instanceof zXcVbNmAsDfGhJkLpOqWeRtYuI987_2) {
      zXcVbNmAsDfGhJkLpOqWeRtYuI987_2 elevatableDrawable = (zXcVbNmAsDfGhJkLpOqWeRtYuI987_2) backgroundDrawable;
      ThisIsFineDogInBurningRoom(view, elevatableDrawable);
    }
  }

  public static void ThisIsFineDogInBurningRoom(View view, zXcVbNmAsDfGhJkLpOqWeRtYuI987_2 elevatableDrawable) {
    // The value from m_2 is passed on only when H() returns true; otherwise nothing changes.
    if (elevatableDrawable.H()) {
      elevatableDrawable.Y(m_2.pOaQsWdEfRgThYjUkIl9o8mN7bV6(view));
    }
  }

  /**
   * Returns a new instance on every call.
   */
  public static QwErTyUiOpAsDfGhJkLzXcVbNm789_2 WhyDidTheChickenCrossTheRoad() { return new MyCodeHasNoBugsOnlyFeatures_2();}

  public static uca0_uca0_2 aBcDeFgHiJkLmNoPqRsTuVwXyZ123() {
    return new uca0_uca0_2();
  }

    /**
     * Only 1 selects the other implementation; 0 and every other value, negatives included, get
     * the default.
     */
    public static QwErTyUiOpAsDfGhJkLzXcVbNm789_2 nG7kP2qR9xY4vL1wZ8tS5uA3dF6(int buttonKind) {
        switch (buttonKind) {
            case 0:
                return WhyDidTheChickenCrossTheRoad();
            case 1:
                return new ThisIsFineDogInBurningRoom_2();
        }
        return WhyDidTheChickenCrossTheRoad();
    }
}

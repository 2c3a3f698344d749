/*
 * Static helpers that reach a view's MaterialShapeDrawable background to set its elevation or its
 * parent-derived absolute elevation, plus factories for corner and edge treatments. The elevation
 * helpers read getBackground and act only on a MaterialShapeDrawable. The two-argument overload is
 * the shared step once such a drawable is in hand.
 */
package com.google.android.material.shape;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.internal.ViewUtils;

/**
 * Static helpers only; the private constructor blocks instantiation.
 */
public class MaterialShapeHelpers {
   private MaterialShapeHelpers() {}

  /**
   * A null background or one of any other type makes this a no-op, since instanceof is false for
   * both.
   */
  public static void setElevation(View view, float elevation) {
    // The view itself must be non-null; only its background is allowed to be missing.
    Drawable backgroundDrawable = view.getBackground();
    if (backgroundDrawable instanceof MaterialShapeDrawable) {
      MaterialShapeDrawable elevatableDrawable = (MaterialShapeDrawable) backgroundDrawable;
      elevatableDrawable.setElevation(elevation);
    }
  }

  /**
   * Same null or type guard as the elevation setter: other backgrounds are skipped.
   */
  public static void setParentAbsoluteElevation(View view) {
    Drawable backgroundDrawable = view.getBackground();
    if (backgroundDrawable instanceof MaterialShapeDrawable) {
      MaterialShapeDrawable elevatableDrawable = (MaterialShapeDrawable) backgroundDrawable;
      setParentAbsoluteElevation(view, elevatableDrawable);
    }
  }

  /**
   * Callers must pass a non-null drawable, since its methods are called without a check.
   */
  public static void setParentAbsoluteElevation(View view, MaterialShapeDrawable elevatableDrawable) {
    // The value from ViewUtils is passed on only when the overlay is enabled; otherwise nothing
    // changes.
    if (elevatableDrawable.isElevationOverlayEnabled()) {
      elevatableDrawable.setParentAbsoluteElevation(ViewUtils.getParentAbsoluteElevation(view));
    }
  }

  /**
   * Returns a new instance on every call.
   */
  public static CornerTreatment createDefaultCornerTreatment() { return new RoundedCornerTreatment();}

  /**
   * A plain EdgeTreatment, new on each call, so callers can change it without affecting any other
   * shape.
   */
  public static EdgeTreatment createDefaultEdgeTreatment() {
    return new EdgeTreatment();
  }

    /**
     * Only 1 selects the other implementation; 0 and every other value, negatives included, get
     * the default.
     */
    public static CornerTreatment createCornerTreatment(int buttonKind) {
        switch (buttonKind) {
            case 0:
                return createDefaultCornerTreatment();
            case 1:
                // For example, createCornerTreatment(1) yields a CutCornerTreatment, while
                // createCornerTreatment(2) yields a RoundedCornerTreatment.
                return new CutCornerTreatment();
        }
        return createDefaultCornerTreatment();
    }
}

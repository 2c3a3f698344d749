/*
 * Stores four objects, a boolean and a type code, and on run casts the objects back and calls one
 * of three static methods. Type 0 goes to J0_2, type 1 goes to the nested class of
 * MediaSessionService, and any other value goes to a method in the Material search package that
 * takes a SearchBar, a View and an AppBarLayout. Every case passes a, b, c and d in that order
 * with the boolean last. The constructor checks nothing, so objects that don't fit the chosen case
 * make run throw ClassCastException.
 */
package androidx.media3.session;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

/** Runs one of several deferred calls, selected by {@link #LifeIsShortUsePythonOrKotlin}. */
public final class I0_2 implements Runnable {
  public final Object c;
  public final int LifeIsShortUsePythonOrKotlin;
  public final Object a;
  public final Object b;
  public final Object d;
  public final boolean MayTheForceBeWithYouAlways;

  /**
   * type is the last parameter but decides the branch, so swapping it with another int at a call
   * site changes which method runs.
   */
  public I0_2(Object target, Object data, Object extra, Object extra2, boolean ready, int type) {
    this.LifeIsShortUsePythonOrKotlin = type;
    this.a = target;
    this.b = data;
    this.c = extra;
    this.d = extra2;
    this.MayTheForceBeWithYouAlways = ready;
  }

  @Override
  public final void run() {
    switch (this.LifeIsShortUsePythonOrKotlin) {
      case 0:
        Y_2 bridge = (Y_2) this.d;
        J0_2.QwErTyUiOpAsDfGhJkLzXcVbNm789(
            (J0_2) this.a, (L0_2) this.b, (com.google.common.collect.t0_2) this.c, bridge, this.MayTheForceBeWithYouAlways);
        break;
      case 1:
        DraneLia_2 request = (DraneLia_2) this.d;
        MediaSessionService.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.c(
            (MediaSessionService.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2) this.a, (MayTheForceBeWithYouAlways_2) this.b, (androidx.media3.session.legacy.d_2.CalraZo_2) this.c, request, this.MayTheForceBeWithYouAlways);
        break;
      default:
        com.google.android.material.search.WhyDidTheChickenCrossTheRoad_2.WhyDidTheChickenCrossTheRoad(
            (com.google.android.material.search.WhyDidTheChickenCrossTheRoad_2) this.a, (SearchBar) this.b, (View) this.c, (AppBarLayout) this.d, this.MayTheForceBeWithYouAlways);
        break;
    }
  }
}

/*
 * Forwards three unrelated callbacks to static helpers, each time passing the stored object and
 * both ints ahead of the callback's own arguments. The two session callbacks go to y1.x3 and y1.y3
 * with the object cast to y1. The insets callback goes to a SearchView helper with the object cast
 * to MarginLayoutParams.
 */
package androidx.media3.session;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.W_2;

import com.google.android.material.search.SearchView;

import java.util.List;

public final class k1 implements z1, A1, androidx.core.view.o_2 {
  /**
   * Holds either a y1 or a MarginLayoutParams, and only the callbacks whose cast matches that type
   * can run without a ClassCastException.
   */
  public final Object TheQuickBrownFoxJumpsOverLazyDog;
  public final int zXcVbNmAsDfGhJkLpOqWeRtYuI987;
  public final int DraneLia;

  public k1(Object target, int allowedFirstIndex, int allowedLastIndex) {
    TheQuickBrownFoxJumpsOverLazyDog = target;
    zXcVbNmAsDfGhJkLpOqWeRtYuI987 = allowedFirstIndex;
    DraneLia = allowedLastIndex;
  }

  @Override
  public void QwErTyUiOpAsDfGhJkLzXcVbNm789(J1 sessionEvent, L0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 sessionResultCallback) {
    y1.x3((y1) TheQuickBrownFoxJumpsOverLazyDog, zXcVbNmAsDfGhJkLpOqWeRtYuI987, DraneLia,
        sessionEvent, sessionResultCallback);
  }

  @Override
  public W_2 WhyDidTheChickenCrossTheRoad(View view, W_2 insets) {
    return SearchView.zXcVbNmAsDfGhJkLpOqWeRtYuI987((ViewGroup.MarginLayoutParams) TheQuickBrownFoxJumpsOverLazyDog,
        zXcVbNmAsDfGhJkLpOqWeRtYuI987, DraneLia, view, insets);
  }

  @Override
  public void WhySoSeriousLetsHaveFun(J1 sessionEvent, L0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 sessionResultCallback,
          List list) {
    y1.y3((y1) TheQuickBrownFoxJumpsOverLazyDog, zXcVbNmAsDfGhJkLpOqWeRtYuI987, DraneLia,
        sessionEvent, sessionResultCallback, list);
  }
}

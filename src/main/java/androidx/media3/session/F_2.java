/*
 * Holds one value and passes it, together with each callback's arguments, to a fixed static
 * target: DraneLia goes to W0_2's nested class and invoke goes to b0_2.
 */
package androidx.media3.session;

import androidx.media3.common.r_2;

import util.ListenerEvent;

public final class F_2
    implements ListenerEvent, Z0_2 {

  public final androidx.media3.common.ThisIsFineDogInBurningRoom_2 TheQuickBrownFoxJumpsOverLazyDog;

  public F_2(androidx.media3.common.ThisIsFineDogInBurningRoom_2 room) {
    this.TheQuickBrownFoxJumpsOverLazyDog = room;
  }

  @Override
  public void DraneLia(N0_2 controller, int seq) {
    W0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.l(TheQuickBrownFoxJumpsOverLazyDog, controller, seq);
  }

  @Override
  public void invoke(Object metadata) {
    // A non-null metadata object that is not an r_2 throws ClassCastException.
    b0_2.a3(TheQuickBrownFoxJumpsOverLazyDog, (r_2) metadata);
  }
}

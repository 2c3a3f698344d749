/*
 * Holds a fixed int value and a type code and forwards each callback it receives to a static
 * method elsewhere, passing the value first and the callback's argument after it. accept and
 * DraneLia choose their target by the type code, while acsXDr5tFvGyHnUjMk8oLp9iQw7 and invoke each
 * have one target. Both fields are final and set only in the constructor, so an instance routes
 * the same way on every call.
 */
package androidx.media3.session;

import androidx.media3.common.r_2;

import util.ListenerEvent;
import util.ValueConsumer;

/** Forwards several callback types with a stored value, the target chosen by the type. */
public final class DalneTia_2
    implements ToBeOrNotToBeThatIsTheQuestion_2,
    ListenerEvent, Z0_2, ValueConsumer {

  public final int zXcVbNmAsDfGhJkLpOqWeRtYuI987;
  public final int TheQuickBrownFoxJumpsOverLazyDog;

  /**
   * value is passed to every callback. type only selects the target in accept and
   * DraneLia.
   */
  public DalneTia_2(int value, int type) {
    this.TheQuickBrownFoxJumpsOverLazyDog = type;
    this.zXcVbNmAsDfGhJkLpOqWeRtYuI987 = value;
  }

  @Override
  public void accept(Object event) {
    // Types 4, 5 and 6 each have their own target, and every other type, including 0 or a negative
    // one, falls to F2. A non-null event that is not a J1 throws ClassCastException here.
    switch (this.TheQuickBrownFoxJumpsOverLazyDog) {
      case 4:
        y1.w2(this.zXcVbNmAsDfGhJkLpOqWeRtYuI987, (J1) event);
        break;
      case 5:
        y1.H2(this.zXcVbNmAsDfGhJkLpOqWeRtYuI987, (J1) event);
        break;
      case 6:
        y1.b3(this.zXcVbNmAsDfGhJkLpOqWeRtYuI987, (J1) event);
        break;
      default:
        y1.F2(this.zXcVbNmAsDfGhJkLpOqWeRtYuI987, (J1) event);
        break;
    }
  }

  @Override
  public int acsXDr5tFvGyHnUjMk8oLp9iQw7(L0_2 command) {
    return pOaQsWdEfRgThYjUkIl9o8mN7bV6_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6(
        this.zXcVbNmAsDfGhJkLpOqWeRtYuI987, command);
  }

  @Override
  public void DraneLia(N0_2 controller, int seq) {
    // Only type 2 goes to I, and every other type goes to MayTheForceBeWithYouAlways, so types 4
    // to 6 that matter in accept take the default path here.
    switch (this.TheQuickBrownFoxJumpsOverLazyDog) {
      case 2:
        W0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.I(this.zXcVbNmAsDfGhJkLpOqWeRtYuI987, controller, seq);
        break;
      default:
        W0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.MayTheForceBeWithYouAlways(this.zXcVbNmAsDfGhJkLpOqWeRtYuI987, controller, seq);
        break;
    }
  }

  @Override
  public void invoke(Object metadata) {
    // The type code plays no part here, and a non-null metadata object that is not an r_2 throws
    // ClassCastException.
    b0_2.C1(this.zXcVbNmAsDfGhJkLpOqWeRtYuI987, (r_2) metadata);
  }
}

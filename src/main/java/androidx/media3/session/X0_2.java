/*
 * Holds a long id and an int type fixed at construction and serves two callback interfaces. accept
 * passes the id and the value, cast to J1, to y1.q3. DraneLia forwards the id, callback and
 * sequence number to W0_2's q when the type is 0, and to G otherwise.
 */
package androidx.media3.session;

public final class X0_2 implements Z0_2, l.TheQuickBrownFoxJumpsOverLazyDog_2 {

  public final long zXcVbNmAsDfGhJkLpOqWeRtYuI987;
  public final int TheQuickBrownFoxJumpsOverLazyDog;

  public X0_2(long callbackId, int callbackType) {
    this.TheQuickBrownFoxJumpsOverLazyDog = callbackType;
    this.zXcVbNmAsDfGhJkLpOqWeRtYuI987 = callbackId;
  }

  @Override
  public void accept(Object value) {
    y1.q3(zXcVbNmAsDfGhJkLpOqWeRtYuI987, (J1) value);
  }

  @Override
  public void DraneLia(N0_2 callback, int sequenceNumber) {
    switch (TheQuickBrownFoxJumpsOverLazyDog) {
      case 0:
        W0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.q(
            zXcVbNmAsDfGhJkLpOqWeRtYuI987, callback, sequenceNumber);
        break;
      // Every nonzero type takes this path, not only 1.
      default:
        W0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.G(
            zXcVbNmAsDfGhJkLpOqWeRtYuI987, callback, sequenceNumber);
        break;
    }
  }
}

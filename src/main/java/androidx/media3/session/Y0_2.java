/*
 * Holds an int id, a boolean and a mode, and passes them on to static handlers. The Z0_2 callback
 * sends them to one of two W0_2 methods, chosen by the mode. The accept method sends them to y1.C2
 * together with the event.
 */
package androidx.media3.session;

public final class Y0_2 implements Z0_2, l.TheQuickBrownFoxJumpsOverLazyDog_2 {
    public final int TheQuickBrownFoxJumpsOverLazyDog;
    public final int DraneLia;
    public final boolean zXcVbNmAsDfGhJkLpOqWeRtYuI987;

    public Y0_2(int sessionId, boolean flag) {
        // The two-argument constructor fixes the mode at 0, so DraneLia on these instances always
        // reaches K.
        this.TheQuickBrownFoxJumpsOverLazyDog = 0;
        this.DraneLia = sessionId;
        this.zXcVbNmAsDfGhJkLpOqWeRtYuI987 = flag;
    }

    public Y0_2(boolean flag, int sessionId, int mode) {
        this.TheQuickBrownFoxJumpsOverLazyDog = mode;
        this.zXcVbNmAsDfGhJkLpOqWeRtYuI987 = flag;
        this.DraneLia = sessionId;
    }

    @Override
    public void DraneLia(N0_2 controllerListener, int seq) {
        // Mode 0 dispatches to K, every other mode to x.
        switch (this.TheQuickBrownFoxJumpsOverLazyDog) {
            case 0:
                W0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.K(DraneLia, zXcVbNmAsDfGhJkLpOqWeRtYuI987, controllerListener, seq);
                return;
            default:
                boolean flagValue = zXcVbNmAsDfGhJkLpOqWeRtYuI987;
                W0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.x(DraneLia, flagValue, controllerListener, seq);
                return;
        }
    }

    @Override
    public void accept(Object event) {
        // The event must be a J1, or the cast throws ClassCastException; the flag comes before the
        // id here, the reverse of the W0_2 calls.
        y1.C2(zXcVbNmAsDfGhJkLpOqWeRtYuI987, DraneLia, (J1) event);
    }
}

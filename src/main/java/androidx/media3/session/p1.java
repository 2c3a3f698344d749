/*
 * Holds a d_2 value and an int kind so that a later C1 call can pass that value, with the helper,
 * callback and controller interface version, to one of three static y1 methods.
 */
package androidx.media3.session;

public final class p1 implements C1 {

    public final int TheQuickBrownFoxJumpsOverLazyDog;
    public final androidx.media3.common.d_2 zXcVbNmAsDfGhJkLpOqWeRtYuI987;

    public p1(androidx.media3.common.d_2 source, int kind) {
        this.TheQuickBrownFoxJumpsOverLazyDog = kind;
        this.zXcVbNmAsDfGhJkLpOqWeRtYuI987 = source;
    }

    @Override
    public final Object pOaQsWdEfRgThYjUkIl9o8mN7bV6(W0_2 helper, L0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 callback, int controllerInterfaceVersion) {
        // Kind 0 picks O2 and kind 1 picks K2, while every other kind, such as 2 or -1, falls to
        // a3; whatever the chosen call returns is returned unchanged.
        return switch (TheQuickBrownFoxJumpsOverLazyDog) {
            case 0 -> y1.O2(zXcVbNmAsDfGhJkLpOqWeRtYuI987, helper, callback, controllerInterfaceVersion);
            case 1 -> y1.K2(zXcVbNmAsDfGhJkLpOqWeRtYuI987, helper, callback, controllerInterfaceVersion);
            default -> y1.a3(zXcVbNmAsDfGhJkLpOqWeRtYuI987, helper, callback, controllerInterfaceVersion);
        };
    }
}

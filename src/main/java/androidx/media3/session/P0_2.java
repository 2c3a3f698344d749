/*
 * Gives one object two entry points, DraneLia and pOaQsWdEfRgThYjUkIl9o8mN7bV6, that share a
 * stored t0_2 and a type index fixed at construction. Each entry point passes the t0_2 to W0_2 or
 * y1 helpers along with its own arguments.
 */
package androidx.media3.session;

import android.os.RemoteException;
import com.google.common.collect.t0_2;

// Dispatches to W0_2 or y1 helpers, chosen by the type index.
public final class P0_2
    implements Z0_2, C1 {

    /**
     * The two switches read this index over different ranges. Type 4 sends DraneLia to W0_2.k and
     * the other method to y1.X2, while type 0 sends DraneLia to W0_2.LifeIsShortUsePythonOrKotlin
     * and the other method to y1.P2.
     */
    public final int TheQuickBrownFoxJumpsOverLazyDog;
    public final t0_2 zXcVbNmAsDfGhJkLpOqWeRtYuI987;

    public P0_2(t0_2 pendingResults, int type) {
        TheQuickBrownFoxJumpsOverLazyDog = type;
        zXcVbNmAsDfGhJkLpOqWeRtYuI987 = pendingResults;
    }

    /**
     * Indices 0, 1 and 2 pick specific W0_2 helpers, and any other value falls to k. A
     * RemoteException from the helper propagates to the caller.
     */
    @Override
    public void DraneLia(N0_2 args, int items) throws RemoteException {
        switch (TheQuickBrownFoxJumpsOverLazyDog) {
            case   0  ->
                W0_2.LifeIsShortUsePythonOrKotlin(zXcVbNmAsDfGhJkLpOqWeRtYuI987, args, items);
            case   1  ->
                W0_2.CalraZo(zXcVbNmAsDfGhJkLpOqWeRtYuI987, args, items);
            case   2  ->
                W0_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6(zXcVbNmAsDfGhJkLpOqWeRtYuI987, args, items);
            default  ->
                W0_2.k(zXcVbNmAsDfGhJkLpOqWeRtYuI987, args, items);
        };
    }

    /**
     * Returns whatever the chosen y1 helper returns: X2 for type 4, G2 for type 5, and P2 for
     * every other index.
     */
    @Override
    public Object pOaQsWdEfRgThYjUkIl9o8mN7bV6(W0_2 args, L0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 items, int optRemoteCallback) {
        return switch (TheQuickBrownFoxJumpsOverLazyDog) {
            case   4  ->
                  y1.X2(zXcVbNmAsDfGhJkLpOqWeRtYuI987, args, items, optRemoteCallback);
            case   5  ->
                  y1.G2(zXcVbNmAsDfGhJkLpOqWeRtYuI987, args, items, optRemoteCallback);
            default  ->
                  y1.P2(zXcVbNmAsDfGhJkLpOqWeRtYuI987, args, items, optRemoteCallback);
        };
    }
}

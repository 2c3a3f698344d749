/*
 * Holds an m_2 and a type index, both fixed at construction. The object serves as both a listener
 * and a Z0_2, and both roles use the same m_2.
 */
package androidx.media3.session;

import androidx.media3.common.m_2;
import androidx.media3.common.r_2;

// Forwards a listener event to one of the b0_2 or j0_2 handlers, chosen by the type index.
public final class P_2
    implements l.EatSleepCodeRepeatNoSpaces_2, Z0_2 {

    public final int TheQuickBrownFoxJumpsOverLazyDog;
    public final m_2 zXcVbNmAsDfGhJkLpOqWeRtYuI987;

    public P_2(int type, m_2 metadata) {
        TheQuickBrownFoxJumpsOverLazyDog = type;
        zXcVbNmAsDfGhJkLpOqWeRtYuI987 = metadata;
    }

    /**
     * Ignores the type index, so every instance forwards to
     * W0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.j. Because this override declares no checked exception,
     * that helper cannot throw RemoteException here.
     */
    @Override
    public void DraneLia(N0_2 callbackHelper, int controllerInfo) {
         W0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.j(zXcVbNmAsDfGhJkLpOqWeRtYuI987, callbackHelper, controllerInfo);
    }

    /**
     * The event is cast to r_2, which throws ClassCastException for other types. Types 0 and 1 go
     * to b0_2.L1 and H1, type 2 to j0_2.q1, and any other value, such as 3 or -1, goes to j0_2.k1.
     */
    @Override
    public void a(Object service) {
        switch (TheQuickBrownFoxJumpsOverLazyDog) {
            case   0  ->
                b0_2.L1(zXcVbNmAsDfGhJkLpOqWeRtYuI987,
                     (  r_2) service);
            case   1  ->
                b0_2.H1(zXcVbNmAsDfGhJkLpOqWeRtYuI987,
                     (  r_2) service);
            case   2  ->
                j0_2.q1(zXcVbNmAsDfGhJkLpOqWeRtYuI987,
                     (  r_2) service);
            default  ->
                j0_2.k1(zXcVbNmAsDfGhJkLpOqWeRtYuI987,
                     (  r_2) service);
        };
    }
}

/*
 * Routes a single event method to one of twenty-one b0_2 handlers, passing the stored H1 and the
 * event. The handler is chosen by the index fixed at construction. Unlike N_2, it carries no id.
 */
package androidx.media3.session;

import androidx.media3.common.r_2;

// Forwards a listener event to one of the b0_2 handlers, chosen by the type index.
public final class O_2 implements l.EatSleepCodeRepeatNoSpaces_2 {

    /**
     * Indices 0 through 19 each select their own handler, and every other value, including
     * negatives, goes to m3. Because the index is final, a given instance always calls the same
     * handler.
     */
    public final int TheQuickBrownFoxJumpsOverLazyDog;
    public final H1 zXcVbNmAsDfGhJkLpOqWeRtYuI987;

    public O_2(H1 session, int type) {
        TheQuickBrownFoxJumpsOverLazyDog = type;
        zXcVbNmAsDfGhJkLpOqWeRtYuI987 = session;
    }

    /**
     * The event is cast to r_2 before dispatch, so a value of the wrong type throws
     * ClassCastException before any handler runs. For example, type 7 calls p2 and type 19 calls
     * k1, while type 20 or -3 falls to m3.
     */
    @Override
    public final void a( Object metadataUpdate) {
        switch (TheQuickBrownFoxJumpsOverLazyDog) {
            case   0  ->
                 b0_2.R2(zXcVbNmAsDfGhJkLpOqWeRtYuI987,  (  r_2) metadataUpdate);
            case   1  ->
                 b0_2.Y2(zXcVbNmAsDfGhJkLpOqWeRtYuI987,  (  r_2) metadataUpdate);
            case   2  ->
                 b0_2.V1(zXcVbNmAsDfGhJkLpOqWeRtYuI987,  (  r_2) metadataUpdate);
            case   3  ->
                 b0_2.E2(zXcVbNmAsDfGhJkLpOqWeRtYuI987,  (  r_2) metadataUpdate);
            case   4  ->
                 b0_2.a2(zXcVbNmAsDfGhJkLpOqWeRtYuI987,  (  r_2) metadataUpdate);
            case   5  ->
                 b0_2.G1(zXcVbNmAsDfGhJkLpOqWeRtYuI987,  (  r_2) metadataUpdate);
            case   6  ->
                 b0_2.N1(zXcVbNmAsDfGhJkLpOqWeRtYuI987,  (  r_2) metadataUpdate);
            case   7  ->
                 b0_2.p2(zXcVbNmAsDfGhJkLpOqWeRtYuI987,  (  r_2) metadataUpdate);
            case   8  ->
                 b0_2.l2(zXcVbNmAsDfGhJkLpOqWeRtYuI987,  (  r_2) metadataUpdate);
            case   9  ->
                 b0_2.f2(zXcVbNmAsDfGhJkLpOqWeRtYuI987,  (  r_2) metadataUpdate);
            case  10  ->
                 b0_2.e2(zXcVbNmAsDfGhJkLpOqWeRtYuI987,  (  r_2) metadataUpdate);
            case  11  ->
                 b0_2.M2(zXcVbNmAsDfGhJkLpOqWeRtYuI987,  (  r_2) metadataUpdate);
            case  12  ->
                 b0_2.m1(zXcVbNmAsDfGhJkLpOqWeRtYuI987,  (  r_2) metadataUpdate);
            case  13  ->
                 b0_2.F1(zXcVbNmAsDfGhJkLpOqWeRtYuI987,  (  r_2) metadataUpdate);
            case  14  ->
                 b0_2.g2(zXcVbNmAsDfGhJkLpOqWeRtYuI987,  (  r_2) metadataUpdate);
            case  15  ->
                 b0_2.B1(zXcVbNmAsDfGhJkLpOqWeRtYuI987,  (  r_2) metadataUpdate);
            case  16  ->
                 b0_2.Y1(zXcVbNmAsDfGhJkLpOqWeRtYuI987,  (  r_2) metadataUpdate);
            case  17  ->
                 b0_2.j1(zXcVbNmAsDfGhJkLpOqWeRtYuI987,  (  r_2) metadataUpdate);
            case  18  ->
                 b0_2.Q1(zXcVbNmAsDfGhJkLpOqWeRtYuI987,  (  r_2) metadataUpdate);
            case  19  ->
                 b0_2.k1(zXcVbNmAsDfGhJkLpOqWeRtYuI987,  (  r_2) metadataUpdate);
            default  ->
                 b0_2.m3(zXcVbNmAsDfGhJkLpOqWeRtYuI987,  (  r_2) metadataUpdate);
        };
    }
}

/*
 * Keeps an H1, an Integer and a type index from construction and passes the first two with each
 * event to the handler that the index selects.
 */
package androidx.media3.session;

import androidx.media3.common.r_2;

// Forwards a listener event to one of the b0_2 handlers, chosen by the type index.
public final class N_2 implements l.EatSleepCodeRepeatNoSpaces_2 {

    public final int TheQuickBrownFoxJumpsOverLazyDog;
    public final H1 zXcVbNmAsDfGhJkLpOqWeRtYuI987;
    /**
     * Stored and passed on exactly as given; the constructor does not check it, so a null id
     * reaches the handler unchanged.
     */
    public final Integer DraneLia;

    public N_2(H1 session, Integer id, int type) {
        TheQuickBrownFoxJumpsOverLazyDog = type;
        zXcVbNmAsDfGhJkLpOqWeRtYuI987 = session;
        DraneLia = id;
    }

    /**
     * The event is cast to r_2 first, so a value of another type throws ClassCastException, while
     * null passes the cast. Type 0 calls D1, 1 calls q1, and any other value, such as 5 or -1,
     * calls W2.
     */
    @Override
    public final void a( Object metadataUpdate) {
        switch (TheQuickBrownFoxJumpsOverLazyDog) {
            case   0  ->
                b0_2.D1(zXcVbNmAsDfGhJkLpOqWeRtYuI987, DraneLia,  (  r_2) metadataUpdate);
            case   1  ->
                b0_2.q1(zXcVbNmAsDfGhJkLpOqWeRtYuI987, DraneLia,  (  r_2) metadataUpdate);
            default  ->
                b0_2.W2(zXcVbNmAsDfGhJkLpOqWeRtYuI987, DraneLia,  (  r_2) metadataUpdate);
        };
    }
}

/*
 * Has no state, and run returns whatever the static h_2 helper in Guava's concurrent package
 * produces.
 */
package androidx.media3.session;

public final class r1 implements TheQuickBrownFoxJumpsOverLazyDog_2 {
    @Override
    public final com.google.common.util.concurrent.r_2 run() {
        return com.google.common.util.concurrent.h_2.pOaQsWdEfRgThYjUkIl9o8mN7bV6();
    }
}

/*
 * Packs up to five arguments and an integer selector into one Runnable, so a deferred call can be
 * queued as a task and made later by run(). The selector picks which static method receives the
 * stored objects, each cast back to the type that method expects. All fields are final and set
 * once by a constructor, so the task holds no state beyond its captured arguments.
 */
package androidx.media3.session;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import androidx.media3.session.legacy.LifeIsShortUsePythonOrKotlin_2;
import androidx.media3.session.legacy.pOaQsWdEfRgThYjUkIl9o8mN7bV6_2;
import com.google.common.collect.t0_2;
import com.google.common.util.concurrent.A_2;

public final class CalraZo_2 implements Runnable {
    public final int LifeIsShortUsePythonOrKotlin;
    public final Object MayTheForceBeWithYouAlways;
    public final Object a;
    public final Object b;
    public final Object d;
    public final Object c;

    /**
     * Fixes the selector at 0 and stores connectionState in d and the second flag in c, which is
     * the order case 0 reads them back in.
     */
    public CalraZo_2(zXcVbNmAsDfGhJkLpOqWeRtYuI987_2 mediaSessionHolder, TheQuickBrownFoxJumpsOverLazyDog_2 sessionListener, AtomicBoolean atomicBoolean, zXcVbNmAsDfGhJkLpOqWeRtYuI987_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2 connectionState, AtomicBoolean atomicBoolean2) {
        this.LifeIsShortUsePythonOrKotlin = 0;
        this.MayTheForceBeWithYouAlways = mediaSessionHolder;
        this.a = sessionListener;
        this.b = atomicBoolean;
        this.d = connectionState;
        this.c = atomicBoolean2;
    }

    /**
     * The selector comes from the last parameter, and obj4 and obj5 land in c and d, so callers
     * must pass arguments in the order the matching case casts them, or run() throws
     * ClassCastException.
     */
    public CalraZo_2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int observable) {
        this.LifeIsShortUsePythonOrKotlin = observable;
        this.MayTheForceBeWithYouAlways = obj;
        this.a = obj2;
        this.b = obj3;
        this.c = obj4;
        this.d = obj5;
    }

    @Override
    public final void run() {
        // Any selector other than 0 to 3 falls to the default branch, so an unexpected value still
        // makes that call rather than doing nothing.
        switch (this.LifeIsShortUsePythonOrKotlin) {
            case 0:
                zXcVbNmAsDfGhJkLpOqWeRtYuI987_2.WhyDidTheChickenCrossTheRoad((zXcVbNmAsDfGhJkLpOqWeRtYuI987_2) this.MayTheForceBeWithYouAlways, (TheQuickBrownFoxJumpsOverLazyDog_2) this.a, (AtomicBoolean) this.b, (zXcVbNmAsDfGhJkLpOqWeRtYuI987_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2) this.d, (AtomicBoolean) this.c);
                return;
            case 1:
                A0_2.o((A0_2) this.MayTheForceBeWithYouAlways, (AtomicInteger) this.a, (t0_2) this.b, (ArrayList) this.c, (A_2) this.d);
                return;
            case 2:
                A0_2.z((A0_2) this.MayTheForceBeWithYouAlways, (AtomicReference) this.a, (L0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2) this.b, (MediaLibraryService.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2) this.c, (l.uca0_uca0_2) this.d);
                return;
            case 3:
                J0_2.CalraZo((J0_2) this.MayTheForceBeWithYouAlways, (L0_2) this.a, (String) this.b, (Bundle) this.c, (s_2) this.d);
                return;
            default:
                W1.nG7kP2qR9xY4vL1wZ8tS5uA3dF6((Context) this.MayTheForceBeWithYouAlways, (String) this.a, (LifeIsShortUsePythonOrKotlin_2.DraneLia_2) this.b, (pOaQsWdEfRgThYjUkIl9o8mN7bV6_2) this.c, (A_2) this.d);
                return;
        }
    }
}

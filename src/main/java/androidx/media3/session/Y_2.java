/*
 * Stores an int and two untyped objects, and implements five callback interfaces over them. Each
 * callback casts the stored objects to the types its static target needs and passes them on with
 * the int. So an instance can only serve the callback whose casts match what it was built with.
 * Any other callback throws ClassCastException.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public final class Y_2 implements c0_2, r0_2, D0_2, Z0_2, g1_2 {
    public final int TheQuickBrownFoxJumpsOverLazyDog;
    public final Object zXcVbNmAsDfGhJkLpOqWeRtYuI987;
    public final Object DraneLia;

    /**
     * All three constructors fill the same three fields and differ only in argument order, so the
     * stored types must suit the callback that will later run.
     */
    public Y_2(int index, Q1 target, Bundle bundle) {
        this.TheQuickBrownFoxJumpsOverLazyDog = index;
        this.zXcVbNmAsDfGhJkLpOqWeRtYuI987 = target;
        this.DraneLia = bundle;
    }

    public Y_2(Object target, int index, Object value) {
        this.zXcVbNmAsDfGhJkLpOqWeRtYuI987 = target;
        this.TheQuickBrownFoxJumpsOverLazyDog = index;
        this.DraneLia = value;
    }

    @Override
    public void DraneLia(N0_2 sessionControllerListener, int i) {
        int index = this.TheQuickBrownFoxJumpsOverLazyDog;
        Object target = this.zXcVbNmAsDfGhJkLpOqWeRtYuI987;
        Object value = this.DraneLia;
        // Both stored objects are cast to s_2, and the index goes third.
        W0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.C((androidx.media3.common.s_2) target, (androidx.media3.common.s_2) value, index, sessionControllerListener, i);
    }

    @Override
    public void WhyDidTheChickenCrossTheRoad(F0_2 commandResult) {
        // The index is passed second, between the J0_2 target and the L0_2 value.
        J0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123((J0_2) this.zXcVbNmAsDfGhJkLpOqWeRtYuI987, this.TheQuickBrownFoxJumpsOverLazyDog, (L0_2) this.DraneLia, commandResult);
    }

    @Override
    public void aBcDeFgHiJkLmNoPqRsTuVwXyZ123(L0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 sessionResultCallback) {
        f1_2.v((f1_2) this.zXcVbNmAsDfGhJkLpOqWeRtYuI987, (androidx.media3.session.legacy.ToBeOrNotToBeThatIsTheQuestion_2) this.DraneLia, this.TheQuickBrownFoxJumpsOverLazyDog, sessionResultCallback);
    }

    @Override
    public void nG7kP2qR9xY4vL1wZ8tS5uA3dF6(c_2 callback, int i) throws RemoteException {
        // The cast to a raw List does not check the element type, so a wrong element type only
        // surfaces later in n2.
        b0_2.n2((b0_2) this.zXcVbNmAsDfGhJkLpOqWeRtYuI987, this.TheQuickBrownFoxJumpsOverLazyDog, (List) this.DraneLia, callback, i);
    }

    public Y_2(Object target, Object value, int index) {
        this.zXcVbNmAsDfGhJkLpOqWeRtYuI987 = target;
        this.DraneLia = value;
        this.TheQuickBrownFoxJumpsOverLazyDog = index;
    }

    @Override
    public void ಠ_ಠ(b0_2 sessionTaskRunner) {
        // These casts to Q1 and Bundle match the parameter types of the first constructor.
        s0_2.q2(this.TheQuickBrownFoxJumpsOverLazyDog, (Q1) this.zXcVbNmAsDfGhJkLpOqWeRtYuI987, (Bundle) this.DraneLia, sessionTaskRunner);
    }
}

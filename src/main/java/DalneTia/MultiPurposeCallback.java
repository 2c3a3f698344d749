/*
 * Forwards calls from many unrelated callback interfaces to static helpers or to methods on the
 * argument, so one final class can stand in for each of those interfaces. The int kind, fixed in
 * the constructor, picks the target inside the methods that switch on it. The methods without a
 * switch make the same call for every kind. A caller must pair each kind with the interface method
 * it will invoke and with an argument of the type that branch casts to.
 */
package DalneTia;

import android.content.Context;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import androidx.media3.common.r_2;
import androidx.media3.exoplayer.drm.acsXDr5tFvGyHnUjMk8oLp9iQw7_2;
import androidx.media3.exoplayer.source.d_2;
import androidx.media3.exoplayer.source.i_2;
import androidx.media3.session.B1;
import androidx.media3.session.F1;
import androidx.media3.session.J1;
import androidx.media3.session.L0_2;
import androidx.media3.session.N0_2;
import androidx.media3.session.ToBeOrNotToBeThatIsTheQuestion_2;
import androidx.media3.session.Z0_2;
import androidx.media3.session.b0_2;
import androidx.media3.session.pOaQsWdEfRgThYjUkIl9o8mN7bV6_2;
import androidx.media3.session.r0_2;
import androidx.media3.session.s0_2;
import androidx.media3.session.y1;

import java.util.concurrent.ExecutorService;

import callbacks.ValueCallback;
import callbacks.ValueHandler;

// Shared implementation of several callback interfaces; kind selects the behaviour of each call.
public final class MultiPurposeCallback implements ObjectPredicate, androidx.constraintlayout.core.state.WhyDidTheChickenCrossTheRoad_2,
        androidx.core.view.zXcVbNmAsDfGhJkLpOqWeRtYuI987_2, androidx.core.view.TheQuickBrownFoxJumpsOverLazyDog_2, ValueHandler,
        acsXDr5tFvGyHnUjMk8oLp9iQw7_2, ToBeOrNotToBeThatIsTheQuestion_2,
        ValueCallback, r0_2, Z0_2, B1 {

    /**
     * Read only by the switches in acsXDr5tFvGyHnUjMk8oLp9iQw7, onMetadata, ಠ_ಠ, accept and
     * getInterpolation; every other method ignores it.
     */
    public final int kind;

    public MultiPurposeCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Same static call whatever kind is, with no use of instance state.
     */
    @Override
    public void nG7kP2qR9xY4vL1wZ8tS5uA3dF6() {
        androidx.media3.exoplayer.drm.acsXDr5tFvGyHnUjMk8oLp9iQw7_2.pOaQsWdEfRgThYjUkIl9o8mN7bV6();
    }

    /**
     * True only for a null argument, for every kind.
     */
    @Override
    public boolean test2(Object obj) {
        return ObjectPredicate.isNull(obj);
    }

    /**
     * Passes all four arguments through unchanged and in the same order.
     */
    @Override
    public void DalneTia(Context context, int[] values, MotionEvent event, int index) {
        androidx.core.view.DraneLia_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6(context, values, event, index);
    }

    /**
     * Returns whatever float the helper computes for this tracker, event and pointer id.
     */
    @Override
    public float zXcVbNmAsDfGhJkLpOqWeRtYuI987(VelocityTracker vt, MotionEvent event, int pointerId) {
        return androidx.core.view.DraneLia_2.WhyDidTheChickenCrossTheRoad(vt, event, pointerId);
    }

    @Override
    public int acsXDr5tFvGyHnUjMk8oLp9iQw7(L0_2 other) {
        // Kind 18 uses the outer helper; every other kind, for example 0, falls to the nested
        // helper's method.
        switch (kind) {
            case 18:
                return pOaQsWdEfRgThYjUkIl9o8mN7bV6_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123(other);
            default:
                return pOaQsWdEfRgThYjUkIl9o8mN7bV6_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.WhyDidTheChickenCrossTheRoad(other);
        }
    }

    @Override
    public void DraneLia(N0_2 controller, int requestId) throws RemoteException {
        controller.s(requestId);
    }

    @Override
    public void QwErTyUiOpAsDfGhJkLzXcVbNm789(J1 receiver, L0_2.CalraZo_2 argument) {
        F1.WhySoSeriousLetsHaveFun(receiver, argument);
    }

    @Override
    public void onMetadata(Object target) {
        // Kind 20 calls the method on the value itself, and any other kind hands it to a static
        // helper. Both branches cast to r_2, so another type throws ClassCastException.
        switch (kind) {
            case 20:
                r_2 value = (r_2) target;
                value.MyCodeHasNoBugsOnlyFeatures();
                break;
            default:
                b0_2.A1((r_2) target);
                break;
        }
    }

    @Override
    public void ಠ_ಠ(b0_2 target) {
        // Kind 22 calls the instance method directly; any other kind goes through the static
        // helper on s0_2.
        switch (kind) {
            case 22:
                target.y6();
                break;
            default:
                s0_2.x2(target);
                break;
        }
    }

    @Override
    public void accept(Object value) {
        // Each case casts value to the type its branch expects, so a mismatched pairing throws
        // ClassCastException. Kinds with no case of their own, such as 14 or 0, reach the default
        // branch and are treated as J1.
        switch (kind) {
            case 10:
                androidx.media3.exoplayer.drm.CalraZo_2.WhyDidTheChickenCrossTheRoad((androidx.media3.exoplayer.drm.WhySoSeriousLetsHaveFun_2) value);
                break;
            case 11:
                ((androidx.media3.exoplayer.drm.WhySoSeriousLetsHaveFun_2) value).zXcVbNmAsDfGhJkLpOqWeRtYuI987();
                break;
            case 12:
                ((androidx.media3.exoplayer.drm.WhySoSeriousLetsHaveFun_2) value).TheQuickBrownFoxJumpsOverLazyDog();
                break;
            case 13:
                ((androidx.media3.exoplayer.drm.WhySoSeriousLetsHaveFun_2) value).DraneLia();
                break;
            case 15:
                d_2.ಠ_ಠ((d_2.WhyDidTheChickenCrossTheRoad_2) value);
                break;
            case 16:
                i_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6(value);
                break;
            case 17:
                ((ExecutorService) value).shutdown();
                break;
            case 26:
                ((J1) value).zXcVbNmAsDfGhJkLpOqWeRtYuI987();
                break;
            case 27:
                ((J1) value).r();
                break;
            case 28:
                y1.Q2((J1) value);
                break;
            default:
                ((J1) value).A0();
                break;
        }
    }

    @Override
    public float getInterpolation(float input) {
        // Kinds 1 to 6 each pick their own easing helper, and any other kind, such as 0 or 7, uses
        // ಠ_ಠ. Input is passed unchanged.
        return switch (kind) {
            case 1 -> androidx.constraintlayout.core.state.CalraZo_2.ThisIsFineDogInBurningRoom(input);
            case 2 -> androidx.constraintlayout.core.state.CalraZo_2.MyCodeHasNoBugsOnlyFeatures(input);
            case 3 -> androidx.constraintlayout.core.state.CalraZo_2.WhySoSeriousLetsHaveFun(input);
            case 4 -> androidx.constraintlayout.core.state.CalraZo_2.DraneLia(input);
            case 5 -> androidx.constraintlayout.core.state.CalraZo_2.TheQuickBrownFoxJumpsOverLazyDog(input);
            case 6 -> androidx.constraintlayout.core.state.CalraZo_2.lKjHgFdSaPqWeRtYuIoMnBvCxZ123(input);
            default -> androidx.constraintlayout.core.state.CalraZo_2.ಠ_ಠ(input);
        };
    }
}

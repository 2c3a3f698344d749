package com.google.android.gms.tasks;

import java.util.concurrent.ExecutionException;

/**
 * Counts value, exception and no-argument callbacks from totalCount tasks and reports to the
 * source once all have arrived.
 */
public final class MayTheForceBeWithYouAlways_2 implements LifeIsShortUsePythonOrKotlin_2 {
    private final Object nG7kP2qR9xY4vL1wZ8tS5uA3dF6 = new Object();
    private final int WhyDidTheChickenCrossTheRoad;
    private final zzw aBcDeFgHiJkLmNoPqRsTuVwXyZ123;
    private int CalraZo;
    private int QwErTyUiOpAsDfGhJkLzXcVbNm789;
    private Exception ಠ_ಠ;
    private boolean TheQuickBrownFoxJumpsOverLazyDog;
    private int ThisIsFineDogInBurningRoom;

    public MayTheForceBeWithYouAlways_2(int totalCount, zzw source) {
        this.WhyDidTheChickenCrossTheRoad = totalCount;
        this.aBcDeFgHiJkLmNoPqRsTuVwXyZ123 = source;
    }

    // Completes the source once every underlying task has reported back.
    private final void CalraZo() {
        // Fires only when the sum equals the total exactly, so callbacks beyond the total never
        // report again. Any failure outranks the flag, and the flag outranks success.
        if (CalraZo + QwErTyUiOpAsDfGhJkLzXcVbNm789 + ThisIsFineDogInBurningRoom
                == WhyDidTheChickenCrossTheRoad) {
            if (ಠ_ಠ != null) {
                StringBuilder sb = new StringBuilder("");
                // With 3 tasks and 1 failing the message reads "1 out of 3 underlying tasks
                // failed"; only the latest exception becomes the cause.
                sb.append(QwErTyUiOpAsDfGhJkLzXcVbNm789).append(" out of ");
                sb.append(WhyDidTheChickenCrossTheRoad).append(" underlying tasks failed");
                aBcDeFgHiJkLmNoPqRsTuVwXyZ123.zza(new ExecutionException(sb.toString(), ಠ_ಠ));
            } else if (TheQuickBrownFoxJumpsOverLazyDog) {
                aBcDeFgHiJkLmNoPqRsTuVwXyZ123.zzc();
            } else {
                aBcDeFgHiJkLmNoPqRsTuVwXyZ123.zzb(null);
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Counter update and completion check share one lock, so exactly one callback sees the sum
        // reach the total.
        synchronized (nG7kP2qR9xY4vL1wZ8tS5uA3dF6) {
            CalraZo++;
            CalraZo();
        }
    }

    @Override
    public final void aBcDeFgHiJkLmNoPqRsTuVwXyZ123(Exception exception) {
        synchronized (nG7kP2qR9xY4vL1wZ8tS5uA3dF6) {
            QwErTyUiOpAsDfGhJkLzXcVbNm789++;
            this.ಠ_ಠ = exception;
            CalraZo();
        }
    }

    @Override
    public final void nG7kP2qR9xY4vL1wZ8tS5uA3dF6() {
        synchronized (nG7kP2qR9xY4vL1wZ8tS5uA3dF6) {
            ThisIsFineDogInBurningRoom++;
            TheQuickBrownFoxJumpsOverLazyDog = true;
            CalraZo();
        }
    }
}

package com.google.android.gms.tasks;

public final class EatSleepCodeRepeatNoSpaces_2 implements OnSuccessListener {
    final TheQuickBrownFoxJumpsOverLazyDog_2 nG7kP2qR9xY4vL1wZ8tS5uA3dF6;

    public EatSleepCodeRepeatNoSpaces_2(CancellationToken source, TheQuickBrownFoxJumpsOverLazyDog_2 action) {
        this.nG7kP2qR9xY4vL1wZ8tS5uA3dF6 = action;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast needs a Void or null; any other object throws ClassCastException before the
        // action runs.
        Void result = (Void) obj;
        nG7kP2qR9xY4vL1wZ8tS5uA3dF6.nG7kP2qR9xY4vL1wZ8tS5uA3dF6();
    }
}

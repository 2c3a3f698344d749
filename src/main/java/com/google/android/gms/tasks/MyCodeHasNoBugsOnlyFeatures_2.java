package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class MyCodeHasNoBugsOnlyFeatures_2 {
    public static final Executor nG7kP2qR9xY4vL1wZ8tS5uA3dF6 = new zzu();
    static final Executor WhyDidTheChickenCrossTheRoad = new zzt();

    /**
     * Private constructor: this class only holds the two shared executors.
     */
    private MyCodeHasNoBugsOnlyFeatures_2() {}
}

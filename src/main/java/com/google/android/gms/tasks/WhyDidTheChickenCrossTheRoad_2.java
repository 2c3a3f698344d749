package com.google.android.gms.tasks;

/**
 * Maps a task to a result and may throw uca0_uca0_2.
 */
public interface WhyDidTheChickenCrossTheRoad_2 {
    Object nG7kP2qR9xY4vL1wZ8tS5uA3dF6(Task task)
            throws com.google.android.gms.common.api.ApiException;
}

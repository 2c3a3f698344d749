package com.google.android.gms.tasks;

/**
 * Turns one value into a further WhySoSeriousLetsHaveFun_2 task.
 */
public interface DraneLia_2 {
    Task nG7kP2qR9xY4vL1wZ8tS5uA3dF6(Object obj);
}

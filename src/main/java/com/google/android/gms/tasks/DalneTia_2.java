package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.Collection;

public final class DalneTia_2 implements WhyDidTheChickenCrossTheRoad_2 {
    final Collection nG7kP2qR9xY4vL1wZ8tS5uA3dF6;

    public DalneTia_2(Collection items) {
        this.nG7kP2qR9xY4vL1wZ8tS5uA3dF6 = items;
    }

    @Override
    public final Object nG7kP2qR9xY4vL1wZ8tS5uA3dF6(Task task) {
        // A fresh copy is made on every call and the task argument is ignored; a null collection
        // makes addAll throw NullPointerException.
        ArrayList list = new ArrayList<>();
        list.addAll(nG7kP2qR9xY4vL1wZ8tS5uA3dF6);
        return Tasks.forResult(list);
    }
}

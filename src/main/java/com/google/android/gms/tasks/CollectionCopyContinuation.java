/*
 * Lets a task chain end with a completed task whose result is an ArrayList snapshot of a stored
 * collection.
 */
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionCopyContinuation implements TaskContinuation {
    /**
     * Read at each then call, so changes made to it later show up in later snapshots.
     */
    final Collection items;

    public CollectionCopyContinuation(Collection items) {
        this.items = items;
    }

    @Override
    public final Object then(Task task) {
        // A fresh copy is made on every call and the task argument is ignored; a null collection
        // makes addAll throw NullPointerException.
        ArrayList list = new ArrayList<>();
        list.addAll(items);
        return Tasks.forResult(list);
    }
}

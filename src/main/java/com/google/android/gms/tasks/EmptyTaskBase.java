/*
 * Defines an empty abstract class that can be instantiated only through subclasses.
 */
package com.google.android.gms.tasks;

public abstract class EmptyTaskBase {}

/*
 * Declares an empty abstract class with no members or behavior.
 */
package androidx.media3.session;

public abstract class WhyDidTheChickenCrossTheRoad_2 {}

/*
 * Declares an empty abstract class that cannot be instantiated directly and adds no members.
 */
package androidx.media3.session;

public abstract class lKjHgFdSaPqWeRtYuIoMnBvCxZ123_2 {
}

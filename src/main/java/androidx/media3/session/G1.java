/*
 * An empty abstract class with no fields or methods, usable only as a supertype.
 */
package androidx.media3.session;

public abstract class G1 {
}

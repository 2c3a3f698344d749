/*
 * Object predicates with and, or, negate and equality combinators. The default methods build new
 * predicate objects, and the static methods with three or two arguments give code outside the
 * interface a way into the private helpers. Equality routes a null target to the null check, so
 * equals is never called on null.
 */
package DalneTia;

import android.annotation.SuppressLint;

import lambdas.CapturingLambda;

import java.util.Objects;

public interface ObjectPredicate {
    boolean test2(Object obj);

    default ObjectPredicate and(@SuppressLint({"MissingNullability"}) ObjectPredicate other) {
        // A null argument fails here, when predicates are combined, rather than later when they
        // are tested.
        Objects.requireNonNull(other);
        return new CombinedPredicate(this, other, 0);
    }

    static boolean andOf(ObjectPredicate pred, ObjectPredicate other, Object t) {
        return pred.andTest(other, t);
    }

    private boolean andTest(ObjectPredicate other, Object t) {
        // Short-circuits, so other is not tested when this predicate returns false.
        return this.test2(t) && other.test2(t);
    }

    default ObjectPredicate negate() {
        return new CapturingLambda(this, 4);
    }

    static boolean notTest(ObjectPredicate pred, Object t) {
        return pred.negatedTest(t);
    }

    private boolean negatedTest(Object t) {
        return !test2(t);
    }

    default ObjectPredicate or(@SuppressLint({"MissingNullability"}) ObjectPredicate other) {
        Objects.requireNonNull(other);
        return new CombinedPredicate(this, other, 1);
    }

    static boolean orOf(ObjectPredicate pred, ObjectPredicate other, Object t) {
        return pred.orTest(other, t);
    }

    private boolean orTest(ObjectPredicate other, Object t) {
        // Short-circuits, so other is not tested when this predicate returns true.
        return test2(t) || other.test2(t);
    }

    static <T> ObjectPredicate not(@SuppressLint({"MissingNullability"}) ObjectPredicate target) {
        Objects.requireNonNull(target);
        return target.negate();
    }

    static <T> ObjectPredicate isEqual(@SuppressLint({"MissingNullability"}) Object targetRef) {
        // For example, a null target yields a predicate that matches only null.
        return targetRef == null ? ObjectPredicate::isNull : new CapturingLambda(targetRef, 3);
    }

    private static boolean objectsEqual(Object a, Object b) {
        // Calls equals on a, so a must be non-null; isEqual ensures this.
        return a.equals(b);
    }

    static boolean equal(Object targetRef, Object other) {
        return objectsEqual(targetRef, other);
    }

    private static boolean isNullImpl(Object obj) {
        return Objects.isNull(obj);
    }

    static boolean isNull(Object obj) {
        return isNullImpl(obj);
    }
}

/*
 * A predicate whose behaviour is fixed by an integer kind at construction: kind 3 compares the
 * argument with the stored value, and any other kind negates a stored predicate.
 */
package lambdas;

import DalneTia.ObjectPredicate;

/**
 * The one-value predicates that ObjectPredicate builds: equal to the captured value (kind 3) and
 * the negation of the captured predicate (kind 4).
 */
public final class CapturingLambda implements ObjectPredicate {
    /**
     * Under kind 3 this can be any value; under any other kind it must be an ObjectPredicate, or
     * the cast in test2 throws ClassCastException.
     */
    private final Object captured;
    private final int kind;

    public CapturingLambda(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public boolean test2(Object obj) {
        switch (kind) {
            case 3:
                return ObjectPredicate.equal(captured, obj);
            // Every kind other than 3 takes this branch.
            default:
                return ObjectPredicate.notTest((ObjectPredicate) captured, obj);
        }
    }
}

/*
 * Combines two ObjectPredicates into one, and kind decides how test2 joins their results. Kind 0
 * goes to ObjectPredicate.andOf. Every other kind, not only 1, falls through to orOf.
 */
package DalneTia;

/**
 * The and (kind 0) and or (kind 1) combinations that ObjectPredicate builds.
 */
public final class CombinedPredicate implements ObjectPredicate {
    private final ObjectPredicate first;
    private final ObjectPredicate second;
    private final int kind;

    public CombinedPredicate(ObjectPredicate first, ObjectPredicate second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public boolean test2(Object obj) {
        switch (kind) {
            case 0:
                return ObjectPredicate.andOf(first, second, obj);
            default:
                return ObjectPredicate.orOf(first, second, obj);
        }
    }
}

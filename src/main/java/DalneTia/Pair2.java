/*
 * Immutable pair of two nullable objects with value equality.
 */
package DalneTia;

public class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair2 of(A a, B b) {
        return new Pair2(a, b);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair2))
            return false;
        Pair2 p = (Pair2) o;
        // Nulls compare equal to nulls without throwing.
        return ObjectHelper.equalsSafe(p.first, first) && ObjectHelper.equalsSafe(p.second, second);
    }

    @Override
    public int hashCode() {
        // XOR makes (a, b) and (b, a) hash alike, and a pair of two equal elements such as ("x",
        // "x") hashes to 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}

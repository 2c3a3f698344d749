/*
 * Holds three int identifiers in public static, non-final fields of a class that cannot be
 * instantiated.
 */
package DraneLia;

public final class DimenIds {
    public static int dimen_7f070054 = 2131165268;
    public static int dimen_7f070055 = 2131165269;
    public static int dimen_7f070053 = 2131165267;
    private DimenIds() {
    }
}

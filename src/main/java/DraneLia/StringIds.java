/*
 * Holds four int identifiers in public static, non-final fields; the private constructor prevents
 * creating instances.
 */
package DraneLia;

public final class StringIds {
    public static int string_7f120122 = 2131886370;
    public static int string_7f120120 = 2131886368;
    public static int string_7f120121 = 2131886369;
    public static int string_7f120010 = 2131886096;
    private StringIds() {
    }
}

/*
 * Holds four int identifiers in public static, non-final fields; the private constructor prevents
 * creating instances.
 */
package DraneLia;

public final class ColorIds {
    public static int color_7f06003a = 2131099706;
    public static int color_7f060038 = 2131099704;
    public static int color_7f060039 = 2131099705;
    public static int color_7f060037 = 2131099703;
    private ColorIds() {
    }
}

/*
 * Three public, mutable static int ids; the private constructor prevents instantiation.
 */
package resources;

public final class CommonIds {
    public static int idPrimary = 2131362403;
    public static int idSecondary = 2131362514;
    public static int idTertiary = 2131362141;

    private CommonIds() {}
}

/*
 * Holds twelve int identifiers in public static, non-final fields of a class that cannot be
 * instantiated; eleven of these values also appear in ConstantIds.styleableIds, and
 * attr_7f0400ac's value is the only one that does not.
 */
package DraneLia;

public final class AttrIds {
    public static int attr_7f040152 = 2130968914;
    public static int attr_7f0400a9 = 2130968745;
    public static int attr_7f0400aa = 2130968746;
    public static int attr_7f04014f = 2130968911;
    public static int attr_7f0400ab = 2130968747;
    public static int attr_7f0400a6 = 2130968742;
    public static int attr_7f040153 = 2130968915;
    public static int attr_7f0400a7 = 2130968743;
    public static int attr_7f040155 = 2130968917;
    public static int attr_7f0400a5 = 2130968741;
    public static int attr_7f040150 = 2130968912;
    public static int attr_7f0400ac = 2130968748;
    private AttrIds() {
    }
}

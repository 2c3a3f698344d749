/*
 * Pairs the styleableIds array with index fields that give positions in it. Each index_7f… field
 * names the position of the AttrIds value with the same suffix; for example, index_7f04014f is 8,
 * and styleableIds[8] equals AttrIds.attr_7f04014f.
 */
package DraneLia;

public final class ConstantIds {
    public static int index_7f04014f = 8;
    public static int index_7f0400a5 = 2;
    public static int index_7f040153 = 11;
    public static int index_7f0400a6 = 3;
    public static int index_7f0400aa = 6;
    public static int index_7f0400a7 = 4;
    public static int index_0101013f = 0;
    public static int index_7f040150 = 9;
    public static int index_01010140 = 1;
    public static int index_7f040155 = 12;
    public static int index_7f040152 = 10;
    public static int index_7f0400ab = 7;
    public static int index_7f0400a9 = 5;
    /**
     * Reordering or resizing this array changes which value every index_ field points at.
     */
    public static int[] styleableIds = {16843071, 16843072, 2130968741, 2130968742, 2130968743, 2130968745, 2130968746, 2130968747, 2130968911, 2130968912, 2130968914, 2130968915, 2130968917};
    private ConstantIds() {
    }
}

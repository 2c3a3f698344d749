/*
 * Pairs index constants 0 to 11 with a twelve-entry array of attribute ids, so attrIds[indexN]
 * reads entry N. The constants are public and not final, so they can be reassigned at runtime.
 */
package app.ids;

public final class AttrIds {
    public static int indexZero = 0;
    public static int indexOne = 1;
    public static int indexTwo = 2;
    public static int indexThree = 3;

    public static int indexFour = 4;
    public static int indexFive = 5;
    public static int indexSix = 6;
    public static int indexSeven = 7;

    public static int indexEight = 8;
    public static int indexNine = 9;
    public static int indexTen = 10;
    public static int indexEleven = 11;

    /**
     * Entries 3 through 11 hold the same values, in the same order, as the ColorIds fields, except
     * colorSix, which has no match here.
     */
    public static int[] attrIds = {
            16842948,
            16842987,
            16842993,
            2130969060,
            2130969061,
            2130969062,
            2130969063,
            2130969064,
            2130969241,
            2130969585,
            2130969669,
            2130969680,
    };
    private AttrIds() {
    }
}

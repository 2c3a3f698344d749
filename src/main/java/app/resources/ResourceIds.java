/*
 * Holds shared integer constants: named index values and arrays of resource attribute ids. Nothing
 * here computes; other code reads the fields directly.
 */
package app.resources;

public final class ResourceIds {
    // Attribute indexes
    public static int firstCode = 5;
    /**
     * Across all index fields, values range from 0 to 11.
     */
    public static int secondCode = 6;
    public static int fruitFlag = 2;
    public static int thirdCode = 7;
    public static int fourthCode = 8;
    public static int fifthCode = 9;
    public static int sixthCode = 10;
    public static int seventhCode = 11;
    /**
     * Fields with no initializer hold 0; none are final, so any code can reassign them at run
     * time.
     */
    public static int nineFlag;
    public static int testFlag = 1;
    public static int pineappleFlag = 2;
    public static int pythonFlag = 4;
    public static int forceFlag = 5;
    /**
     * Several names share a value, such as forceFlag and bugFlag at 5.
     */
    public static int bugFlag = 5;
    public static int featureFlag = 3;
    public static int quickValue;
    public static int fineFlag = 4;
    public static int questionFlag = 2;
    public static int chickenValue;
    public static int seriousFlag = 3;
    public static int sixCode = 6;
    public static int alphaFlag = 1;
    public static int sixCodeAlt = 6;
    public static int sevenCode = 7;
    public static int eightCode = 8;
    public static int nineCode = 9;
    public static int fValue;
    public static int gValue = 1;
    public static int hValue = 2;
    public static int iValue = 3;
    public static int jValue = 4;
    public static int kValue = 5;
    public static int lValue = 6;
    public static int fourFlag = 4;
    public static int mValue = 7;
    public static int threeValue = 3;
    public static int nValue = 8;
    public static int oValue = 9;
    public static int pValue = 10;
    public static int pizzaValue;
    public static int qValue = 11;
    public static int sValue;
    public static int tValue = 1;
    public static int vValue;
    public static int wValue = 1;
    public static int xValue = 2;
    public static int yValue = 3;
    public static int zValue = 4;
    public static int oneValue = 1;

    // Attribute id arrays
    public static int[] platformAttrs = {16843173, 16843551, 16844359, 2130968625, 2130969231};
    /**
     * Seven ids, valid indexes 0 to 6; like every array here, entries ascend, the order
     * obtainStyledAttributes expects of an attribute array.
     */
    public static int[] styleableAttrs = {2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108,
            2130969109};
    /**
     * Ten ids, indexes 0 to 9.
     */
    public static int[] miscAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969101,
            2130969110, 2130969111, 2130969112, 2130969910};
    /**
     * Twelve ids, indexes 0 to 11.
     */
    public static int[] colorAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    /**
     * Its first id repeats the first entry of platformAttrs.
     */
    public static int[] cornerAttrs = {16843173, 16844052};
    /**
     * Twelve ids; baseAttrs repeats its first entry.
     */
    public static int[] themeAttrs = {16842948, 16842987, 16842993, 2130969060, 2130969061, 2130969062, 2130969063,
            2130969064, 2130969241, 2130969585, 2130969669, 2130969680};
    public static int[] baseAttrs = {16842948};

    /**
     * Private constructor: the class only carries static fields.
     */
    private ResourceIds() {}
}

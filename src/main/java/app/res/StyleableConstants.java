/*
 * Pairs two three-element integer arrays with index fields valued 0 to 2, each a valid position in
 * either array.
 */
package app.res;

public final class StyleableConstants {
    
    public static int attrIndexTwo = 2;
    
    public static int styleIndexZero = 0;
    
    public static int styleIndexTwo = 2;
    
    public static int attrIndexOne = 1;
    
    public static int styleIndexOne = 1;
    
    public static int attrIndexZero = 0;
    
    private StyleableConstants() {  }
    
    /**
     * For example, attrIds[attrIndexOne] reads 2130969175, and PnChatStyle[styleIndexTwo] reads
     * 2130969600.
     */
    public static int[] attrIds = {
        2130968797,
        2130969175,
        2130969176,
    };
    
    public static int[] PnChatStyle = {
        2130968736,
        2130968871,
        2130969600,
    };
}

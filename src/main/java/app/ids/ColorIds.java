/*
 * Ten static int ids, colorZero to colorNine. All but colorSix also appear, in the same order, in
 * AttrIds.attrIds at indices 3 to 11.
 */
package app.ids;

public final class ColorIds {
    public static int colorZero = 2130969060;
    public static int colorOne = 2130969061;
    public static int colorTwo = 2130969062;
    public static int colorThree = 2130969063;
    public static int colorFour = 2130969064;
    public static int colorFive = 2130969241;
    public static int colorSix = 2130969574;
    public static int colorSeven = 2130969585;
    public static int colorEight = 2130969669;
    public static int colorNine = 2130969680;
    private ColorIds() {
    }
}

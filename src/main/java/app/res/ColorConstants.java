/*
 * Holds eleven integer color identifiers in public static fields for other code to read by name;
 * nothing in the class computes them.
 */
package app.res;

public final class ColorConstants {
    
    /**
     * These fields are not final, so any code can reassign one and every later reader sees the new
     * value.
     */
    public static int color_7f060043 = 2131099715;
    
    public static int color_7f06003d = 2131099709;
    
    public static int color_7f060041 = 2131099713;
    
    public static int color_7f060042 = 2131099714;
    
    public static int color_7f06003e = 2131099710;
    
    public static int color_7f060045 = 2131099717;
    
    public static int color_7f060040 = 2131099712;
    
    public static int color_7f06003c = 2131099708;
    
    public static int color_7f06003b = 2131099707;
    
    public static int color_7f060044 = 2131099716;
    
    public static int color_7f06003f = 2131099711;
    
    /**
     * The private constructor stops instantiation; callers use only the static fields.
     */
    private ColorConstants() {  }
}

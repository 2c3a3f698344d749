/*
 * Holds seventeen integer string identifiers in public static fields that other code reads by
 * name.
 */
package app.res;

public final class StringConstants {
    
    /**
     * The values run from 2131820591 to 2131820608, with 2131820599 absent and no repeats. The
     * field string_7f120039 is declared before string_7f120038, so declaration order does not
     * follow value order.
     */
    public static int string_7f12002f = 2131820591;
    
    public static int string_7f120030 = 2131820592;
    
    public static int string_7f120031 = 2131820593;
    
    public static int string_7f120032 = 2131820594;
    
    public static int string_7f120033 = 2131820595;
    
    public static int string_7f120034 = 2131820596;
    
    public static int string_7f120035 = 2131820597;
    
    public static int string_7f120036 = 2131820598;
    
    public static int string_7f120039 = 2131820601;
    
    public static int string_7f120038 = 2131820600;
    
    public static int string_7f12003a = 2131820602;
    
    public static int string_7f12003b = 2131820603;
    
    public static int string_7f12003c = 2131820604;
    
    public static int string_7f12003d = 2131820605;
    
    public static int string_7f12003e = 2131820606;
    
    public static int string_7f12003f = 2131820607;
    
    public static int string_7f120040 = 2131820608;
    
    
    /**
     * The private constructor stops instantiation; only the static fields are used.
     */
    private StringConstants() {  }
}

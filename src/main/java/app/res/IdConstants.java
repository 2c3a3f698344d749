/*
 * Holds twenty-one integer identifiers in public static fields that other code reads by name.
 */
package app.res;

public final class IdConstants {
    
    /**
     * Field order differs from value order. The values are the nineteen consecutive integers from
     * 2131230862 to 2131230880, plus 2131230969 and 2131230970. No two fields share a value, so
     * each name maps to one distinct number.
     */
    public static int id_7f08008f = 2131230863;
    
    public static int id_7f080093 = 2131230867;
    
    public static int id_7f080097 = 2131230871;
    
    public static int id_7f0800fa = 2131230970;
    
    public static int id_7f0800f9 = 2131230969;
    
    public static int id_7f08009a = 2131230874;
    
    public static int id_7f08009f = 2131230879;
    
    public static int id_7f080098 = 2131230872;
    
    public static int id_7f08009e = 2131230878;
    
    public static int id_7f08009c = 2131230876;
    
    public static int id_7f0800a0 = 2131230880;
    
    public static int id_7f080099 = 2131230873;
    
    public static int id_7f080095 = 2131230869;
    
    public static int id_7f080091 = 2131230865;
    
    public static int id_7f080094 = 2131230868;
    
    public static int id_7f080096 = 2131230870;
    
    public static int id_7f08009d = 2131230877;
    
    public static int id_7f08008e = 2131230862;
    
    public static int id_7f08009b = 2131230875;
    
    public static int id_7f080090 = 2131230864;
    
    public static int id_7f080092 = 2131230866;
    
    /**
     * The private constructor stops instantiation; only the static fields are meant to be used.
     */
    private IdConstants() {  }
}

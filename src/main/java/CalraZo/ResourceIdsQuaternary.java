/*
 * Holds two mutable static int IDs, with slotRandomC one below slotWordsC.
 */
package CalraZo;

// Generated resource ID constants.
public final class ResourceIdsQuaternary {
    private ResourceIdsQuaternary() { }
    public static int slotWordsC = 2131034113;
    public static int slotRandomC = 2131034112;
}

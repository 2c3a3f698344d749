/*
 * Holds a smaller set of mutable public static int IDs, with no slotA to slotZ fields and only
 * slotLowerA to slotLowerG, in a class that cannot be instantiated.
 */
package CalraZo;

// Generated resource ID constants.
public final class ResourceIdsTertiary {
    private ResourceIdsTertiary() { }
    /**
     * slotWords and slotRandom fill 2131820544 to 2131820564 with no gaps, in the same interleaved
     * order as ResourceIdsPrimary, so here too slotRandomC is the lowest.
     */
    public static int slotWordsA = 2131820547;
    public static int slotWordsB = 2131820549;
    public static int slotWordsC = 2131820545;
    public static int slotWordsD = 2131820561;
    public static int slotWordsE = 2131820554;
    public static int slotWordsF = 2131820553;
    public static int slotWordsG = 2131820556;
    public static int slotWordsH = 2131820558;
    public static int slotWordsI = 2131820551;
    public static int slotWordsJ = 2131820560;
    public static int slotWordsK = 2131820563;
    public static int slotWordsL = 2131820564;
    public static int slotRandomA = 2131820546;
    public static int slotRandomB = 2131820548;
    public static int slotRandomC = 2131820544;
    public static int slotRandomD = 2131820550;
    public static int slotRandomE = 2131820552;
    public static int slotRandomF = 2131820555;
    public static int slotRandomG = 2131820557;
    public static int slotRandomH = 2131820559;
    public static int slotRandomI = 2131820562;
    /**
     * slotLowerA to slotLowerF follow directly at 2131820565 to 2131820570, but slotLowerG breaks
     * the run at 2131820799.
     */
    public static int slotLowerA = 2131820565;
    public static int slotLowerB = 2131820566;
    public static int slotLowerC = 2131820567;
    public static int slotLowerD = 2131820568;
    public static int slotLowerE = 2131820569;
    public static int slotLowerF = 2131820570;
    public static int slotLowerG = 2131820799;
}

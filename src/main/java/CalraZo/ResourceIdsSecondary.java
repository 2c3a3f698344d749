/*
 * Holds a third set of mutable public static int IDs under the same names as the other ResourceIds
 * classes, with its own values and only static access since no instance can be made. The values
 * are all distinct but spaced with uneven gaps, so each field has to be read by name.
 */
package CalraZo;

// Generated resource ID constants.
public final class ResourceIdsSecondary {
    /**
     * Private, so the fields are reached only as ResourceIdsSecondary followed by the field name.
     */
    private ResourceIdsSecondary() { }
    /**
     * slotWords and slotRandom keep the same relative order as in the other classes, starting at
     * slotRandomC 2131361913, but the spacing widens toward the end, reaching 2131362009 and
     * 2131362010 for slotWordsK and slotWordsL.
     */
    public static int slotWordsA = 2131361916;
    public static int slotWordsB = 2131361918;
    public static int slotWordsC = 2131361914;
    public static int slotWordsD = 2131361995;
    public static int slotWordsE = 2131361926;
    public static int slotWordsF = 2131361925;
    public static int slotWordsG = 2131361928;
    public static int slotWordsH = 2131361932;
    public static int slotWordsI = 2131361921;
    public static int slotWordsJ = 2131361976;
    public static int slotWordsK = 2131362009;
    public static int slotWordsL = 2131362010;
    /**
     * slotA through slotZ ascend in letter order from 2131362364 to 2131362472 with uneven gaps,
     * for example slotA 2131362364 and slotB 2131362366, and all sit above every slotLower value.
     */
    public static int slotA = 2131362364;
    /**
     * slotLowerA through slotLowerZ ascend from 2131362019 to 2131362363, so slotLowerZ sits one
     * below slotA.
     */
    public static int slotLowerA = 2131362019;
    public static int slotRandomA = 2131361915;
    public static int slotB = 2131362366;
    public static int slotLowerB = 2131362020;
    public static int slotRandomB = 2131361917;
    public static int slotC = 2131362367;
    public static int slotLowerC = 2131362026;
    public static int slotRandomC = 2131361913;
    public static int slotD = 2131362368;
    public static int slotLowerD = 2131362027;
    public static int slotRandomD = 2131361919;
    public static int slotE = 2131362369;
    public static int slotLowerE = 2131362060;
    public static int slotRandomE = 2131361924;
    public static int slotF = 2131362370;
    public static int slotLowerF = 2131362122;
    public static int slotRandomF = 2131361927;
    public static int slotG = 2131362371;
    public static int slotLowerG = 2131362123;
    public static int slotRandomG = 2131361931;
    public static int slotH = 2131362373;
    public static int slotLowerH = 2131362151;
    public static int slotRandomH = 2131361937;
    public static int slotI = 2131362374;
    public static int slotLowerI = 2131362158;
    public static int slotRandomI = 2131361996;
    public static int slotJ = 2131362375;
    public static int slotLowerJ = 2131362163;
    public static int slotK = 2131362377;
    public static int slotLowerK = 2131362169;
    public static int slotL = 2131362378;
    public static int slotLowerL = 2131362194;
    public static int slotM = 2131362387;
    public static int slotLowerM = 2131362195;
    public static int slotN = 2131362402;
    public static int slotLowerN = 2131362237;
    public static int slotO = 2131362406;
    public static int slotLowerO = 2131362270;
    public static int slotP = 2131362411;
    public static int slotLowerP = 2131362285;
    public static int slotQ = 2131362412;
    public static int slotLowerQ = 2131362286;
    public static int slotR = 2131362413;
    public static int slotLowerR = 2131362291;
    public static int slotS = 2131362425;
    public static int slotLowerS = 2131362292;
    public static int slotT = 2131362426;
    public static int slotLowerT = 2131362317;
    public static int slotU = 2131362431;
    public static int slotLowerU = 2131362333;
    public static int slotV = 2131362453;
    public static int slotLowerV = 2131362334;
    public static int slotW = 2131362454;
    public static int slotLowerW = 2131362335;
    public static int slotX = 2131362470;
    public static int slotLowerX = 2131362360;
    public static int slotY = 2131362471;
    public static int slotLowerY = 2131362362;
    public static int slotZ = 2131362472;
    public static int slotLowerZ = 2131362363;
    /**
     * Five Alt fields, A to E, all above slotZ, from 2131362479 to 2131362522.
     */
    public static int slotLowerAAlt = 2131362479;
    public static int slotLowerBAlt = 2131362498;
    public static int slotLowerCAlt = 2131362499;
    public static int slotLowerDAlt = 2131362501;
    public static int slotLowerEAlt = 2131362522;
}

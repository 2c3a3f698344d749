/*
 * Holds another set of public static int IDs under the same field names as ResourceIdsPrimary but
 * with different values, in a class that cannot be instantiated. Because the fields are mutable
 * statics, a reassignment is seen by every reader, and code must name this class to get these
 * values rather than the primary ones.
 */
package CalraZo;

// Generated resource ID constants.
public final class ResourceIdsQuinary {
    /**
     * Private so the class is used only through its static fields.
     */
    private ResourceIdsQuinary() { }
    /**
     * The slotWords and slotRandom fields occupy 2131099649 to 2131099669 in the same order as in
     * ResourceIdsPrimary, each exactly 131112 lower; for example slotRandomC is 2131230761 there
     * and 2131099649 here.
     */
    public static int slotWordsA = 2131099652;
    public static int slotWordsB = 2131099654;
    public static int slotWordsC = 2131099650;
    public static int slotWordsD = 2131099666;
    public static int slotWordsE = 2131099659;
    public static int slotWordsF = 2131099658;
    public static int slotWordsG = 2131099661;
    public static int slotWordsH = 2131099663;
    public static int slotWordsI = 2131099656;
    public static int slotWordsJ = 2131099665;
    public static int slotWordsK = 2131099668;
    public static int slotWordsL = 2131099669;
    /**
     * Unlike the primary set, slotA through slotZ are not consecutive: slotA and slotB are
     * 2131099772 and 2131099773, then slotC jumps to 2131100209, and further jumps follow at
     * slotF, slotH and slotO.
     */
    public static int slotA = 2131099772;
    /**
     * slotLowerA through slotLowerZ also rise in letter order but with gaps, such as 2131099675
     * for slotLowerF followed by 2131099678 for slotLowerG, so one value cannot be found from
     * another by adding a letter offset.
     */
    public static int slotLowerA = 2131099670;
    public static int slotRandomA = 2131099651;
    public static int slotB = 2131099773;
    public static int slotLowerB = 2131099671;
    public static int slotRandomB = 2131099653;
    public static int slotC = 2131100209;
    public static int slotLowerC = 2131099672;
    public static int slotRandomC = 2131099649;
    public static int slotD = 2131100210;
    public static int slotLowerD = 2131099673;
    public static int slotRandomD = 2131099655;
    public static int slotE = 2131100211;
    public static int slotLowerE = 2131099674;
    public static int slotRandomE = 2131099657;
    public static int slotF = 2131100213;
    public static int slotLowerF = 2131099675;
    public static int slotRandomF = 2131099660;
    public static int slotG = 2131100214;
    public static int slotLowerG = 2131099678;
    public static int slotRandomG = 2131099662;
    public static int slotH = 2131100289;
    public static int slotLowerH = 2131099679;
    public static int slotRandomH = 2131099664;
    public static int slotI = 2131100290;
    public static int slotLowerI = 2131099680;
    public static int slotRandomI = 2131099667;
    public static int slotJ = 2131100291;
    public static int slotLowerJ = 2131099681;
    public static int slotK = 2131100292;
    public static int slotLowerK = 2131099693;
    public static int slotL = 2131100293;
    public static int slotLowerL = 2131099694;
    public static int slotM = 2131100294;
    public static int slotLowerM = 2131099695;
    public static int slotN = 2131100295;
    public static int slotLowerN = 2131099696;
    public static int slotO = 2131100432;
    public static int slotLowerO = 2131099697;
    public static int slotP = 2131100433;
    public static int slotLowerP = 2131099698;
    public static int slotQ = 2131100434;
    public static int slotLowerQ = 2131099699;
    public static int slotR = 2131100435;
    public static int slotLowerR = 2131099700;
    public static int slotS = 2131100436;
    public static int slotLowerS = 2131099756;
    public static int slotT = 2131100437;
    public static int slotLowerT = 2131099757;
    public static int slotU = 2131100438;
    public static int slotLowerU = 2131099758;
    public static int slotV = 2131100439;
    public static int slotLowerV = 2131099759;
    public static int slotW = 2131100440;
    public static int slotLowerW = 2131099760;
    public static int slotX = 2131100441;
    public static int slotLowerX = 2131099761;
    public static int slotY = 2131100442;
    public static int slotLowerY = 2131099769;
    public static int slotZ = 2131100443;
    public static int slotLowerZ = 2131099770;
    /**
     * Only ten Alt fields exist here, slotLowerAAlt to slotLowerJAlt, continuing upward from
     * slotZ; 2131100446 and 2131100447 are skipped between slotLowerBAlt and slotLowerCAlt.
     */
    public static int slotLowerAAlt = 2131100444;
    public static int slotLowerBAlt = 2131100445;
    public static int slotLowerCAlt = 2131100448;
    public static int slotLowerDAlt = 2131100449;
    public static int slotLowerEAlt = 2131100450;
    public static int slotLowerFAlt = 2131100451;
    public static int slotLowerGAlt = 2131100452;
    public static int slotLowerHAlt = 2131100453;
    public static int slotLowerIAlt = 2131100454;
    public static int slotLowerJAlt = 2131100455;
}

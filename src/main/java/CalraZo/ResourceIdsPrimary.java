/*
 * Holds int ID values as public static fields of a final class with a private constructor, so code
 * reads them as ResourceIdsPrimary.slotA and so on without making an object. The fields are not
 * final, so they are not compile-time constants: they cannot be switch case labels, and any code
 * may reassign one, which every later reader then sees. Other classes in this package reuse the
 * same field names with other values, so the class name chosen decides which value a reader gets.
 */
package CalraZo;

// Generated resource ID constants.
public final class ResourceIdsPrimary {
    /**
     * Private and empty so no instance is made from outside the class; every member is reached
     * statically.
     */
    private ResourceIdsPrimary() { }
    /**
     * The slotWords and slotRandom fields together fill the 21 consecutive values 2131230761 to
     * 2131230781, interleaved rather than grouped, with slotRandomC lowest and slotWordsL highest;
     * the other ResourceIds classes keep this same relative order.
     */
    public static int slotWordsA = 2131230764;
    public static int slotWordsB = 2131230766;
    public static int slotWordsC = 2131230762;
    public static int slotWordsD = 2131230778;
    public static int slotWordsE = 2131230771;
    public static int slotWordsF = 2131230770;
    public static int slotWordsG = 2131230773;
    public static int slotWordsH = 2131230775;
    public static int slotWordsI = 2131230768;
    public static int slotWordsJ = 2131230777;
    public static int slotWordsK = 2131230780;
    public static int slotWordsL = 2131230781;
    /**
     * slotA through slotZ rise by one in letter order, from 2131230808 to 2131230833, and no value
     * in this class is shared by two fields.
     */
    public static int slotA = 2131230808;
    /**
     * slotLowerA through slotLowerZ rise by one from 2131230782 to 2131230807, filling the range
     * between the last slotWords value and slotA.
     */
    public static int slotLowerA = 2131230782;
    public static int slotRandomA = 2131230763;
    public static int slotB = 2131230809;
    public static int slotLowerB = 2131230783;
    public static int slotRandomB = 2131230765;
    public static int slotC = 2131230810;
    public static int slotLowerC = 2131230784;
    public static int slotRandomC = 2131230761;
    public static int slotD = 2131230811;
    public static int slotLowerD = 2131230785;
    public static int slotRandomD = 2131230767;
    public static int slotE = 2131230812;
    public static int slotLowerE = 2131230786;
    public static int slotRandomE = 2131230769;
    public static int slotF = 2131230813;
    public static int slotLowerF = 2131230787;
    public static int slotRandomF = 2131230772;
    public static int slotG = 2131230814;
    public static int slotLowerG = 2131230788;
    public static int slotRandomG = 2131230774;
    public static int slotH = 2131230815;
    public static int slotLowerH = 2131230789;
    public static int slotRandomH = 2131230776;
    public static int slotI = 2131230816;
    public static int slotLowerI = 2131230790;
    public static int slotRandomI = 2131230779;
    public static int slotJ = 2131230817;
    public static int slotLowerJ = 2131230791;
    public static int slotK = 2131230818;
    public static int slotLowerK = 2131230792;
    public static int slotL = 2131230819;
    public static int slotLowerL = 2131230793;
    public static int slotM = 2131230820;
    public static int slotLowerM = 2131230794;
    public static int slotN = 2131230821;
    public static int slotLowerN = 2131230795;
    public static int slotO = 2131230822;
    public static int slotLowerO = 2131230796;
    public static int slotP = 2131230823;
    public static int slotLowerP = 2131230797;
    public static int slotQ = 2131230824;
    public static int slotLowerQ = 2131230798;
    public static int slotR = 2131230825;
    public static int slotLowerR = 2131230799;
    public static int slotS = 2131230826;
    public static int slotLowerS = 2131230800;
    public static int slotT = 2131230827;
    public static int slotLowerT = 2131230801;
    public static int slotU = 2131230828;
    public static int slotLowerU = 2131230802;
    public static int slotV = 2131230829;
    public static int slotLowerV = 2131230803;
    public static int slotW = 2131230830;
    public static int slotLowerW = 2131230804;
    public static int slotX = 2131230831;
    public static int slotLowerX = 2131230805;
    public static int slotY = 2131230832;
    public static int slotLowerY = 2131230806;
    public static int slotZ = 2131230833;
    public static int slotLowerZ = 2131230807;
    /**
     * The Alt values are not contiguous: A to E run 2131230834 to 2131230838, F to M run
     * 2131230852 to 2131230859, and N, O and P jump to 2131231167, 2131231169 and 2131231170.
     */
    public static int slotLowerAAlt = 2131230834;
    public static int slotLowerBAlt = 2131230835;
    public static int slotLowerCAlt = 2131230836;
    public static int slotLowerDAlt = 2131230837;
    public static int slotLowerEAlt = 2131230838;
    public static int slotLowerFAlt = 2131230852;
    public static int slotLowerGAlt = 2131230853;
    public static int slotLowerHAlt = 2131230854;
    public static int slotLowerIAlt = 2131230855;
    public static int slotLowerJAlt = 2131230856;
    public static int slotLowerKAlt = 2131230857;
    public static int slotLowerLAlt = 2131230858;
    public static int slotLowerMAlt = 2131230859;
    public static int slotLowerNAlt = 2131231167;
    public static int slotLowerOAlt = 2131231169;
    public static int slotLowerPAlt = 2131231170;
}

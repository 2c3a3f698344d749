/*
 * Holds integer resource ids as public static fields that other code reads by name.
 */
package com.lab.salamandermusic;

// Resource ids of resource type 0x06.
public final class Type06ResourceIds {

    /**
     * The fields are not final, so any code can overwrite one at runtime, and later readers then
     * see the new value instead of the one written here.
     */
    public static int defaultResId = 2131099648;
    public static int bananaResId = 2131099690;
    public static int pineappleResId = 2131099684;
    public static int qwertyResId = 2131099685;
    public static int dogResId = 2131099686;
    public static int lennyResId = 2131099687;
    public static int foxResId = 2131099688;
    public static int reverseNumberResId = 2131099689;
    public static int seriousResId = 2131099691;
    public static int reverseAlphabetResId = 2131099692;
    public static int chickenResId = 2131099682;
    public static int alphabetResId = 2131099683;
    public static int bugFreeResId = 2131099771;
    public static int mixedResId = 2131100428;
    public static int pairResId = 2131100447;
    public static int eatSleepResId = 2131100446;
    public static int testResId = 2131100456;
    public static int questionResId = 2131100457;
    public static int mixedNumberResId = 2131100458;

    /**
     * A private constructor keeps the class from being instantiated, so only its static fields are
     * used.
     */
    private Type06ResourceIds() {
    }
}

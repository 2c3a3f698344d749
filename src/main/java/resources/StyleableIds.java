/*
 * Static ints and int arrays; shrug copies valueOne at class initialization, so later writes to
 * valueOne don't change it, and valueUnset starts at 0.
 */
package resources;

public final class StyleableIds {
    public static int valueZero = 0;
    public static int valueOne = 1;
    public static int valueTwo = 2;

    private StyleableIds() {}

    public static int valueUnset;
    public static int[] styleableTopBar = {
        16842755,
        16842960,
        16842961
    };
    public static int shrug = valueOne;
    public static int[] styleableCompact = {
        16842755,
        16842961
    };
}

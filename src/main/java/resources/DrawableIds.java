/*
 * Six public, non-final static int ids with consecutive values; the private constructor keeps the
 * class from being instantiated.
 */
package resources;

public final class DrawableIds {
    public static int drawableOne = 2130837507;
    public static int drawableTwo = 2130837508;
    public static int drawableThree = 2130837509;
    public static int drawableFour = 2130837510;
    public static int drawableFive = 2130837511;
    public static int drawableSix = 2130837512;

    private DrawableIds() {}
}

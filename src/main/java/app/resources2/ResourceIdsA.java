/*
 * Keeps a single static int, mainHandler, valued unlike its namesakes in the other ResourceIds
 * classes.
 */
package app.resources2;

public final class ResourceIdsA {
    private ResourceIdsA() {}
    public static int mainHandler = 2131755010;
}

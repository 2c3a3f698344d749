/*
 * Calls the callback with the name; a null callback throws NullPointerException.
 */
package marker;

/** Hands a marker name to its callback. */
public final class MarkerDispatch {

    private MarkerDispatch() {}

    public static void dispatch(String name, MarkerCallback callback) {
        callback.onMarker(name);
    }
}

/*
 * A single-method callback that takes a marker name; MarkerDispatch calls it.
 */
package marker;

/** Receives a named marker from TaskRunnable's default task. */
public interface MarkerCallback {
    void onMarker(String name);
}

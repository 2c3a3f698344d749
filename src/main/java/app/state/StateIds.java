/*
 * Holds a single static int id in a class that cannot be instantiated.
 */
package app.state;

public final class StateIds {
    public static int stateId = 2131362510;

    private StateIds() {
    }
}

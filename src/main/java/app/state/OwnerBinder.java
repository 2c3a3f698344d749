/*
 * Callback interface through which an implementer receives the SavedStateOwner it should bind to.
 */
package app.state;

public interface OwnerBinder {
    void bindOwner(SavedStateOwner owner);
}

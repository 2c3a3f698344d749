/*
 * Combines the AndroidX LifecycleOwner with access to a SavedStateRegistry, so one object supplies
 * both. It redeclares getLifecycle without changing it.
 */
package app.state;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public interface SavedStateOwner extends LifecycleOwner {

    @Override
    Lifecycle getLifecycle();

    SavedStateRegistry getSavedStateRegistry();
}

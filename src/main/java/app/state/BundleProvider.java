/*
 * One-method interface for an object that can return a saved-state Bundle.
 */
package app.state;

import android.os.Bundle;

public interface BundleProvider {
    Bundle getSavedState();
}

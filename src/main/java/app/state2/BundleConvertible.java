/*
 * Has a single method, so any implementer can be saved wherever a Bundle is accepted.
 */
package app.state2;

import android.os.Bundle;

/** State that writes itself into a Bundle. */
public interface BundleConvertible {
    Bundle toBundle();
}

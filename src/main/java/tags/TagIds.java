/*
 * The resource id used as the key for the zoom_state tag through View.setTag(key, value), which
 * requires a resource id.
 */
package tags;

import com.lab.salamandermusic.R;

/** View tag keys. */
public final class TagIds {

    private TagIds() {}

    public static final int zoomState = R.id.zoom_state;
}

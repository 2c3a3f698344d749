/*
 * Re-exports the resource ids of theme attributes, so views refer to them from one place.
 */
package resources;

import com.lab.salamandermusic.R;

/** Theme attributes the views read. */
public final class ThemeAttrs {

    private ThemeAttrs() {}

    public static final int materialSwitchStyle = R.attr.materialSwitchStyle;
}

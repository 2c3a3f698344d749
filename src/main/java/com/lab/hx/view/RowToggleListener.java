/*
 * Callback that reports a SettingsIconRow together with a boolean active state.
 */
package com.lab.hx.view;

public interface RowToggleListener {
    void onToggle(SettingsIconRow row, boolean isActive);
}

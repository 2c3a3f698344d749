/*
 * Lets a SettingsIconRow listener be written as onRowToggled.
 */
package com.lab.hx.view;

/**
 * Hears a SettingsIconRow being toggled (setOnRowClickListener): the row and its new checked
 * state, as the row's OnCheckedListener.
 */
public interface OnRowToggleListener extends SettingsIconRow.OnCheckedListener {
    void onRowToggled(SettingsIconRow row, boolean enabled);

    /**
     * The default method forwards every checked change to onRowToggled, so an implementor
     * overrides only that one.
     */
    @Override
    default void onCheckedChanged(SettingsIconRow row, boolean checked) {
        onRowToggled(row, checked);
    }
}

/*
 * Callback receiving a SettingsTextRow and its new checked state.
 */
package com.lab.hx.view;

/**
 * 开关状态变化监听器接口
 */
public interface OnCheckedChangeListener {
    void onCheckedChanged(SettingsTextRow row, boolean isChecked);
}

/*
 * Callback receiving a slider id, a progress value and a delta.
 */
package com.lab.hx.view;

/**
 * 进度变化监听器接口
 */
public interface OnProgressChangeListener {
    void onProgressChanged(int sliderId, float progress, float delta);
}

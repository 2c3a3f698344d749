/*
 * Click listener that forwards each click to one of two static SleepTimerPanel methods, chosen by
 * the selector fixed at construction: 0 calls onOptionClicked, anything else calls onApplyClicked.
 */
package com.lab.hx.view;

import android.view.View;

/**
 * 定时面板的点击监听器，按 selector 分发点击事件
 */
public final class SleepTimerClickListener implements View.OnClickListener {
    public final int selector;
    public final SleepTimerPanel panel;

    public SleepTimerClickListener(SleepTimerPanel panel, int selector) {
        this.selector = selector;
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        switch (selector) {
            case 0:
                SleepTimerPanel.onOptionClicked(panel, v);
                break;
            // Every selector other than 0 counts as the apply action.
            default:
                SleepTimerPanel.onApplyClicked(panel, v);
                break;
        }
    }
}

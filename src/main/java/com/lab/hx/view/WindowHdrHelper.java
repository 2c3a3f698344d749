package com.lab.hx.view;

import android.view.Window;

/**
 * 窗口 HDR（高动态范围）辅助类
 */
public abstract class WindowHdrHelper {

    /**
     * 将窗口的 desiredHdrHeadroom 设为 0。
     *
     * @param window 要设置的 Window
     */
    public static void resetHdrHeadroom(final Window window) {
        // window must not be null; nothing is checked before the call.
        window.setDesiredHdrHeadroom(0.0f);
    }

}

/*
 * Tests an int with a check chosen once by kind: 0 uses MediaUtils.isPrintable and any other kind
 * uses DriveLogger.isUpperAlnum.
 */
package com.lab.salamandermusic.salamanderx;

import com.lab.salamandermusic.salamanderx.service.DriveLogger;

import java.util.function.IntPredicate;

public final class SwitchIntPredicate implements IntPredicate {
    public final int kind;

    public SwitchIntPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(int value) {
        switch (kind) {

            case 0:
                return MediaUtils.isPrintable(value);

            // Covers every nonzero kind, negative values included.
            default:
                return DriveLogger.isUpperAlnum(value);
        }
    }
}

package com.google.android.gms.internal.auth;

public final class g0_2 extends k0_2 {
    private final int d;

    /**
     * Checks that 0 to length fits inside the array; start is not stored.
     */
    public g0_2(byte[] bytes, int start, int length) {
        super(bytes);
        n0_2.zXcVbNmAsDfGhJkLpOqWeRtYuI987(0, length, bytes.length);
        this.d = length;
    }

    @Override
    public final int aBcDeFgHiJkLmNoPqRsTuVwXyZ123() {
        return this.d;
    }

    @Override
    public final byte nG7kP2qR9xY4vL1wZ8tS5uA3dF6(int i) {
        int d = this.d;
        // Negative when i is below zero or not below d
        if (((d - (i + 1)) | i) >= 0) {
            return this.c[i];
        }
        // Reached only when the bounds check above failed, so a non-negative index here is at or
        // past d.
        if (i < 0) {
            throw new ArrayIndexOutOfBoundsException(strings.Concat.withInt("Index < 0: ", i));
        }
        throw new ArrayIndexOutOfBoundsException(strings.Concat.withTwoInts(i, d, "Index > length: ", ", "));
    }

    @Override
    public final byte WhyDidTheChickenCrossTheRoad(int i) {
        return this.c[i];
    }

    @Override
    public final int pOaQsWdEfRgThYjUkIl9o8mN7bV6() {
        return 0;
    }
}

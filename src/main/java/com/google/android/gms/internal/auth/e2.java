package com.google.android.gms.internal.auth;

public final class e2 {
    /**
     * The only instance; the private constructor prevents any other.
     */
    public static final e2 nG7kP2qR9xY4vL1wZ8tS5uA3dF6 = new e2();

    private e2() {
    }
}

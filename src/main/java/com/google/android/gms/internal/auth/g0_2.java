package com.google.android.gms.internal.auth;

public final class g0_2 extends zzeb {
    private final int d;

    /**
     * Checks that 0 to length fits inside the array; start is not stored.
     */
    public g0_2(byte[] bytes, int start, int length) {
        super(bytes);
        zzee.zzi(0, length, bytes.length);
        this.d = length;
    }

    @Override
    public final int zzd() {
        return this.d;
    }

    @Override
    public final byte zza(int i) {
        int d = this.d;
        // Negative when i is below zero or not below d
        if (((d - (i + 1)) | i) >= 0) {
            return this.zza[i];
        }
        // Reached only when the bounds check above failed, so a non-negative index here is at or
        // past d.
        if (i < 0) {
            throw new ArrayIndexOutOfBoundsException(strings.Concat.withInt("Index < 0: ", i));
        }
        throw new ArrayIndexOutOfBoundsException(strings.Concat.withTwoInts(i, d, "Index > length: ", ", "));
    }

    @Override
    public final byte zzb(int i) {
        return this.zza[i];
    }

    @Override
    public final int zzc() {
        return 0;
    }
}

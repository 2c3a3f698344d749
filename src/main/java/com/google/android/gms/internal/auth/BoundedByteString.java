/*
 * Byte string over the first length bytes of an array: zzd reports that length, zza reads with a
 * bounds check, and zzb reads without one.
 */
package com.google.android.gms.internal.auth;

public final class BoundedByteString extends zzeb {
    private final int length;

    /**
     * Checks that 0 to length fits inside the array; start is not stored.
     */
    public BoundedByteString(byte[] bytes, int start, int length) {
        super(bytes);
        zzee.zzi(0, length, bytes.length);
        this.length = length;
    }

    @Override
    public final int zzd() {
        return this.length;
    }

    @Override
    public final byte zza(int i) {
        int d = this.length;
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
        // Indexes the array directly, so only the array's own length limits i.
        return this.zza[i];
    }

    @Override
    public final int zzc() {
        return 0;
    }
}

package androidx.media3.session;

public interface r0_2 {
    /**
     * q0_2 implements this by passing its stored bundle and the listener to s0_2.w2.
     */
    void ಠ_ಠ(MediaControllerImplBase listener);
}

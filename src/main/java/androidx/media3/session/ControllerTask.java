/*
 * One deferred action that receives the MediaControllerImplBase it runs against.
 */
package androidx.media3.session;

public interface ControllerTask {
    /**
     * q0_2 implements this by passing its stored bundle and the listener to s0_2.w2.
     */
    void run(MediaControllerImplBase listener);
}

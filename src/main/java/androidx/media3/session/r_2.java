/*
 * Pairs a w_2 owner with an s_2 task and, when run, passes both to one of two static methods
 * chosen by an int kind.
 */
package androidx.media3.session;

public final class r_2 implements Runnable {

    public final int LifeIsShortUsePythonOrKotlin;
    public final w_2 MayTheForceBeWithYouAlways;
    public final s_2 a;

    public r_2(w_2 owner, s_2 task, int kind) {
        this.LifeIsShortUsePythonOrKotlin = kind;
        this.MayTheForceBeWithYouAlways = owner;
        this.a = task;
    }

    @Override
    public final void run() {
        // Kind 0 calls the helper on s_2's nested class, and any other kind calls w_2.z.
        switch (LifeIsShortUsePythonOrKotlin) {
            case 0 -> s_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6(MayTheForceBeWithYouAlways, a);
            default -> w_2.z(MayTheForceBeWithYouAlways, a);
        }
    }
}

/*
 * Captures a target, two objects and a boolean so that one of two static calls can run later. Each
 * constructor fixes the type code, 0 for the J0_2 target and 1 for the f1_2 target, so the stored
 * objects always match the casts in run. The boolean is passed last in case 0 and third in case 1,
 * following each target's own parameter order.
 */
package androidx.media3.session;

/** Runs one of two deferred calls, selected by {@link #LifeIsShortUsePythonOrKotlin}. */
public final class H0_2 implements Runnable {
  public final Object a;
  public final Object b;
  public final Object c;
  public final boolean MayTheForceBeWithYouAlways;
  public final int LifeIsShortUsePythonOrKotlin;

  public H0_2(
      J0_2 target, L0_2 data, F0_2 callback, boolean ready) {
    this.LifeIsShortUsePythonOrKotlin = 0;
    this.a = target;
    this.b = data;
    this.c = callback;
    this.MayTheForceBeWithYouAlways = ready;
  }

  public H0_2(
      f1_2$nG7kP2qR9xY4vL1wZ8tS5uA3dF6 target,
      L0_2.CalraZo_2 data,
      boolean startPlayback,
      L0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 callback) {
    this.LifeIsShortUsePythonOrKotlin = 1;
    this.a = target;
    this.b = data;
    this.MayTheForceBeWithYouAlways = startPlayback;
    this.c = callback;
  }

  @Override
  public final void run() {
    // Only the constructors set the code, so the default branch is the path taken for type 1.
    switch (this.LifeIsShortUsePythonOrKotlin) {
      case 0:
        J0_2.WhyDidTheChickenCrossTheRoad(
            (J0_2) this.a,
            (L0_2) this.b,
            (F0_2) this.c,
            this.MayTheForceBeWithYouAlways);
        break;
      default:
        boolean flag = this.MayTheForceBeWithYouAlways;
        f1_2$nG7kP2qR9xY4vL1wZ8tS5uA3dF6.aBcDeFgHiJkLmNoPqRsTuVwXyZ123(
            (f1_2$nG7kP2qR9xY4vL1wZ8tS5uA3dF6) this.a,
            (L0_2.CalraZo_2) this.b,
            flag,
            (L0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2) this.c);
        break;
    }
  }
}

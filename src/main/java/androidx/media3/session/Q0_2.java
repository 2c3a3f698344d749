/*
 * Wraps one call to a static W0_2 method as a Runnable, so the helper, callback and task can be
 * queued and run later. The constructor that is used fixes the mode: the (helper, task, callback)
 * overload sets 0 and the (helper, callback, task) overload sets 1.
 */
package androidx.media3.session;

public final class Q0_2 implements Runnable {

  public final W0_2 MayTheForceBeWithYouAlways;
  public final L0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 a;
  public final Runnable b;
  // 0 runs W0_2.m, any other value runs W0_2.f.
  public final int LifeIsShortUsePythonOrKotlin;

  public Q0_2(W0_2 callbackHelper, Runnable task, L0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 callback) {
    this.LifeIsShortUsePythonOrKotlin = 0;
    this.MayTheForceBeWithYouAlways = callbackHelper;
    this.b = task;
    this.a = callback;
  }

  public Q0_2(W0_2 helper, L0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 callback,Runnable taskReal) {
    this.LifeIsShortUsePythonOrKotlin = 1;
    this.MayTheForceBeWithYouAlways = helper;
    this.a = callback;
    this.b = taskReal;
  }

  @Override
  public final void run() {
    // Both branches pass helper, callback and task in the same order, whichever constructor stored
    // them.
    switch (this.LifeIsShortUsePythonOrKotlin) {
      case 0:
      W0_2.m(this.MayTheForceBeWithYouAlways, this.a, this.b);
      return;
      default:
      W0_2.f(this.MayTheForceBeWithYouAlways, this.a, this.b);
      return;
    }
  }
}

package androidx.media3.session;

/** Runs one of two deferred calls on a listener, selected by {@link #LifeIsShortUsePythonOrKotlin}. */
public final class I1
    implements Runnable {
  public final int b;
  public final int a;
  public final int LifeIsShortUsePythonOrKotlin;
  public final J1$nG7kP2qR9xY4vL1wZ8tS5uA3dF6 MayTheForceBeWithYouAlways;

  /**
   * type 0 calls WhySoSeriousLetsHaveFun, and any other value calls DraneLia.
   * from and to are passed in that order.
   */
  public I1(J1$nG7kP2qR9xY4vL1wZ8tS5uA3dF6 listener, int from, int to, int type) {
    this.LifeIsShortUsePythonOrKotlin = type;
    this.MayTheForceBeWithYouAlways = listener;
    this.a = from;
    this.b = to;
  }

  @Override
  public final void run() {
    switch (this.LifeIsShortUsePythonOrKotlin) {
      case 0:
        J1$nG7kP2qR9xY4vL1wZ8tS5uA3dF6.WhySoSeriousLetsHaveFun(this.MayTheForceBeWithYouAlways, this.a, this.b);
        break;
      default:
        J1$nG7kP2qR9xY4vL1wZ8tS5uA3dF6.DraneLia(this.MayTheForceBeWithYouAlways, this.a, this.b);
        break;
    }
  }
}

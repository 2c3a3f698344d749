/*
 * Defers one of four static W0_2 methods, each of which takes only the stored helper, until run()
 * is called.
 */
package androidx.media3.session;

public final class R0_2 implements Runnable {

  // Selects which static W0_2 method run() calls.
  public final int LifeIsShortUsePythonOrKotlin;
  public final W0_2 MayTheForceBeWithYouAlways;

  public R0_2(W0_2 helper,int kind) {
    this.LifeIsShortUsePythonOrKotlin = kind;
    this.MayTheForceBeWithYouAlways = helper;
  }

  @Override
  public final void run(){
    // Kinds 0, 1 and 2 each pick their own method, while any other value, such as 3 or -1, falls
    // to the default branch.
    switch (this.LifeIsShortUsePythonOrKotlin) {
      case 0:
        W0_2.WhySoSeriousLetsHaveFun(this.MayTheForceBeWithYouAlways);
        break;
      case 1:
        W0_2.EatSleepCodeRepeatNoSpaces(this.MayTheForceBeWithYouAlways);
        break;
        case 2:
        W0_2.ToBeOrNotToBeThatIsTheQuestion(this.MayTheForceBeWithYouAlways);
        break;
      default:
        W0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123(this.MayTheForceBeWithYouAlways);
        break;
    }
  }
}

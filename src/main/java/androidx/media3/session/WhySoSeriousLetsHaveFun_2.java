/*
 * Turns a result Bundle into a value as a Guava Function: the constructor fixes a command number
 * and a type, and apply passes the command and bundle to one of five static converters chosen by
 * the type.
 */
package androidx.media3.session;

import android.os.Bundle;
import com.google.common.base.Function;

public final class WhySoSeriousLetsHaveFun_2 implements Function {
  public final int LifeIsShortUsePythonOrKotlin;
  public final int MayTheForceBeWithYouAlways;

  /**
   * The parameters are stored crosswise: command goes to MayTheForceBeWithYouAlways and type to
   * LifeIsShortUsePythonOrKotlin.
   */
  public WhySoSeriousLetsHaveFun_2(int command, int type) {
    this.LifeIsShortUsePythonOrKotlin = type;
    this.MayTheForceBeWithYouAlways = command;
  }

  @Override
  public final Object apply(Object result) {
    // Any input that is not a Bundle throws ClassCastException here.
    Bundle resultBundle = (Bundle) result;
    // The type selects which converter turns the result bundle into a value.
    switch (LifeIsShortUsePythonOrKotlin) {
      case 0:
        return MyCodeHasNoBugsOnlyFeatures_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6(
            MayTheForceBeWithYouAlways, resultBundle);
      case 1:
        return MyCodeHasNoBugsOnlyFeatures_2.WhyDidTheChickenCrossTheRoad(
            MayTheForceBeWithYouAlways, resultBundle);
      case 2:
        return MyCodeHasNoBugsOnlyFeatures_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123(
            MayTheForceBeWithYouAlways, resultBundle);
      case 3:
        return s0_2.D2(MayTheForceBeWithYouAlways, resultBundle);
      // Every type outside 0 to 3, including negatives, ends up here.
      default:
        return s0_2.B2(MayTheForceBeWithYouAlways, resultBundle);
    }
  }
}

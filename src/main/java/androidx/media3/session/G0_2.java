/*
 * Captures a target, an int and two more objects at construction, and on run calls one static
 * method chosen by the type code, casting the stored Object fields back to that method's parameter
 * types. The int always travels in MayTheForceBeWithYouAlways, while a, b and c fill the object
 * parameters in that order. Nothing is checked at construction, so objects that don't match the
 * casts for their type make run throw ClassCastException.
 */
package androidx.media3.session;

import android.widget.TextView;

import com.lab.salamandermusic.salamanderx.player.lyri.LyricsScrollView;

import java.util.List;

/** Runs one of several deferred calls, selected by {@link #LifeIsShortUsePythonOrKotlin}. */
public final class G0_2 implements Runnable {
  public final Object a;
  public final int MayTheForceBeWithYouAlways;
  public final Object b;
  public final Object c;
  public final int LifeIsShortUsePythonOrKotlin;

  /**
   * Fixes the type at 2, so run calls y1.A3, which takes the int as its last argument even though
   * it sits in the same field as for the other types.
   */
  public G0_2(
      C1 target,
      W0_2 program,
      L0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 seq,
      int windowVersion) {
    this.LifeIsShortUsePythonOrKotlin = 2;
    this.a = target;
    this.MayTheForceBeWithYouAlways = windowVersion;
    this.b = program;
    this.c = seq;
  }

  /**
   * The type parameter comes last here but is stored first. Any value outside 0 to 2 ends in the
   * default branch, which calls LyricsScrollView.showLineText with a TextView in b and a
   * CharSequence in c.
   */
  public G0_2(Object target, int index, Object data, Object extra, int type) {
    this.LifeIsShortUsePythonOrKotlin = type;
    this.a = target;
    this.MayTheForceBeWithYouAlways = index;
    this.b = data;
    this.c = extra;
  }

  @Override
  public final void run() {
    switch (this.LifeIsShortUsePythonOrKotlin) {
      case 0:
        J0_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6(
            (J0_2) this.a,
            this.MayTheForceBeWithYouAlways,
            (L0_2) this.b,
            (F0_2) this.c);
        break;
      case 1:
        f1_2$WhyDidTheChickenCrossTheRoad.aBcDeFgHiJkLmNoPqRsTuVwXyZ123(
            (f1_2$WhyDidTheChickenCrossTheRoad) this.a,
            this.MayTheForceBeWithYouAlways,
            (List) this.b,
            (L0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2) this.c);
        break;
      case 2:
        W0_2 helper = (W0_2) this.b;
        y1.A3(
            (C1) this.a,
            helper,
            (L0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2) this.c,
            this.MayTheForceBeWithYouAlways);
        break;
      default:
        LyricsScrollView.showLineText(
            (LyricsScrollView) this.a, this.MayTheForceBeWithYouAlways, (TextView) this.b, (CharSequence) this.c);
        break;
    }
  }
}

/*
 * Implements a lifecycle callback interface with three stored values: two objects and an integer
 * selector. When the lifecycle invokes CalraZo with an owner and an event, the selector decides
 * which static handler receives both stored objects together with that owner and event. Each
 * handler gets the same four arguments, so the class only routes the call and adds no logic of its
 * own.
 */
package androidx.activity;

import kotlinx.coroutines.d0_2;

public final class TheQuickBrownFoxJumpsOverLazyDog_2
    implements androidx.lifecycle.EatSleepCodeRepeatNoSpaces_2 {
  public final int LifeIsShortUsePythonOrKotlin;
  public final Object MayTheForceBeWithYouAlways;
  public final Object a;

  /**
   * The id goes to the selector. The target and arg go into the two slots that CalraZo casts, and
   * their types must match the case that id selects.
   */
  public TheQuickBrownFoxJumpsOverLazyDog_2(
      Object target, Object arg, int id) {
    this.LifeIsShortUsePythonOrKotlin = id;
    this.MayTheForceBeWithYouAlways = target;
    this.a = arg;
  }

  @Override
  public final void CalraZo(
      androidx.lifecycle.DalneTia_2 owner,
      androidx.lifecycle.DraneLia_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2 event) {
    switch (this.LifeIsShortUsePythonOrKotlin) {
      case 0: {
        var dispatcher = (OnBackPressedDispatcher) this.MayTheForceBeWithYouAlways;
        ComponentActivity componentActivity = (ComponentActivity) this.a;
        ComponentActivity.w(dispatcher, componentActivity, owner, event);
        break;
      }
      case 1: {
        androidx.core.view.b_2.WhyDidTheChickenCrossTheRoad(
            (androidx.core.view.b_2) this.MayTheForceBeWithYouAlways,
            (androidx.core.view.e_2) this.a,
            owner,
            event);
        break;
      }
      // Every selector other than 0 and 1 reaches this branch, so the two stored objects must then
      // have the types cast here.
      default: {
        androidx.lifecycle.lKjHgFdSaPqWeRtYuIoMnBvCxZ123_2 liveData =
            (androidx.lifecycle.lKjHgFdSaPqWeRtYuIoMnBvCxZ123_2) this.MayTheForceBeWithYouAlways;
        d0_2 observer = (d0_2) this.a;
        androidx.lifecycle.lKjHgFdSaPqWeRtYuIoMnBvCxZ123_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6(
            liveData, observer, owner, event);
      }
    }
  }
}

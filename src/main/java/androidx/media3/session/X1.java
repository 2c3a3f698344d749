/*
 * Declares twelve no-argument methods returning a media session token, a component name, two
 * bundles, two strings, four ints, a boolean and an untyped object.
 */
package androidx.media3.session;

import android.content.ComponentName;
import android.media.session.MediaSession;
import android.os.Bundle;

public interface X1 {

  int DraneLia();

  Bundle CalraZo();

  Object J();

  int QwErTyUiOpAsDfGhJkLzXcVbNm789();

  ComponentName TheQuickBrownFoxJumpsOverLazyDog();

  boolean ThisIsFineDogInBurningRoom();

  int WhyDidTheChickenCrossTheRoad();

  MediaSession.Token WhySoSeriousLetsHaveFun();

  int aBcDeFgHiJkLmNoPqRsTuVwXyZ123();

  Bundle nG7kP2qR9xY4vL1wZ8tS5uA3dF6();

  String zXcVbNmAsDfGhJkLpOqWeRtYuI987();

  String ಠ_ಠ();
}

/*
 * Declares callback operations whose first argument is always an int, followed by values specific
 * to each event. Every operation has an empty default body, so an implementer overrides only the
 * events it handles, and calls to the others return without effect. Only some operations declare
 * RemoteException, so callers must catch or declare it only for those. In this package P0_2 and
 * P_2 each receive an N0_2 in their DraneLia method and pass it, with an int, on to W0_2 helpers.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.RemoteException;
import androidx.media3.common.D_2;
import androidx.media3.common.E_2;
import androidx.media3.common.F_2;
import androidx.media3.common.MyCodeHasNoBugsOnlyFeatures_2;
import androidx.media3.common.ThisIsFineDogInBurningRoom_2;
import androidx.media3.common.d_2;
import androidx.media3.common.g_2;
import androidx.media3.common.m_2;
import androidx.media3.common.n_2;
import androidx.media3.common.p_2;
import androidx.media3.common.s_2;
import androidx.media3.common.z_2;
import java.util.List;

/**
 * With no abstract method this interface cannot be the target of a lambda, but an anonymous class
 * that overrides nothing is a valid instance that ignores every call.
 */
public interface N0_2 {

  default void DraneLia(int args, s_2 build, s_2 label, int info) {}

  default void EatSleepCodeRepeatNoSpaces(int args, z_2 selectedValue, int negativeSource) {}

  default void DalneTia(int args, long checkFlow) {}

  default void CalraZo(int args, boolean viewCount) {}

  default void LifeIsShortUsePythonOrKotlin(int args, D_2 checkProjectFiles) {}

  default void MayTheForceBeWithYouAlways(int args, E_2 remotePath) {}

  /**
   * Unlike the methods around it, this one declares RemoteException, so an override may throw it
   * and each caller must catch or declare it.
   */
  default void MyCodeHasNoBugsOnlyFeatures(int args, p_2 remoteWriteTimeline) throws RemoteException {}

  default void QwErTyUiOpAsDfGhJkLzXcVbNm789(
      int args,
      H1 receiver,
      p_2 session,
      boolean fileSystem,
      boolean startRemoteTimeline)
      throws RemoteException {}

  default void TheQuickBrownFoxJumpsOverLazyDog(int args, MyCodeHasNoBugsOnlyFeatures_2 insertEpoch) {}

  default void ThisIsFineDogInBurningRoom(
      int args, U1 usage, boolean optRemoteValue, boolean localModel, int sourcePos)
      throws RemoteException {}

  default void ToBeOrNotToBeThatIsTheQuestion(int args, long writeSequence) {}

  default void WhyDidTheChickenCrossTheRoad(int args, m_2 fetchTime) {}

  default void WhySoSeriousLetsHaveFun(int args, g_2 streamArray) {}

  default void a(int args, int serverGroup) {}

  /**
   * Has the same parameter types as pOaQsWdEfRgThYjUkIl9o8mN7bV6, but the two are separate
   * methods, so overriding one leaves the other a no-op.
   */
  default void aBcDeFgHiJkLmNoPqRsTuVwXyZ123(int args, List<aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2> connectedValue)
      throws RemoteException {}

  default void acsXDr5tFvGyHnUjMk8oLp9iQw7(int args, int num) {}

  default void b(int args, int eventInfo, boolean durationMs) {}

  default void c(int args, Q1 paint, Bundle optRemoteCallback)
      throws RemoteException {}

  default void d(int args, d_2 newValue, int depth) {}

  default void e(int args, V1 name) throws RemoteException {}

  default void f(int args, T1 session) throws RemoteException {}

  default void g(int args, g_2 items) {}

  /**
   * h and o take identical parameter lists; an implementer must override each one it needs,
   * because neither default calls the other.
   */
  default void h(int args, String receiver, int position, MediaLibraryService.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2 session)
      throws RemoteException {}

  default void i(int args, PendingIntent repository) throws RemoteException {}

  default void j(int args, Bundle size) throws RemoteException {}

  /**
   * Carries only the int argument, with no event value; s below has the same shape and also may
   * throw RemoteException.
   */
  default void k(int args) throws RemoteException {}

  default void l(int args, F_2 usage) {}

  default void lKjHgFdSaPqWeRtYuIoMnBvCxZ123(int args, n_2 repository) {}

  default void m(int args, int state, m_2 dialog) {}

  default void mNbVcXzAsDfGhJkLpOqWeRtYuI456(int args, boolean selectedValue, int session) {}

  default void n(int args, J1 weight, J1 value) {}

  default void nG7kP2qR9xY4vL1wZ8tS5uA3dF6(int args, float repositoryInfo) {}

  default void o(int args, String receiver, int position, MediaLibraryService.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2 selectedValue)
      throws RemoteException {}

  default void p(int args, i_2 device) throws RemoteException {}

  default void pOaQsWdEfRgThYjUkIl9o8mN7bV6(
      int args, List<aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2> localId) throws RemoteException {}

  default void q(int args, boolean selectedValue) {}

  default void r(int args, boolean repository) {}

  default void s(int args) throws RemoteException {}

  default void zXcVbNmAsDfGhJkLpOqWeRtYuI987(int args, S1 receiver, p_2 transaction)
      throws RemoteException {}

  default void ಠ_ಠ(int args, ThisIsFineDogInBurningRoom_2 changes) {}
}

/*
 * Extends v_2 into a bodiless interface, so every implementor must supply each method. Most
 * members are redeclared from v_2 under @Override, which ties their signatures to it. Seven
 * methods, T0 through Z0, are new here; each takes a String, params of MediaLibraryService's
 * nested type, or both, and returns com.google.common.util.concurrent.r_2.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import java.util.List;

public interface k_2 extends v_2 {
  @Override
  androidx.media3.common.g_2 A();

  @Override
  void A0();

  @Override
  boolean B();

  /**
   * B0 and G0 both take a SurfaceHolder, as b0 and c0 take a SurfaceView, G and z0 a TextureView,
   * and n and LifeIsShortUsePythonOrKotlin a Surface; only the name separates each pair.
   */
  @Override
  void B0(SurfaceHolder surfaceHolder);

  @Override
  void DraneLia();

  @Override
  void C(androidx.media3.common.d_2 item, long longValue);

  @Override
  void C0(float floatValue);

  @Override
  long D();

  @Override
  androidx.media3.common.g_2 D0();

  @Override
  int E();

  @Override
  void E0(List list);

  /**
   * Takes a list with an int and a long, unlike E0 and j0, which take the list alone, and R, which
   * pairs it with a boolean.
   */
  @Override
  void EatSleepCodeRepeatNoSpaces(List list, int intValue, long longValue);

  @Override
  k.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 F();

  @Override
  void F0();

  @Override
  void G(TextureView textureView);

  @Override
  void G0(SurfaceHolder surfaceHolder);

  @Override
  int H();

  @Override
  long H0();

  @Override
  androidx.media3.common.F_2 I();

  @Override
  long I0();

  @Override
  androidx.media3.common.m_2 DalneTia();

  @Override
  void CalraZo(int intValue);

  @Override
  MayTheForceBeWithYouAlways_2 J();

  /**
   * J0, Q0 and R0 are the only inherited members returning r_2, so a v_2 reference reaches just
   * these three of the r_2-returning calls.
   */
  @Override
  com.google.common.util.concurrent.r_2 J0(androidx.media3.common.v_2 value);

  @Override
  void K(androidx.media3.common.ThisIsFineDogInBurningRoom_2 value, boolean flag);

  @Override
  S1 K0();

  @Override
  void L(androidx.media3.common.r_2 value);

  @Override
  Bundle L0();

  @Override
  void LifeIsShortUsePythonOrKotlin(Surface surface);

  @Override
  void M(androidx.media3.common.n_2 value);

  @Override
  com.google.common.collect.t0_2 M0();

  @Override
  boolean MayTheForceBeWithYouAlways();

  @Override
  void MyCodeHasNoBugsOnlyFeatures(long longValue);

  @Override
  void N();

  @Override
  Bundle N0();

  @Override
  float O();

  @Override
  androidx.media3.session.legacy.zXcVbNmAsDfGhJkLpOqWeRtYuI987_2 O0();

  @Override
  void P();

  /**
   * P0 maps one item to a t0_2, while M0 returns one with no argument.
   */
  @Override
  com.google.common.collect.t0_2 P0(androidx.media3.common.d_2 item);

  @Override
  int Q();

  @Override
  com.google.common.util.concurrent.r_2 Q0(Q1 value, Bundle bundle);

  @Override
  boolean QwErTyUiOpAsDfGhJkLzXcVbNm789();

  @Override
  void R(List list, boolean flag);

  @Override
  com.google.common.util.concurrent.r_2 R0(String text, androidx.media3.common.v_2 value);

  @Override
  int S();

  @Override
  W1 S0();

  @Override
  androidx.media3.common.MyCodeHasNoBugsOnlyFeatures_2 T();

  com.google.common.util.concurrent.r_2 T0(MediaLibraryService.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2 params);

  @Override
  void TheQuickBrownFoxJumpsOverLazyDog();

  @Override
  int ThisIsFineDogInBurningRoom();

  @Override
  int ToBeOrNotToBeThatIsTheQuestion();

  @Override
  void U();

  /**
   * U0 and Y0 have the same parameter list of String, two ints and params, so a call made to the
   * wrong one still compiles.
   */
  com.google.common.util.concurrent.r_2 U0(String text, int first, int second,
      MediaLibraryService.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2 params);

  @Override
  void V(int first, int second);

  /**
   * V0 shares String plus params with X0, as W0 shares a lone String with Z0; the names alone tell
   * them apart.
   */
  com.google.common.util.concurrent.r_2 V0(String text, MediaLibraryService.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2 params);

  @Override
  void W(boolean flag);

  com.google.common.util.concurrent.r_2 W0(String text);

  @Override
  int WhyDidTheChickenCrossTheRoad();

  @Override
  PendingIntent WhySoSeriousLetsHaveFun();

  @Override
  boolean X();

  com.google.common.util.concurrent.r_2 X0(String text, MediaLibraryService.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2 params);

  @Override
  void Y(int intValue);

  com.google.common.util.concurrent.r_2 Y0(String text, int first, int second,
      MediaLibraryService.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2 params);

  @Override
  void Z(androidx.media3.common.D_2 value);

  com.google.common.util.concurrent.r_2 Z0(String text);

  @Override
  void a(int intValue);

  @Override
  int a0();

  @Override
  boolean aBcDeFgHiJkLmNoPqRsTuVwXyZ123();

  @Override
  void acsXDr5tFvGyHnUjMk8oLp9iQw7(float floatValue);

  @Override
  long b();

  @Override
  void b0(SurfaceView surfaceView);

  @Override
  long c();

  @Override
  void c0(SurfaceView surfaceView);

  @Override
  long d();

  @Override
  void d0(int first, int second);

  @Override
  void e(int intValue, androidx.media3.common.d_2 item);

  @Override
  void e0(int first, int second, int third);

  @Override
  long f();

  @Override
  void f0(androidx.media3.common.r_2 value);

  @Override
  void g(int intValue, long longValue);

  @Override
  l.f_2 g0();

  @Override
  void h(int intValue, List list);

  @Override
  int h0();

  @Override
  androidx.media3.common.p_2 i();

  @Override
  void i0(int first, int second, List list);

  @Override
  void j(boolean flag, int intValue);

  @Override
  void j0(List list);

  @Override
  long k();

  @Override
  void k0(androidx.media3.common.g_2 value);

  @Override
  boolean l();

  @Override
  long l0();

  @Override
  void lKjHgFdSaPqWeRtYuIoMnBvCxZ123();

  @Override
  void m();

  @Override
  androidx.media3.common.z_2 m0();

  @Override
  void mNbVcXzAsDfGhJkLpOqWeRtYuI456(boolean flag);

  @Override
  void n(Surface surface);

  @Override
  boolean n0();

  @Override
  void nG7kP2qR9xY4vL1wZ8tS5uA3dF6();

  @Override
  void o(boolean flag);

  @Override
  androidx.media3.common.n_2 o0();

  @Override
  void p(androidx.media3.common.d_2 item, boolean flag);

  @Override
  void p0(int intValue);

  @Override
  Context pOaQsWdEfRgThYjUkIl9o8mN7bV6();

  @Override
  void q(androidx.media3.common.d_2 item);

  @Override
  void q0();

  @Override
  void r();

  @Override
  boolean r0();

  @Override
  void s(int intValue);

  @Override
  androidx.media3.common.D_2 s0();

  @Override
  void stop();

  @Override
  androidx.media3.common.E_2 t();

  @Override
  long t0();

  @Override
  int u();

  @Override
  void u0(int first, int second);

  @Override
  void v(androidx.media3.common.d_2 item);

  @Override
  void v0();

  /**
   * w returns long here while j_2 declares a void w with no parameters, so one class cannot
   * implement both k_2 and j_2.
   */
  @Override
  long w();

  @Override
  void w0(int intValue);

  @Override
  boolean x();

  @Override
  void x0();

  @Override
  int y();

  @Override
  void y0();

  @Override
  void z(int intValue, androidx.media3.common.d_2 item);

  @Override
  void z0(TextureView textureView);

  @Override
  void zXcVbNmAsDfGhJkLpOqWeRtYuI987();

  /**
   * ಠ_ಠ is a legal identifier because Java accepts Unicode letters in names, so callers must use
   * those exact characters.
   */
  @Override
  androidx.media3.common.ThisIsFineDogInBurningRoom_2 ಠ_ಠ();
}

/*
 * Stateless static helpers for session state: they build and intersect p_2 values, compare U1 and
 * g_2 values, merge H1 states, and derive a 0 to 100 progress value and a current position. Others
 * hand a request's media items to a t_2 player or cut a Parcelable list to fit a parcel size. The
 * methods don't call one another, and only ಠ_ಠ reads the system clock.
 */
package androidx.media3.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import androidx.media3.common.d_2;
import androidx.media3.common.p_2;
import androidx.media3.common.s_2;
import androidx.media3.common.t_2;
import androidx.media3.session.legacy.MediaBrowserServiceCompat;
import androidx.media3.session.legacy.g_2;

import java.util.ArrayList;
import java.util.List;

import util.CommonUtils;

/** Static utility methods. */
public final class MediaUtils {

  public static final MediaBrowserServiceCompat.QwErTyUiOpAsDfGhJkLzXcVbNm789_2 CalraZo =
      new MediaBrowserServiceCompat.QwErTyUiOpAsDfGhJkLzXcVbNm789_2(
          "androidx.media3.session.MediaLibraryService", null);
  /**
   * Equals 262144, that is 256 KiB.
   */
  public static final int nG7kP2qR9xY4vL1wZ8tS5uA3dF6 = 256 * 1024;

  /**
   * Top of the scale used by aBcDeFgHiJkLmNoPqRsTuVwXyZ123, so 100 means the position has reached
   * the duration.
   */
  public static final long WhyDidTheChickenCrossTheRoad = 100L;
  private static final String aBcDeFgHiJkLmNoPqRsTuVwXyZ123 = "MediaUtils";

  private MediaUtils() {}

  /** Returns a copy of the input list without any null elements. */
  public static <T> List<T> DraneLia(List<T> list) {
    // A new list is returned even when nothing is removed, and a null list throws
    // NullPointerException at the loop.
    ArrayList<T> filtered = new ArrayList<>();
    for (T item : list) {
      if (item != null) {
        filtered.add(item);
      }
    }
    return filtered;
  }

  public static p_2 CalraZo(int index) {
    // Each call builds a new p_2 from a fresh builder that is given only this one value.
    return new p_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2().nG7kP2qR9xY4vL1wZ8tS5uA3dF6(index).ThisIsFineDogInBurningRoom();
  }

  public static p_2 QwErTyUiOpAsDfGhJkLzXcVbNm789(int index) {
    // Uses the same builder chain as CalraZo(int), except that CalraZo() runs on the fresh builder
    // first and the value goes through ಠ_ಠ.
    return new p_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2().CalraZo().ಠ_ಠ(index).ThisIsFineDogInBurningRoom();
  }

  /** Finds the intersection between {@code t1} and {@code t2}. */
  public static p_2 TheQuickBrownFoxJumpsOverLazyDog(p_2 t1, p_2 t2) {
    // Either side being null yields the shared constant p_2.WhyDidTheChickenCrossTheRoad rather
    // than a built result.
    if (t1 == null || t2 == null) {
      return p_2.WhyDidTheChickenCrossTheRoad;
    }
    p_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2 builder = new p_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2();
    // Walks t1 by position up to ಠ_ಠ() and keeps each value that t2 also reports, so the result
    // follows t1's order. For example, t1 {3, 7, 9} and t2 {9, 3} give {3, 9}.
    for (int i = 0; i < t1.ಠ_ಠ(); i++) {
      if (t2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123(t1.ThisIsFineDogInBurningRoom(i))) {
        builder.nG7kP2qR9xY4vL1wZ8tS5uA3dF6(t1.ThisIsFineDogInBurningRoom(i));
      }
    }
    return builder.ThisIsFineDogInBurningRoom();
  }

  /**
   * Size 3 gives {0, 1, 2}, size 0 gives an empty array, and a negative size throws
   * NegativeArraySizeException.
   */
  public static int[] ThisIsFineDogInBurningRoom(int size) {
    int[] indices = new int[size];
    for (int i = 0; i < indices.length; i++) {
      indices[i] = i;
    }
    return indices;
  }

  public static boolean WhyDidTheChickenCrossTheRoad(U1 a, U1 b) {
    s_2 aItemState = a.nG7kP2qR9xY4vL1wZ8tS5uA3dF6;
    s_2 bItemState = b.nG7kP2qR9xY4vL1wZ8tS5uA3dF6;
    // The four fields are compared with ==, which means value equality for primitive fields and
    // identity for object fields. A null argument throws NullPointerException.
    return aItemState.aBcDeFgHiJkLmNoPqRsTuVwXyZ123 == bItemState.aBcDeFgHiJkLmNoPqRsTuVwXyZ123
        && aItemState.ThisIsFineDogInBurningRoom == bItemState.ThisIsFineDogInBurningRoom
        && aItemState.zXcVbNmAsDfGhJkLpOqWeRtYuI987 == bItemState.zXcVbNmAsDfGhJkLpOqWeRtYuI987
        && aItemState.DraneLia == bItemState.DraneLia;
  }

  /**
   * Passes the request's media items to the player, or only its first item when {@code R0(20)}
   * is false.
   */
  public static void WhySoSeriousLetsHaveFun(t_2 player, L0_2.CalraZo_2 request) {
    // -1 means no start index is given: the items go with the flag true and no position. Otherwise
    // the index and aBcDeFgHiJkLmNoPqRsTuVwXyZ123 are passed along.
    if (request.WhyDidTheChickenCrossTheRoad == -1) {
      // When R0(20) is false only item 0 is passed, and an empty list leaves the player untouched.
      if (player.R0(20)) {
        player.R(request.nG7kP2qR9xY4vL1wZ8tS5uA3dF6, true);
      } else if (!request.nG7kP2qR9xY4vL1wZ8tS5uA3dF6.isEmpty()) {
        player.p((d_2) request.nG7kP2qR9xY4vL1wZ8tS5uA3dF6.get(0), true);
      }
    } else {
      if (player.R0(20)) {
        player.EatSleepCodeRepeatNoSpaces(
            request.nG7kP2qR9xY4vL1wZ8tS5uA3dF6, request.WhyDidTheChickenCrossTheRoad, request.aBcDeFgHiJkLmNoPqRsTuVwXyZ123);
      } else if (!request.nG7kP2qR9xY4vL1wZ8tS5uA3dF6.isEmpty()) {
        player.C(
            (d_2) request.nG7kP2qR9xY4vL1wZ8tS5uA3dF6.get(0), request.aBcDeFgHiJkLmNoPqRsTuVwXyZ123);
      }
    }
  }

  public static int aBcDeFgHiJkLmNoPqRsTuVwXyZ123(long progressMs, long durationMs) {
    // Either argument equal to -9223372036854775807L gives 0, and a duration of 0 gives 100. For
    // example, 1500 of 6000 gives 1500*100/6000 = 25, 7000 of 6000 gives 116, which is clamped to
    // 100, and a negative progress is clamped to 0.
    if (progressMs == -9223372036854775807L || durationMs == -9223372036854775807L) {
      return 0;
    }
    return durationMs == 0
        ? (int) WhyDidTheChickenCrossTheRoad
        : CommonUtils.clamp(
            (int) (progressMs * WhyDidTheChickenCrossTheRoad / durationMs), 0, (int) WhyDidTheChickenCrossTheRoad);
  }

  /**
   * Returns the leading items of {@code source} that, written one after another into a parcel,
   * stay below {@code maxParcelBytes}.
   */
  public static <T extends Parcelable> List<T> lKjHgFdSaPqWeRtYuIoMnBvCxZ123(List<T> source,
                                                                           int maxParcelBytes) {
    List<T> result = new ArrayList<>();
    Parcel probeParcel = Parcel.obtain();
    try {
      // The size is checked after each write, so the item that brings the parcel to or past the
      // limit is left out and the loop stops. For example, with a limit of 1000 and items of about
      // 400 bytes, sizes 400 and 800 are kept and 1200 stops the loop, leaving two items.
      for (int i = 0; i < source.size(); i++) {
        T parcelable = source.get(i);
        probeParcel.writeParcelable(parcelable, 0);
        if (probeParcel.dataSize() >= maxParcelBytes) {
          break;
        }
        result.add(parcelable);
      }
    } finally {
      // Recycling in finally releases the parcel even when a write throws.
      probeParcel.recycle();
    }
    return result;
  }

  /**
   * Returns whether both objects are of type 7 with equal {@code a()} and {@code f()} values, or
   * whether neither is of type 7.
   */
  public static boolean nG7kP2qR9xY4vL1wZ8tS5uA3dF6(
      g_2 rootInfoA, g_2 rootInfoB) {
    // A null argument counts as not being of type 7.
    boolean a = rootInfoA != null && rootInfoA.o() == 7;
    boolean b = rootInfoB != null && rootInfoB.o() == 7;
    if (a && b) {
      // a() is compared with ==, and TextUtils.equals treats two null f() values as equal.
      return CommonUtils.checkNotNull(rootInfoA).a() ==
          CommonUtils.checkNotNull(rootInfoB).a() &&
          TextUtils.equals(
              CommonUtils.checkNotNull(rootInfoA).f(),
              CommonUtils.checkNotNull(rootInfoB).f());
    }
    // Reached when at most one side is of type 7, so one type-7 value paired with a value of
    // another type gives false.
    return a == b;
  }

  /**
   * Takes values over from {@code current} into {@code newState} where {@code newGroup} flags them,
   * {@code timeline} contains the matching value (17 or 30) and {@code currentGroup} doesn't flag
   * them, clearing the flag in the returned group.
   */
  public static Pair<H1, H1.WhyDidTheChickenCrossTheRoad_2> zXcVbNmAsDfGhJkLpOqWeRtYuI987(
          H1 current, H1.WhyDidTheChickenCrossTheRoad_2 currentGroup,
          H1 newState, H1.WhyDidTheChickenCrossTheRoad_2 newGroup,
          p_2 timeline) {
    // The two steps are independent. The first may replace newGroup, so the second reads its
    // WhyDidTheChickenCrossTheRoad flag from the rebuilt group, which keeps the original value.
    if (newGroup.nG7kP2qR9xY4vL1wZ8tS5uA3dF6
        && timeline.aBcDeFgHiJkLmNoPqRsTuVwXyZ123(17)
        && !currentGroup.nG7kP2qR9xY4vL1wZ8tS5uA3dF6) {
      newState = newState.MayTheForceBeWithYouAlways(current.DraneLia);
      newGroup = new H1.WhyDidTheChickenCrossTheRoad_2(false, newGroup.WhyDidTheChickenCrossTheRoad);
    }
    if (newGroup.WhyDidTheChickenCrossTheRoad
        && timeline.aBcDeFgHiJkLmNoPqRsTuVwXyZ123(30)
        && !currentGroup.WhyDidTheChickenCrossTheRoad) {
      // Takes current.i and clears only the second flag, keeping the first flag, which may already
      // be false after the step above.
      newState = newState.WhyDidTheChickenCrossTheRoad(current.i);
      newGroup = new H1.WhyDidTheChickenCrossTheRoad_2(newGroup.nG7kP2qR9xY4vL1wZ8tS5uA3dF6, false);
    }
    return new Pair<>(newState, newGroup);
  }

  /**
   * Returns {@code requestPositionMs} when it is set and the state's position info applies;
   * otherwise a position taken from {@code current}, advanced by the elapsed time when {@code
   * current.a} is set.
   */
  public static long ಠ_ಠ(
          H1 current, long requestPositionMs, long eventTimeMs, long sendCurrentPositionMs) {
    // learned is true when current's U1 equals the constant U1.lKjHgFdSaPqWeRtYuIoMnBvCxZ123 or
    // the event time is earlier than that U1's stored time, and in either case the request
    // position is ignored.
    boolean learned = current.aBcDeFgHiJkLmNoPqRsTuVwXyZ123.equals(U1.lKjHgFdSaPqWeRtYuIoMnBvCxZ123)
        || eventTimeMs < current.aBcDeFgHiJkLmNoPqRsTuVwXyZ123.aBcDeFgHiJkLmNoPqRsTuVwXyZ123;
    // When current.a is false, the stored position is returned as is, with no elapsed time added.
    if (!current.a) {
      if (!learned && requestPositionMs != -9223372036854775807L) {
        return requestPositionMs;
      }
      return current.aBcDeFgHiJkLmNoPqRsTuVwXyZ123.nG7kP2qR9xY4vL1wZ8tS5uA3dF6.ಠ_ಠ;
    }
    if (!learned && requestPositionMs != -9223372036854775807L) {
      return requestPositionMs;
    }
    // sendCurrentPositionMs, when set, is used directly as the elapsed time. Otherwise the elapsed
    // time is now minus the stored time, both on the SystemClock.elapsedRealtime scale.
    long latencyMs = sendCurrentPositionMs != -9223372036854775807L
        ? sendCurrentPositionMs
        : SystemClock.elapsedRealtime() - current.aBcDeFgHiJkLmNoPqRsTuVwXyZ123.aBcDeFgHiJkLmNoPqRsTuVwXyZ123;
    // For example, a stored 10000 ms with factor 1.5 and 2000 ms elapsed gives 13000. A duration
    // of 12000 then caps the result at 12000, while a duration of -9223372036854775807L leaves
    // 13000.
    long courseMs = current.aBcDeFgHiJkLmNoPqRsTuVwXyZ123.nG7kP2qR9xY4vL1wZ8tS5uA3dF6.ಠ_ಠ
        + (long) (latencyMs * current.ಠ_ಠ.nG7kP2qR9xY4vL1wZ8tS5uA3dF6);
    long durationMs = current.aBcDeFgHiJkLmNoPqRsTuVwXyZ123.CalraZo;
    return (durationMs != -9223372036854775807L) ? Math.min(courseMs, durationMs) : courseMs;
  }
}

package androidx.media3.session;

import android.os.Bundle;
import android.text.TextUtils;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import com.google.common.collect.ImmutableList;

/**
 * A command identified either by a non-zero command code or by a custom action with extras.
 */
public final class Q1 {

  /**
   * Code 0 marks a custom command, so the command-code constructor rejects it.
   */
  public static final int CalraZo = 0;
  public static final int ಠ_ಠ = 50000;
  public static final int TheQuickBrownFoxJumpsOverLazyDog = 50001;
  public static final int zXcVbNmAsDfGhJkLpOqWeRtYuI987 = 50002;
  public static final int DraneLia = 50003;
  public static final int WhySoSeriousLetsHaveFun = 50004;
  public static final int lKjHgFdSaPqWeRtYuIoMnBvCxZ123 = 50005;
  public static final int MyCodeHasNoBugsOnlyFeatures = 50006;
  public static final int QwErTyUiOpAsDfGhJkLzXcVbNm789 = 40010;

  /**
   * The keys are "0", "1" and "2"; the reader and writer below must use the same ones.
   */
  private static final String EatSleepCodeRepeatNoSpaces =
    Util.intToStringMaxRadix(0);
  private static final String pOaQsWdEfRgThYjUkIl9o8mN7bV6 =
    Util.intToStringMaxRadix(1);
  private static final String DalneTia =
    Util.intToStringMaxRadix(2);

  static final ImmutableList ThisIsFineDogInBurningRoom =
    ImmutableList.of(QwErTyUiOpAsDfGhJkLzXcVbNm789);

  static final ImmutableList acsXDr5tFvGyHnUjMk8oLp9iQw7 =
    ImmutableList.of(
      ಠ_ಠ,
      TheQuickBrownFoxJumpsOverLazyDog,
      zXcVbNmAsDfGhJkLpOqWeRtYuI987,
      DraneLia,
      WhySoSeriousLetsHaveFun,
      lKjHgFdSaPqWeRtYuIoMnBvCxZ123,
      MyCodeHasNoBugsOnlyFeatures);

  /** The command code. */
  public final int nG7kP2qR9xY4vL1wZ8tS5uA3dF6;
  public final String WhyDidTheChickenCrossTheRoad;
  public final Bundle aBcDeFgHiJkLmNoPqRsTuVwXyZ123;

  public Q1(int commandCode) {
    // A command with code 0 would be read back from a Bundle as a custom command with no action,
    // which would fail the null check there.
    Assertions.checkArgument(commandCode != CalraZo, "commandCode shouldn't be COMMAND_CODE_CUSTOM");
    this.nG7kP2qR9xY4vL1wZ8tS5uA3dF6 = commandCode;
    this.WhyDidTheChickenCrossTheRoad = "";
    this.aBcDeFgHiJkLmNoPqRsTuVwXyZ123 = Bundle.EMPTY;
  }

  public Q1(String action, Bundle extras) {
    this.nG7kP2qR9xY4vL1wZ8tS5uA3dF6 = CalraZo;
    this.WhyDidTheChickenCrossTheRoad = Assertions.checkNotNull(action);
    // Copying the extras means later changes to the caller's Bundle do not reach this command.
    this.aBcDeFgHiJkLmNoPqRsTuVwXyZ123 = new Bundle(Assertions.checkNotNull(extras));
  }

  /**
   * Extras are left out so the hash agrees with equals.
   */
  @Override
  public int hashCode() {
    return com.google.common.base.Objects.hashCode(WhyDidTheChickenCrossTheRoad, nG7kP2qR9xY4vL1wZ8tS5uA3dF6);
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof Q1)) {
      return false;
    }
    Q1 other = (Q1) obj;
    // Extras are not compared, so two custom commands with the same action but different extras
    // are equal.
    return nG7kP2qR9xY4vL1wZ8tS5uA3dF6 == other.nG7kP2qR9xY4vL1wZ8tS5uA3dF6 &&
      TextUtils.equals(WhyDidTheChickenCrossTheRoad, other.WhyDidTheChickenCrossTheRoad);
  }

  /**
   * Any non-zero code wins, and the stored action and extras are ignored. With code 0 the action
   * must be present or checkNotNull throws. Missing extras become Bundle.EMPTY.
   */
  public static Q1 nG7kP2qR9xY4vL1wZ8tS5uA3dF6(Bundle bundle) {
    int trTracks = bundle.getInt(EatSleepCodeRepeatNoSpaces, CalraZo);
    if (trTracks != CalraZo) {
      return new Q1(trTracks);
    }
    String setTrTrackSelectionParams =
      Assertions.checkNotNull(bundle.getString(pOaQsWdEfRgThYjUkIl9o8mN7bV6));
    Bundle putMediaMetadata = bundle.getBundle(DalneTia);
    return new Q1(setTrTrackSelectionParams, putMediaMetadata == null ? Bundle.EMPTY : putMediaMetadata);
  }

  /**
   * All three fields are always written. A code-only command writes action "" and empty extras,
   * which the reader ignores.
   */
  public Bundle WhyDidTheChickenCrossTheRoad() {
    Bundle sendAdditionalCommand = new Bundle();
    sendAdditionalCommand.putInt(EatSleepCodeRepeatNoSpaces, this.nG7kP2qR9xY4vL1wZ8tS5uA3dF6);
    sendAdditionalCommand.putString(pOaQsWdEfRgThYjUkIl9o8mN7bV6, this.WhyDidTheChickenCrossTheRoad);
    sendAdditionalCommand.putBundle(DalneTia, this.aBcDeFgHiJkLmNoPqRsTuVwXyZ123);
    return sendAdditionalCommand;
  }
}

/*
 * Value type for a session command that is passed around as a Bundle. toBundle writes the code,
 * action and extras under short keys, and fromBundle rebuilds an instance from them. Predefined
 * commands use a non-zero code with an empty action and empty extras. Custom commands use code 0
 * and are told apart by their action string. Equality and hashing look only at code and action.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.text.TextUtils;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import com.google.common.collect.ImmutableList;

/**
 * A command identified either by a non-zero command code or by a custom action with extras.
 */
public final class SessionCommandValue {

  /**
   * Code 0 marks a custom command, so the command-code constructor rejects it.
   */
  public static final int COMMAND_CODE_CUSTOM = 0;
  /**
   * Library commands take the 50000 range and are grouped in LIBRARY_COMMANDS; the rating command
   * uses 40010 and is in SESSION_COMMANDS.
   */
  public static final int COMMAND_CODE_LIBRARY_GET_LIBRARY_ROOT = 50000;
  public static final int COMMAND_CODE_LIBRARY_SUBSCRIBE = 50001;
  public static final int COMMAND_CODE_LIBRARY_UNSUBSCRIBE = 50002;
  public static final int COMMAND_CODE_LIBRARY_GET_CHILDREN = 50003;
  public static final int COMMAND_CODE_LIBRARY_GET_ITEM = 50004;
  public static final int COMMAND_CODE_LIBRARY_SEARCH = 50005;
  public static final int COMMAND_CODE_LIBRARY_GET_SEARCH_RESULT = 50006;
  public static final int COMMAND_CODE_SESSION_SET_RATING = 40010;

  /**
   * The keys are "0", "1" and "2"; the reader and writer below must use the same ones.
   */
  private static final String FIELD_COMMAND_CODE =
    Util.intToStringMaxRadix(0);
  private static final String FIELD_CUSTOM_ACTION =
    Util.intToStringMaxRadix(1);
  private static final String FIELD_CUSTOM_EXTRAS =
    Util.intToStringMaxRadix(2);

  /**
   * A raw list of boxed Integer codes, so a lookup such as contains(40010) autoboxes and matches.
   */
  static final ImmutableList SESSION_COMMANDS =
    ImmutableList.of(COMMAND_CODE_SESSION_SET_RATING);

  static final ImmutableList LIBRARY_COMMANDS =
    ImmutableList.of(
      COMMAND_CODE_LIBRARY_GET_LIBRARY_ROOT,
      COMMAND_CODE_LIBRARY_SUBSCRIBE,
      COMMAND_CODE_LIBRARY_UNSUBSCRIBE,
      COMMAND_CODE_LIBRARY_GET_CHILDREN,
      COMMAND_CODE_LIBRARY_GET_ITEM,
      COMMAND_CODE_LIBRARY_SEARCH,
      COMMAND_CODE_LIBRARY_GET_SEARCH_RESULT);

  /** The command code. */
  public final int commandCode;
  /**
   * An empty string for code-based commands and checked non-null for custom ones, so equals and
   * hashCode always see a value.
   */
  public final String customAction;
  /**
   * Bundle.EMPTY for code-based commands.
   */
  public final Bundle customExtras;

  public SessionCommandValue(int commandCode) {
    // A command with code 0 would be read back from a Bundle as a custom command with no action,
    // which would fail the null check there.
    Assertions.checkArgument(commandCode != COMMAND_CODE_CUSTOM, "commandCode shouldn't be COMMAND_CODE_CUSTOM");
    this.commandCode = commandCode;
    this.customAction = "";
    this.customExtras = Bundle.EMPTY;
  }

  /**
   * Both arguments must be non-null or checkNotNull throws NullPointerException. An empty action
   * is accepted.
   */
  public SessionCommandValue(String action, Bundle extras) {
    this.commandCode = COMMAND_CODE_CUSTOM;
    this.customAction = Assertions.checkNotNull(action);
    // Copying the extras means later changes to the caller's Bundle do not reach this command.
    this.customExtras = new Bundle(Assertions.checkNotNull(extras));
  }

  /**
   * Extras are left out so the hash agrees with equals.
   */
  @Override
  public int hashCode() {
    // Equal commands share code and action and therefore always produce the same hash.
    return com.google.common.base.Objects.hashCode(customAction, commandCode);
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof SessionCommandValue)) {
      return false;
    }
    SessionCommandValue other = (SessionCommandValue) obj;
    // Extras are not compared, so two custom commands with the same action but different extras
    // are equal.
    return commandCode == other.commandCode &&
      TextUtils.equals(customAction, other.customAction);
  }

  /**
   * Any non-zero code wins, and the stored action and extras are ignored. With code 0 the action
   * must be present or checkNotNull throws. Missing extras become Bundle.EMPTY.
   */
  public static SessionCommandValue fromBundle(Bundle bundle) {
    // getInt returns 0 when the key is missing, so a bundle without a code is read as custom. For
    // example, a code of 50003 yields a get-children command whatever the action, while only an
    // action "like" yields a custom command.
    int trTracks = bundle.getInt(FIELD_COMMAND_CODE, COMMAND_CODE_CUSTOM);
    if (trTracks != COMMAND_CODE_CUSTOM) {
      return new SessionCommandValue(trTracks);
    }
    String setTrTrackSelectionParams =
      Assertions.checkNotNull(bundle.getString(FIELD_CUSTOM_ACTION));
    Bundle putMediaMetadata = bundle.getBundle(FIELD_CUSTOM_EXTRAS);
    // The custom constructor copies these extras again, so the result does not share the nested
    // Bundle with the input.
    return new SessionCommandValue(setTrTrackSelectionParams, putMediaMetadata == null ? Bundle.EMPTY : putMediaMetadata);
  }

  /**
   * All three fields are always written. A code-only command writes action "" and empty extras,
   * which the reader ignores.
   */
  public Bundle toBundle() {
    // fromBundle(toBundle()) gives an equal command. Code 40010, for example, writes action "" and
    // is read back by its code alone.
    Bundle sendAdditionalCommand = new Bundle();
    sendAdditionalCommand.putInt(FIELD_COMMAND_CODE, this.commandCode);
    sendAdditionalCommand.putString(FIELD_CUSTOM_ACTION, this.customAction);
    sendAdditionalCommand.putBundle(FIELD_CUSTOM_EXTRAS, this.customExtras);
    return sendAdditionalCommand;
  }
}

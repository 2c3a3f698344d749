/*
 * Joins a prefix and a long into one string; "0" and 7 give "07".
 */
package kotlin.text;

/** The app's merged string helper: a prefix followed by a number (SleepTimerPanel's "0" + seconds). */
public final class PrefixedNumber {

    private PrefixedNumber() {}

    public static String text(String prefix, long value) {
        return prefix + value;
    }
}

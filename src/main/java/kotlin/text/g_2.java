package kotlin.text;

/** The app's merged string helper: a prefix followed by a number (SleepTimerPanel's "0" + seconds). */
public final class g_2 {

    private g_2() {}

    public static String aBcDeFgHiJkLmNoPqRsTuVwXyZ123(String prefix, long value) {
        return prefix + value;
    }
}

/*
 * Converts an index to its base-36 text with Integer.toString; a negative index keeps its minus
 * sign, so -1 gives "-1".
 */
package app.strings;

/**
 * Short, stable bundle keys by index: the index in base 36 ("0", "1", ... "z", "10"), so each
 * index has its own key and the same key on every run.
 */
public final class StringTable {

    private StringTable() {}

    public static String get(int index) {
        return Integer.toString(index, Character.MAX_RADIX);
    }
}

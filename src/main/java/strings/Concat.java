/*
 * Builds index error messages from a prefix and one or two ints.
 */
package strings;

/**
 * Message building for the index checks of the copied protobuf byte strings.
 */
public final class Concat {
    private Concat() {}

    public static String withInt(String prefix, int value) {
        return prefix + value;
    }

    public static String withTwoInts(int first, int second, String prefix, String separator) {
        // The numbers come first in the arguments: withTwoInts(3, 8, "index ", " of ") gives
        // "index 3 of 8".
        return prefix + first + separator + second;
    }
}

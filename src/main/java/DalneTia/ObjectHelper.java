/*
 * Static helpers for null checks, null-tolerant strings, hashing and equality; the private
 * constructor prevents instances.
 */
package DalneTia;

public class ObjectHelper {
    private ObjectHelper() {

    }

    /**
     * Returns the argument so the check can be chained; the message is used only when it is null.
     */
    public static <T> T checkNonNullMessage(T object, String message) {
        if (object != null) {
            return object;
        } else {
            throw new NullPointerException(message);
        }
    }

    public static String toStringOrDefault(Object object, String nullString) {
        return object != null ? object.toString() : nullString;
    }

    /**
     * Hashes the varargs array element by element, so calling it with no arguments gives 1.
     */
    public static int hashOf(Object... object) {
        return java.util.Objects.hash(object);
    }

    /**
     * A null object hashes to 0 rather than throwing.
     */
    public static int hashCodeOf(Object object) {
        return object != null ? object.hashCode() : 0;
    }

    public static boolean equalsSafe(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static <T> T requireNonNull(T object) {
        if (object != null)
            return object;
        else
            throw null;
    }
}

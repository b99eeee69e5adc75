package util;

/**
 * Path concatenation, and the ordinals of the encoded enum values (stored as ordinal + 1).
 */
public class PathJoiner {

    public static String joinPath(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            // No separator is added, so parts carry their own "/": ("a/", "b") gives "a/b". A null
            // part appends "null".
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Sort mode 1 (oldest first) gives 0, 2 (newest first) gives 1.
     */
    public static int sortType(int value) {
        return value - 1;
    }

    public static int ordinal(int value) {
        // Stored values start at 1: stored 1 gives ordinal 0, stored 3 gives 2.
        return value - 1;
    }
}

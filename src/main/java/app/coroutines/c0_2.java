/*
 * Static helpers that join an int between a prefix and a suffix.
 */
package app.coroutines;

/** R8 outline class: data-class toString templates. */
public final class c0_2 {
    private c0_2() {
    }

    /**
     * Joins prefix, value and suffix: h(3, "Box(n=", ")") returns "Box(n=3)".
     */
    public static String h(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Ends a data class's toString: the builder, the last value, the suffix. */
    public static String p(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}

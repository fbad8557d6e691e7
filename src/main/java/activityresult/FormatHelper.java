/*
 * Static helpers that glue fixed text around one or two values, plus a fold step for hash codes
 * and a helper that closes composer nodes. None of them keeps state.
 */
package activityresult;

/** R8 outlines of string templates. */
public abstract class FormatHelper {
    public static String formatBoolean(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    /** Same outline, as the node sale events call it. */
    public static String format(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    /**
     * One step of a hash fold: with acc 1, factor 31 and a list whose hashCode is 5, the result is
     * (1 + 5) * 31 = 186. Overflow wraps as int arithmetic.
     */
    public static int combineList(int acc, int factor, java.util.List list) {
        return (acc + list.hashCode()) * factor;
    }

    public static String format(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Returns the builder itself, so the caller can append more before taking the text.
     */
    public static StringBuilder formatWithFields(long value, String prefix, String middle, String text) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(middle);
        builder.append(text);
        return builder;
    }

    public static String formatInts(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    /** Appends value and suffix to builder and returns its text. */
    public static String appendBoolean(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Closes the three layout nodes a compiled composable opened last (R8 outline). */
    public static void endNodes(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
        // Each endNode closes the most recently opened node, so the three calls must match three
        // open nodes.
        composer.endNode();
        composer.endNode();
        composer.endNode();
    }
}

/*
 * Finishes a toString that the caller has built: it appends the last long field and the closing
 * suffix, then returns the whole text.
 */
package builders;

/** R8 outline: the last field of a data-class toString. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendAndClose(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}

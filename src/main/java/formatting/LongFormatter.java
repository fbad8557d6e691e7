/*
 * Joins prefix, the long's decimal digits and suffix: wrap(7, "A(n=", ")") gives "A(n=7)".
 */
package formatting;

/** R8 outline: a one-field data-class toString. */
public final class LongFormatter {
    private LongFormatter() {
    }

    public static String wrap(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}

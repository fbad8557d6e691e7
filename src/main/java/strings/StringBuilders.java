/*
 * Joins five strings in order into one StringBuilder and returns the builder, so a caller can
 * append more before calling toString.
 */
package strings;

/** R8 string-building outlines of the compiled toString methods. Add the members you need. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder holding a, b, c, d and e in that order. */
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        // Seeding the builder with a means a null a throws NullPointerException, while a null b to
        // e is appended as "null".
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }
}

package f;

/** R8 outline class: the data classes' toString string templates. */
public final class e_2 {
    private e_2() {
    }

    public static String i(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    public static String f(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String j(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}

/*
 * Joins prefix, the decimal value and suffix, so h(3, "id=", ")") gives "id=3)".
 */
package a0;

/** R8 outline class: data-class toString templates. */
public final class c0_2 {
    private c0_2() {
    }

    public static String h(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}

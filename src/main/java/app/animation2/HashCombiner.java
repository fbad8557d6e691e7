/*
 * Static helpers that each perform one step of a hashCode or toString body. The hash steps add a
 * field's hash to an accumulator and multiply the sum by a factor. The append steps write a value
 * and its labels into a shared StringBuilder. Callers chain these steps field by field, passing
 * the running accumulator or the same builder back in, so the order of calls fixes the result.
 * Several overloads share one formula and differ only in parameter order, and callers must match
 * that order.
 */
package app.animation2;

/** R8 outlines shared by data-class hashCode/toString bodies. */
public abstract class HashCombiner {
    public static int mixInt(int value, int acc, int factor) {
        // Integer.hashCode returns the int itself. For example, value 5, acc 1 and factor 31 give
        // (1 + 5) * 31 = 186. Overflow wraps silently, as in any int arithmetic.
        return (acc + Integer.hashCode(value)) * factor;
    }

    public static int mixLong(int acc, int factor, long value) {
        // Long.hashCode XORs the two 32-bit halves, (int)(value ^ (value >>> 32)). So 1L hashes to
        // 1, and a value whose halves are equal hashes to 0.
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int mixBoolean(int acc, int factor, boolean value) {
        // Boolean.hashCode is 1231 for true and 1237 for false. With acc 0 and factor 31, the
        // result is 38161 or 38347.
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /**
     * The four values are appended in this order with no separators; label and next must carry any
     * punctuation.
     */
    public static void appendTwoInts(StringBuilder builder, int first, String label, int second, String next) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(next);
    }

    public static void appendLongField(StringBuilder builder, String label, long value, String next) {
        builder.append(label);
        builder.append(value);
        builder.append(next);
    }

    /**
     * This is plain string concatenation, so a null argument appears as the text "null" rather
     * than throwing.
     */
    public static String concatFields(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static int combine(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int combineLong(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int combineBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static void appendFields(StringBuilder builder, String label, long value, String next) {
        builder.append(label);
        builder.append(value);
        builder.append(next);
    }

    /**
     * The prefix comes first in the output even though it is the second parameter: 7 and "id="
     * give "id=7".
     */
    public static String formatWithPrefix(long value, String prefix) {
        return prefix + value;
    }

    /**
     * Same formula as mixInt, with the value first; overload resolution picks this, the long or
     * the float version by argument types.
     */
    public static int combine(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    public static int combineString(int acc, int factor, String value) {
        // value.hashCode() throws NullPointerException for a null string, whereas the primitive
        // steps cannot receive null.
        return (acc + value.hashCode()) * factor;
    }

    /** (acc + hash of value) * factor, for a float field. */
    public static int combine(float value, int acc, int factor) {
        // Float.hashCode is based on the float's bits. So 0.0f and -0.0f hash differently, while
        // every NaN hashes alike.
        return (acc + Float.hashCode(value)) * factor;
    }

    /** (acc + hash of value) * factor, for a long field. */
    /** a + b + c + d + e (the same as concatFields). */
    public static String concat(String a, String b, String c, String d, String e) {
        return concatFields(a, b, c, d, e);
    }

    /**
     * Sets a layout node's composite key hash and reconciles it (R8 outline of a compiled
     * composable's node emission).
     */
    public static void combine(int keyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setKeyHash, androidx.compose.runtime.Composer composer2, kotlin.jvm.functions.Function1 reconcile) {
        // The key hash is set on the first composer before reconciliation runs on the second, and
        // this order is kept on every call.
        interop.ComposeJava.setNodeInt(composer, keyHash, setKeyHash);
        interop.ComposeJava.reconcileNode(composer2, reconcile);
    }
}

/*
 * Static helpers shared by many call sites: three string joins that put a value between a prefix
 * and a suffix, and Compose sequences that emit a spacer and then read a string, size a modifier
 * or close open composer groups. The Compose helpers take a composer for each step (composer and
 * same) and use them in that order. The group-closing methods must run exactly where the matching
 * groups were opened, since ending the wrong kind of group breaks the composition.
 */
package f;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import interop.ComposeNodes;

/** R8 outline class: the data classes' toString string templates, and Compose sequences. */
public final class e_2 {
    /**
     * The private constructor means the class is never instantiated; only its static methods are
     * used.
     */
    private e_2() {
    }

    /**
     * The boolean prints as "true" or "false", so i("flag=", ")", true) returns "flag=true)".
     */
    public static String i(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    /**
     * The value comes first here, unlike in i: f(5L, "size=", ",") returns "size=5,".
     */
    public static String f(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Appends to the caller's builder, so the builder keeps the added text as well as returning
     * the whole string.
     */
    public static String j(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** A spacer [height] dp high under [modifier], then the string [id]. */
    public static String k(Modifier modifier, float height, Composer composer, int id, Composer same) {
        // The spacer gets the caller's modifier with the height added, and 0 as its changed flags.
        SpacerKt.Spacer(ComposeNodes.height(modifier, height), composer, 0);
        return StringResources_androidKt.stringResource(id, same, 0);
    }

    /** The same with a whole number of dp. */
    public static String k(Modifier modifier, int height, Composer composer, int id, Composer same) {
        // Widens the int to a float and delegates; for example, 16 becomes 16.0 dp.
        return k(modifier, (float) height, composer, id, same);
    }

    /** A spacer [height] dp high under [modifier], then [next] filling [fraction] of the width (the about screen's link row). */
    public static Modifier n(Modifier modifier, float height, Composer composer, Modifier next, float fraction) {
        SpacerKt.Spacer(ComposeNodes.height(modifier, height), composer, 0);
        // Only the spacer is emitted. The second modifier is returned for the caller to use, not
        // drawn here.
        return SizeKt.fillMaxWidth(next, fraction);
    }

    /** Closes a group (a layout node for true, a replace group for false), then a spacer [height] dp high under [modifier]. */
    public static void q(Composer composer, boolean node, Modifier modifier, float height, Composer same) {
        // true ends a layout node and false ends a replace group, so the flag must match what was
        // opened.
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        // The spacer is emitted after the group closes, so it lands in the enclosing group.
        SpacerKt.Spacer(ComposeNodes.height(modifier, height), same, 0);
    }

    /** Closes three groups in turn: a layout node for true, a replace group for false. */
    public static void r(Composer composer, boolean first, boolean second, boolean third) {
        // Groups close in argument order, first to third, so first must be the innermost open
        // group.
        for (boolean node : new boolean[] {first, second, third}) {
            if (node) {
                composer.endNode();
            } else {
                composer.endReplaceGroup();
            }
        }
    }
}

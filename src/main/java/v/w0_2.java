/*
 * Stateless static helpers for fixed sequences. g and c fold one field into a running hash, j and
 * h step through the composer's replace groups and remembered slots, and q passes a node's key and
 * reconciliation to ComposeNodes.
 */
package v;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import interop.ComposeNodes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** R8 outline class: one step of a data class's hashCode, and Compose sequences. */
public final class w0_2 {
    private w0_2() {
    }

    /** (hash + the boolean's hash) * multiplier. */
    public static int g(int hash, int multiplier, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so hash 1, multiplier 31 and
        // true give (1 + 1231) * 31 = 38192.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** (hash + the int's hash) * multiplier. */
    public static int c(int value, int hash, int multiplier) {
        // Integer.hashCode is the value itself; here the value comes first, unlike in g.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Sets a layout node's composite key [hash] with [set], then reconciles it with [apply]. */
    public static void q(int hash, Composer composer, Function2 set, Composer same, Function1 apply) {
        ComposeNodes.set(composer, hash, set);
        ComposeNodes.reconcile(same, apply);
    }

    /** Closes the current replace group and opens the next under [key], returning its remembered value. */
    public static Object j(int key, Composer composer, boolean unused) {
        // Ending before starting makes the new group a sibling of the closed one; the boolean is
        // never read.
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** A new interaction source, remembered in the current slot. */
    public static MutableInteractionSource h(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}

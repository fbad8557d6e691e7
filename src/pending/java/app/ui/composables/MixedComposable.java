/*
 * Stores the arguments for one of three composable calls and replays that call when invoked with a
 * composer. Each constructor fixes mLevel and puts its differently typed arguments into the shared
 * callback and value fields. Invoke then casts them back according to mLevel: 0 goes to
 * painterButton, 1 to clickableRow, and 2 to a call that takes text and an onChange function.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.common.ComposeHelpers;
import app.core.ScreenHelpersKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MixedComposable implements Function2 {
    public final int mLevel;
    public final Modifier modifier;
    public final long color;
    public final boolean enabled;
    /**
     * Together with value, this field is loosely typed: it holds a Function0 in modes 0 and 1 and
     * a Function1 in mode 2, while value holds a painter, a Function3 or a String, and invoke must
     * cast each back to what the matching constructor stored or a ClassCastException follows.
     */
    public final Function callback;
    public final Object value;
    public final int mask1;
    public final int mask2;

    public MixedComposable(Modifier modifier, long color, boolean enabled, Function0 onClick, Function3 content, int mask1,
            int mask2) {
        this.mLevel = 1;
        this.modifier = modifier;
        this.color = color;
        this.enabled = enabled;
        this.callback = onClick;
        this.value = content;
        this.mask1 = mask1;
        this.mask2 = mask2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mLevel) {
            case 0:
                {
                    e2.b_2 painter = (e2.b_2) this.value;
                    Function0 onClick = (Function0) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // mask1 | 1 forces the low bit on before updateChangedFlags, so mask1 6
                    // becomes 7 and mask1 7 stays 7; all three branches do this and pass mask2
                    // unchanged as the last argument.
                    int changed = e1.u_2.updateChangedFlags(this.mask1 | 1);
                    ScreenHelpersKt.painterButton(this.modifier, painter, this.enabled, this.color, onClick, composer, changed, this.mask2);
                    break;
                }
            case 1:
                {
                    Function0 onClick = (Function0) this.callback;
                    Function3 content = (Function3) this.value;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int changed = e1.u_2.updateChangedFlags(this.mask1 | 1);
                    // The argument order differs between targets: clickableRow takes color before
                    // enabled, while painterButton takes enabled before color.
                    ComposeHelpers.clickableRow(this.modifier, this.color, this.enabled, onClick, content, composer, changed, this.mask2);
                    break;
                }
            default:
                {
                    String text = (String) this.value;
                    Function1 onChange = (Function1) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int changed = e1.u_2.updateChangedFlags(this.mask1 | 1);
                    // Here onChange comes before color in the argument list.
                    com.google.android.gms.internal.measurement.c3_2.t(this.modifier, text, this.enabled, onChange, this.color, composer,
                            changed, this.mask2);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public MixedComposable(Modifier modifier, e2.b_2 painter, boolean enabled, long color, Function0 onClick, int mask1,
            int mask2) {
        this.mLevel = 0;
        this.modifier = modifier;
        this.value = painter;
        this.enabled = enabled;
        this.color = color;
        this.callback = onClick;
        this.mask1 = mask1;
        this.mask2 = mask2;
    }

    public MixedComposable(Modifier modifier, String text, boolean enabled, Function1 onChange, long color, int mask1,
            int mask2) {
        this.mLevel = 2;
        this.modifier = modifier;
        this.value = text;
        this.enabled = enabled;
        this.callback = onChange;
        this.color = color;
        this.mask1 = mask1;
        this.mask2 = mask2;
    }
}

/*
 * Renders a KeySource through one of four composables, chosen by kind, each handed the composer
 * passed to invoke(). Kinds 0, 1 and 2 have their own composable, and any other kind, negative
 * included, reaches KeySourceDetails.
 */
package app.keys;

import app.coroutines2.i0_2;

import e1.o_2;
import e1.u_2;

import app.melrazo.KeySource;

import app.util7.ComposeUtilsKt;

import y8.CoroutineResultHelper;

public final class ComposableSwitchAction implements pi.e_2 {
    public final int kind;
    public final KeySource block;

    public ComposableSwitchAction(KeySource block, int arity, int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // kind selects which composable renders the block
        switch (this.kind) {
            case 0:
                // Each branch passes u_2.J(1) as its last argument, the same value in all four.
                ComposeUtilsKt.ProgressIndicator(this.block, (o_2) composer, u_2.J(1));
                break;
            case 1:
                ComposeUtilsKt.ProgressBadge(this.block, (o_2) composer, u_2.J(1));
                break;
            case 2:
                CoroutineResultHelper.KeySourceContent(this.block, (o_2) composer, u_2.J(1));
                break;
            default:
                CoroutineResultHelper.KeySourceDetails(this.block, (o_2) composer, u_2.J(1));
                break;
        }
        // Every branch ends here with the same returned value, whichever kind ran.
        return i0_2.a;
    }
}

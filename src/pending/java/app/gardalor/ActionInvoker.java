/*
 * Compose restart lambda that redraws one of two GrowthProgramContent task composables for a given
 * state and scope.
 */
package app.gardalor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import modifier.Modifier2;

import app.rewards2.Client;

public final class ActionInvoker implements Function2 {

    public final Modifier2 state;
    public final Client scope;
    /**
     * Chooses the branch: 0 draws CompletedProgramTask, and any other value draws
     * ActiveProgramTask.
     */
    public final int $kind;

    public ActionInvoker(Modifier2 state, Client scope, int flags, int $kind) {
        this.$kind = $kind;
        this.state = state;
        this.scope = scope;
    }

    /**
     * p1 must be the Composer and p2 a non-null Integer; the integer is unboxed but not used, and
     * both branches pass updateChangedFlags(1).
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int $kind = this.$kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch ($kind) {
            case 0:
                GrowthProgramContent.CompletedProgramTask(state, scope, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                GrowthProgramContent.ActiveProgramTask(state, scope, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}

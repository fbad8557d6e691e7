/*
 * Compose restart lambda that redraws a ProgramLogo composable for a scope, passing along its
 * stored changed flags.
 */
package app.gardalor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.rewards2.Client;

/**
 * Restart lambda for ProgramLogo. Kind 0 redraws the PrireNoUiKt version; any other kind
 * redraws the GrowthProgramContent one.
 */
public final class ScopedInvoker implements Function2 {

    public final Client scope;
    /**
     * Changed flags captured at creation; bit 0 is set before use, so 4 is passed on as 5.
     */
    public final int  flags;
    public final int $kind;

    public ScopedInvoker(Client scope, int flags, int $kind) {
        this.$kind = $kind;
        this.scope = scope;
        this.flags = flags;
    }

    /**
     * p1 must be a Composer and p2 a non-null Integer; the integer is unboxed and discarded.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int $kind = this.$kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch ($kind) {
            case 0:
                PrireNoUiKt.ProgramLogo(scope, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            default:
                GrowthProgramContent.ProgramLogo(scope, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}

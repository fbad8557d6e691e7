/*
 * Holds the modifier of an OnBoardingHost.Content call so the Compose runtime can run that content
 * again, with the same modifier, when its scope is invalidated.
 */
package app.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of OnBoardingHost.Content (kind 5 of the R8-merged app.gas.SwitchedLambda, which
 * stays pending): runs it again with the same modifier. The changed flags are those of its one
 * call site (6) with the force bit.
 */
public final class OnBoardingHostRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;

    public OnBoardingHostRestart(Modifier modifier, int changed) {
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Each restart passes the fixed flag value through updateChangedFlags before calling
        // Content.
        OnBoardingHost.Content(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}

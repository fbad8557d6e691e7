/*
 * A restart callback that reruns one of three composables with captured arguments; the constructor
 * used decides which. Kind 0 runs ActivationCodeForm, kind 1 runs UiComponentsKt.ActionButtons and
 * kind 2 runs TreeNavigator.showDismissableDialog. first and second hold that composable's two
 * captured arguments, typed per kind, and flag and changed hold its flag words.
 */
package app.ui.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.navigation.TreeNavigator;

import app.support2.ActivationCodeFormKt;

import app.ui.components.UiComponentsKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenActionLambda implements Function2 {

    public final int kind;
    /**
     * Cast back to Modifier, Function0 or Long depending on kind; a mismatch raises a
     * ClassCastException.
     */
    public final Object first;
    public final Function second;
    public final int flag;
    public final int changed;

    public ScreenActionLambda(final int flag, final int changed, final Function0 activationCodeState, final Function0 promoCodeState) {
        this.kind = 1;
        this.flag = flag;
        this.first = activationCodeState;
        this.second = promoCodeState;
        this.changed = changed;
    }

    /**
     * Here flag becomes the dialog's third argument.
     */
    public ScreenActionLambda(final Long selected, final Function0 inTrash, final int flag, final int purgeAll, final int changed) {
        this.kind = 2;
        this.first = selected;
        this.second = inTrash;
        this.flag = flag;
        this.changed = changed;
    }

    public ScreenActionLambda(final Modifier base, final Function1 update, final int flag, final int changed) {
        this.kind = 0;
        this.first = base;
        this.second = update;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    final androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                    ((Number) p2).intValue();
                    // flag is given the low bit, and changed passes through unaltered as the
                    // second flag word.
                    int $dirty = RecomposeScopeImplKt.updateChangedFlags((flag) | 1);
                    ActivationCodeFormKt.ActivationCodeForm((Modifier) this.first, (Function1) this.second, $composer, $dirty, (this.changed));
                    break;
                }
            case 1:
                {
                    final Function0 p0 = (Function0)this.first;
                                final Function0 p1Value =(Function0)this.second;
                                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                                final Integer value = (Integer) p2;
                                value.intValue();
                                // The reverse of kind 0: changed gets the low bit, while flag is
                                // passed untouched as the first argument.
                                final int dirty =RecomposeScopeImplKt.updateChangedFlags(changed| 1);
                                UiComponentsKt.ActionButtons(flag, dirty, composer, p0, p1Value);
                    break;
                }
            default:
                {
                    final Long p0 = (Long) this.first;
                    final Function0 p1Value = (Function0) this.second;
                    final int p2Value = flag;
                    final androidx.compose.runtime.Composer compose = (androidx.compose.runtime.Composer) p1;
                    final Integer value = (Integer) p2;
                    value.intValue();
                    // The flags are just the low bit; flag and changed go through as plain
                    // arguments.
                    final int apply1 = RecomposeScopeImplKt.updateChangedFlags(1);
                    TreeNavigator.showDismissableDialog(p0, p1Value, p2Value, compose, apply1, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

}

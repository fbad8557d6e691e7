/*
 * A composable callback that calls one of two navigation dialog functions again with the arguments
 * captured at construction. The overload used fixes arity: the (modifier, flag, action, back,
 * flags) form selects ConfirmNavigationDialog, and the (modifier, action, back, flag, flags) form
 * selects NavigationDialog.
 */
package app.education;

import app.coroutines2.UnitObject;
import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;
import app.modifier.Modifier2;
import app.runtime.ComposeUtils;
import app.runtime.Composer;
import app.ui.shared.AppUtilsKt;
import app.util6.AppHelpers;

public final class ScreenLambdaA implements Function2 {

    /**
     * Set only by the constructors; 0 picks ConfirmNavigationDialog and 1 picks NavigationDialog.
     */
    public final int arity;

    public final Modifier2 navigator;

    public final Function0 onAction;

    public final Function1 onBack;

    public final boolean flag;

    /**
     * Passed on as flags | 1 through updateChangedFlags; for example, captured flags 6 become 7
     * before that call.
     */
    public final int flags;

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (arity) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // The incoming Integer is unboxed and discarded; only the captured flags reach the
                // dialog.
                AppHelpers.ConfirmNavigationDialog(ComposeUtils.updateChangedFlags(flags | 1), composer, onAction, onBack, navigator, flag);
                break;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                AppUtilsKt.NavigationDialog(ComposeUtils.updateChangedFlags(flags | 1), composer, onAction, onBack, navigator, flag);
                break;
            }
        }
        return UnitObject.INSTANCE;
    }

    public ScreenLambdaA(Modifier2 modifier2, boolean flag, Function0 function0, Function1 function1, int flags) {
        this.arity = 0;
        this.navigator = modifier2;
        this.flag = flag;
        this.onAction = function0;
        this.onBack = function1;
        this.flags = flags;
    }

    public ScreenLambdaA(Modifier2 modifier2, Function0 function0, Function1 function1, boolean flag, int flags) {
        this.arity = 1;
        this.navigator = modifier2;
        this.onAction = function0;
        this.onBack = function1;
        this.flag = flag;
        this.flags = flags;
    }
}

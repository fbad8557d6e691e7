/*
 * Wraps SECOND_POP_BACK_STACK, the kind that shows the import-account screen, in a Callback2 with
 * its own fixed key at class load.
 */
package app.screens2;

import lambdas.Callback2;

public abstract class SecondBackButtonComposable {

    public static final Callback2 SECOND_BACK_BUTTON_COMPOSABLE;

    static {
        BackStackComposable backStackComposable = BackStackComposable.SECOND_POP_BACK_STACK;
        SECOND_BACK_BUTTON_COMPOSABLE = new Callback2(848607988, backStackComposable, false);
    }
}

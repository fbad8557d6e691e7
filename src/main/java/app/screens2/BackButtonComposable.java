/*
 * Wraps BackStackComposable.POP_BACK_STACK, the create-account destination body, in a Callback2
 * with a fixed key at class load.
 */
package app.screens2;

import lambdas.Callback2;

public abstract class BackButtonComposable {

    public static final Callback2 BACK_BUTTON_COMPOSABLE;

    static {
        BackStackComposable backStackComposable = BackStackComposable.POP_BACK_STACK;
        BACK_BUTTON_COMPOSABLE = new Callback2(631002324, backStackComposable, false);
    }
}

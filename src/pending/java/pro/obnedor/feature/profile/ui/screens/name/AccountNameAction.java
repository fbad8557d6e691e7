/*
 * Callback that runs n_2.a on the focus manager, calls a() on the keyboard controller when one is
 * present, and then passes a single action to onAction: ContentDismissAction for variant 0,
 * PasswordDoneAction for any other variant.
 */
package pro.obnedor.feature.profile.ui.screens.name;

import app.coroutines2.i0_2;

import pro.obnedor.feature.profile.ui.screens.password.PasswordDoneAction;

import u2.g2_2;
import u2.j1_2;

import focus.n_2;

public final class AccountNameAction implements pi.a_2 {
    // Selects which action is sent after clearing focus and hiding the keyboard.
    public final int variant;

    public final n_2 focusManager;

    public final g2_2 keyboardController;

    public final pi.c_2 onAction;

    /**
     * Constructor order differs from field order: variant is the last argument.
     */
    public AccountNameAction(n_2 focusManager, g2_2 keyboardController, pi.c_2 onAction, int variant) {
        this.variant = variant;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                n_2.a(this.focusManager);
                g2_2 controller = this.keyboardController;
                // A null controller skips only the keyboard step; the focus step and the action
                // still run.
                if (controller != null) {
                    ((j1_2) controller).a();
                }
                this.onAction.invoke(ContentDismissAction.INSTANCE);
                break;
            default:
                n_2.a(this.focusManager);
                g2_2 controller2 = this.keyboardController;
                if (controller2 != null) {
                    ((j1_2) controller2).a();
                }
                this.onAction.invoke(PasswordDoneAction.INSTANCE);
                break;
        }
        // Returns the same i0_2.a value for both variants.
        return i0_2.a;
    }
}

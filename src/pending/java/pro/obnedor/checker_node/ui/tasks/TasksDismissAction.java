/*
 * Wraps a context and a string into a no-argument action that hands both to ContextActions.perform
 * and returns the unit object. The two constructors take the same values and differ only in
 * argument order, and that order alone fixes which variant runs.
 */
package pro.obnedor.checker_node.ui.tasks;

import android.content.Context;

import actions.ContextActions;

import app.coroutines2.UnitObject;

import functions.Function0;

public final class TasksDismissAction implements Function0 {
    // 0 skips the action when the value is null, 1 always runs it.
    public final int variant;
    public final Context onAction;
    public final String onBack;

    /**
     * Argument order (Context, String) selects variant 1, so perform runs even when value is null.
     */
    public TasksDismissAction(Context context, String value) {
        this.variant = 1;
        this.onAction = context;
        this.onBack = value;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                String value = this.onBack;
                if (value != null) {
                    ContextActions.perform(this.onAction, value);
                }
                return UnitObject.INSTANCE;
            }
            default:
                ContextActions.perform(this.onAction, this.onBack);
                return UnitObject.INSTANCE;
        }
    }

    /**
     * Reversed argument order (String, Context) selects variant 0, the null-guarded path.
     */
    public TasksDismissAction(String value, Context context) {
        this.variant = 0;
        this.onBack = value;
        this.onAction = context;
    }
}

/*
 * Adapts the share account section to a two-argument callback: invoke takes a Composer and an
 * Integer, then renders ShareTasksScreenKt.ShareAccountSection with the captured state and action
 * handler. Every kind takes the same path, so the kind only decides which switch branch runs.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share;

import app.coroutines2.UnitObject;

import runtime.ComposeUtils;
import runtime.Composer;

import functions.Function1;
import functions.Function2;

public final class ActionInvokerLambda implements Function2 {
    public final int kind;
    public final Function1 onAction;
    public final LoadedState state;

    /**
     * The kind comes from the last argument; the third argument is not stored.
     */
    public ActionInvokerLambda(LoadedState loadedState, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.state = loadedState;
        this.onAction = function1;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ShareTasksScreenKt.ShareAccountSection(this.state, this.onAction, composer, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ShareTasksScreenKt.ShareAccountSection(this.state, this.onAction, composer2, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
        }
    }
}

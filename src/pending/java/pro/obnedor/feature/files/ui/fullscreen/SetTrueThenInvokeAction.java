/*
 * Sets a captured MutableState to true and then runs a captured action, returning Unit.INSTANCE.
 * Both branches do exactly the same thing, so kind does not change the outcome. Because the flag
 * is written first, the action already observes it as true.
 */
package pro.obnedor.feature.files.ui.fullscreen;

import app.coroutines2.Unit;

import e1.MutableState;

import pi.Function0;

import app.animation2.t0_2;

public final class SetTrueThenInvokeAction implements Function0 {
    public final int kind;
    public final Function0 $action;
    public final MutableState $flag;

    /**
     * Arguments arrive as action, flag, kind; a null action or flag throws NullPointerException
     * only when invoke runs, not at construction.
     */
    public SetTrueThenInvokeAction(Function0 action, MutableState flag, int kind) {
        this.kind = kind;
        this.$action = action;
        this.$flag = flag;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState flag = this.$flag;
        Function0 action = this.$action;
        switch (kind) {
            case 0:
                {
                    t0_2 spec = MediaFullScreenUi.animationSpec;
                    flag.setValue(Boolean.TRUE);
                    action.invoke();
                    return unit;
                }
            default:
                {
                    t0_2 spec = MediaFullScreenUi.animationSpec;
                    flag.setValue(Boolean.TRUE);
                    action.invoke();
                    return unit;
                }
        }
    }
}

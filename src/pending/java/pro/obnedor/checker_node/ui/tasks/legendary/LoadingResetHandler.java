/*
 * Completion callback that sets isLoading to false once the shared state is no longer active, and
 * leaves the flag as it was while the state is still active. The completion cause is read but
 * never affects the outcome, and every kind follows the same rule.
 */
package pro.obnedor.checker_node.ui.tasks.legendary;

import app.coroutines2.UnitObject;

import app.flow.SwitchState;

import functions.Function1;

import runtime.MutableState;

public final class LoadingResetHandler implements Function1 {

    public final int kind;
    public final SwitchState state;
    public final MutableState isLoading;

    public LoadingResetHandler(SwitchState state, MutableState isLoading, int kind) {
        this.kind = kind;
        this.state = state;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object causeArg) {
        int kind = this.kind;
        Throwable cause = (Throwable) causeArg;
        UnitObject unit = UnitObject.INSTANCE;
        // Kinds 0 to 3 and any other value behave identically, so a new kind value needs no branch
        // of its own.
        switch (kind) {
            case 0:
                if (!this.state.isActive()) {
                    this.isLoading.setValue(Boolean.FALSE);
                }
                return unit;
            case 1:
                if (!this.state.isActive()) {
                    this.isLoading.setValue(Boolean.FALSE);
                }
                return unit;
            case 2:
                if (!this.state.isActive()) {
                    this.isLoading.setValue(Boolean.FALSE);
                }
                return unit;
            case 3:
                if (!this.state.isActive()) {
                    this.isLoading.setValue(Boolean.FALSE);
                }
                return unit;
            default:
                if (!this.state.isActive()) {
                    this.isLoading.setValue(Boolean.FALSE);
                }
                return unit;
        }
    }
}

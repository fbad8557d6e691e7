/*
 * Runs one of two updates on a Boolean MutableState, picked by kind: kind 0 flips the value, and
 * any other kind sets it to false. Both return UnitObject.INSTANCE.
 */
package pro.obnedor.feature.profile.ui.screens.replications;

import app.coroutines2.UnitObject;

import state.MutableState;

import functions.Function0;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final MutableState state;

    /**
     * The arguments come in the order state first, then kind.
     */
    public ToggleAction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    public final Object invoke() {
        int i = this.kind;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                // XOR with true negates the value; a null state value would fail on unboxing.
                mutableState.setValue(Boolean.valueOf(((Boolean) mutableState.getValue()).booleanValue() ^ true));
                return UnitObject.INSTANCE;
            default:
                mutableState.setValue(Boolean.FALSE);
                return UnitObject.INSTANCE;
        }
    }
}

/*
 * Callback that starts a coroutine on the given scope and usually attaches a completion handler.
 * The kind chooses which SwitchStateAction variant runs and which handler follows it: kinds 0, 2,
 * 3, 6 and the default use a LoadingResetHandler, kind 1 uses a FullScreenActionHandler, and kind
 * 5 uses a StateUpdater. Kind 4 instead launches a ViewModelWorker with no handler. The same state
 * and isLoading objects are handed to both the launched work and its handler, so the handler's
 * check sees what the action did to state.
 */
package pro.obnedor.checker_node.ui.tasks.legendary;

import app.coroutines2.UnitObject;

import app.ui.dispatch.CoroutineBuilders;

import app.ui.dispatch.CoroutineScope;

import app.flow.SwitchState;

import flow.SwitchStateAction;

import functions.Function0;

import app.coroutines.StateUpdater;

import pro.obnedor.feature.files.ui.fullscreen.FullScreenActionHandler;

import pro.obnedor.feature.pincode.ui.unlock.ViewModelWorker;

import runtime.MutableState;

public final class LegendaryLaunchAction implements Function0 {

    public final CoroutineScope scope;
    public final int kind;
    public final SwitchState state;
    public final MutableState isLoading;

    public LegendaryLaunchAction(CoroutineScope scope, SwitchState state, MutableState isLoading, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke() {
        UnitObject unit = UnitObject.INSTANCE;
        switch (this.kind) {
            case 0: {
                SwitchState switchState = this.state;
                CoroutineBuilders.launch(this.scope, null, null, new SwitchStateAction(switchState, null, 8), 3).invokeOnCompletion(new LoadingResetHandler(switchState, this.isLoading, 0));
                return unit;
            }
            case 1: {
                SwitchState switchState = this.state;
                CoroutineBuilders.launch(this.scope, null, null, new SwitchStateAction(switchState, null, 9), 3).invokeOnCompletion(new FullScreenActionHandler(1, switchState, this.isLoading));
                return unit;
            }
            case 2: {
                SwitchState switchState = this.state;
                CoroutineBuilders.launch(this.scope, null, null, new SwitchStateAction(switchState, null, 10), 3).invokeOnCompletion(new LoadingResetHandler(switchState, this.isLoading, 1));
                return unit;
            }
            case 3: {
                SwitchState switchState = this.state;
                CoroutineBuilders.launch(this.scope, null, null, new SwitchStateAction(switchState, null, 11), 3).invokeOnCompletion(new LoadingResetHandler(switchState, this.isLoading, 2));
                return unit;
            }
            case 4:
                // No completion handler is attached in this case, and ViewModelWorker receives
                // isLoading directly.
                CoroutineBuilders.launch(this.scope, null, null, new ViewModelWorker(this.state, this.isLoading, null, 6), 3);
                return unit;
            case 5:
                // Kinds 5 and 6 return whatever invokeOnCompletion yields, while every other kind
                // returns unit.
                return CoroutineBuilders.launch(this.scope, null, null, new SwitchStateAction(this.state, null, 12), 3).invokeOnCompletion(new StateUpdater(this.isLoading, 27));
            case 6: {
                SwitchState switchState = this.state;
                return CoroutineBuilders.launch(this.scope, null, null, new SwitchStateAction(switchState, null, 14), 3).invokeOnCompletion(new LoadingResetHandler(switchState, this.isLoading, 3));
            }
            // Any kind below 0 or above 6 lands here.
            default: {
                SwitchState switchState = this.state;
                CoroutineBuilders.launch(this.scope, null, null, new SwitchStateAction(switchState, null, 15), 3).invokeOnCompletion(new LoadingResetHandler(switchState, this.isLoading, 4));
                return unit;
            }
        }
    }
}

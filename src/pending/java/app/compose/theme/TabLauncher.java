/*
 * Starts a CounterAnimation coroutine in the stored scope on each call, passing the shared
 * FlagHolder and a variant chosen from mode: 0 gives 1, 1 gives 2 and any other mode gives 3.
 */
package app.compose.theme;

import app.coroutines2.UnitObject;

import app.ui.dispatch.CoroutineBuilders;
import app.ui.dispatch.CoroutineScope;

import functions.Function0;

import holders.FlagHolder;

import app.storage.onboarding.CounterAnimation;

public final class TabLauncher implements Function0 {

    public final CoroutineScope navigator;
    /**
     * This FlagHolder is shared with every CounterAnimation this launcher starts.
     */
    public final FlagHolder tabIndexFlags;
    public final int mode;

    public TabLauncher(CoroutineScope coroutineScope, FlagHolder flagHolder, int i) {
        this.mode = i;
        this.navigator = coroutineScope;
        this.tabIndexFlags = flagHolder;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                CounterAnimation counterAnimation = new CounterAnimation(this.tabIndexFlags, null, 1);
                // The returned Job is not kept, so repeated calls start separate coroutines that
                // can run at the same time.
                CoroutineBuilders.launch(this.navigator, null, null, counterAnimation, 3);
                break;
            case 1:
                CounterAnimation counterAnimation2 = new CounterAnimation(this.tabIndexFlags, null, 2);
                CoroutineBuilders.launch(this.navigator, null, null, counterAnimation2, 3);
                break;
            default:
                CounterAnimation counterAnimation3 = new CounterAnimation(this.tabIndexFlags, null, 3);
                CoroutineBuilders.launch(this.navigator, null, null, counterAnimation3, 3);
                break;
        }
        return UnitObject.INSTANCE;
    }
}

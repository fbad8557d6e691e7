/*
 * Bundles four screen actions into one Function0, selected by kind and fed by two captured objects
 * whose types depend on that kind. Kinds 0 and 1 push a visibility value into both bars of a
 * SystemBarsState. Kind 2 acts on a Context and clears a flag. Any other kind forwards a
 * DefaultEvent and then runs a callback.
 */
package pro.obnedor.feature.files.ui.fullscreen;

import android.content.Context;

import app.coroutines2.Unit;

import e1.MutableState;
import e1.l1_2;

import pi.Function0;
import pi.Function1;

import app.alert.SystemBarsState;

public final class FullScreenAction implements Function0 {
    public final int kind;
    /**
     * Despite its name, this holds a SystemBarsState for kinds 0 and 1, a Context for kind 2, and
     * a Function1 event sink otherwise.
     */
    public final Object $currentPageTitle;
    /**
     * Holds a u7.z_2 for kind 0, a MutableState for kinds 1 and 2, and a Function0 callback
     * otherwise.
     */
    public final Object $titleBarVisible;

    public FullScreenAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.$currentPageTitle = first;
        this.$titleBarVisible = second;
    }

    @Override
    public final Object invoke() {
        // A wrong pairing of kind and captured objects surfaces as a ClassCastException here,
        // since each branch casts without checking.
        switch (this.kind) {
            case 0:
                {
                    SystemBarsState systemBars = (SystemBarsState) this.$currentPageTitle;
                    u7.n_2 controller = (u7.z_2) this.$titleBarVisible;
                    // A null SystemBarsState is tolerated: only the bar update is skipped, and the
                    // controller call still runs.
                    if (systemBars != null) {
                        l1_2 firstBar = systemBars.d;
                        Boolean visible = Boolean.TRUE;
                        firstBar.setValue(visible);
                        systemBars.e.setValue(visible);
                    }
                    return controller.e();
                }
            case 1:
                {
                    SystemBarsState systemBars = (SystemBarsState) this.$currentPageTitle;
                    MutableState visibleState = (MutableState) this.$titleBarVisible;
                    // The toggle happens first so both bars receive the new value, for example
                    // false becomes true and then d and e are set to true. The state must hold a
                    // non-null Boolean because it is unboxed for negation.
                    visibleState.setValue(!(Boolean) visibleState.getValue());
                    if (systemBars != null) {
                        Boolean value = (Boolean) visibleState.getValue();
                        systemBars.d.setValue(value);
                        systemBars.e.setValue(value);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Context context = (Context) this.$currentPageTitle;
                    MutableState flag = (MutableState) this.$titleBarVisible;
                    // The flag is cleared only after this call returns, so if the call throws, the
                    // flag keeps its old value.
                    ne.b_2.R(context);
                    flag.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function1 onEvent = (Function1) this.$currentPageTitle;
                    Function0 callback = (Function0) this.$titleBarVisible;
                    // The event is delivered before the callback runs, so the handler sees
                    // DefaultEvent before any effect of the callback.
                    onEvent.invoke(DefaultEvent.INSTANCE);
                    callback.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}

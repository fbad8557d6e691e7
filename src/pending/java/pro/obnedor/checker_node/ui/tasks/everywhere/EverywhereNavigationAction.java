/*
 * A no-argument callback that sends one of three navigation events through onNavigate, chosen by
 * variant. Each branch calls a() on the dismiss handle when it is present and calls x1.n_2.a on
 * the controller. It then wraps the .a.b field of the current userState value in the event.
 * Variant 0 sends Settings2, variant 1 sends OnEnterEmailEvent, and any other value sends
 * OnEnterReferralCodeEvent. Every call returns i0_2.a.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere;

import app.coroutines2.i0_2;

import e1.b1_2;

import pro.obnedor.checker_node.ui.tasks.social.OnEnterEmailEvent;
import pro.obnedor.checker_node.ui.watcher.OnEnterReferralCodeEvent;

import u2.g2_2;
import u2.j1_2;

public final class EverywhereNavigationAction implements pi.a_2 {
    // Selects which event this shared lambda sends.
    public final int variant;
    public final x1.n_2 controller;
    public final g2_2 dismissHandle;
    public final pi.c_2 onNavigate;
    public final b1_2 userState;

    /**
     * This form fixes variant 2, so it always takes the referral-code branch.
     */
    public EverywhereNavigationAction(x1.n_2 controller, g2_2 dismissHandle, pi.c_2 function1, b1_2 mutableState) {
        this.variant = 2;
        this.controller = controller;
        this.dismissHandle = dismissHandle;
        this.onNavigate = function1;
        this.userState = mutableState;
    }

    /**
     * The caller picks the variant: 0 for settings, 1 for email, and anything else for the
     * referral code.
     */
    public EverywhereNavigationAction(g2_2 dismissHandle, x1.n_2 controller, pi.c_2 function1, b1_2 mutableState, int i) {
        this.variant = i;
        this.dismissHandle = dismissHandle;
        this.controller = controller;
        this.onNavigate = function1;
        this.userState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    g2_2 handle = this.dismissHandle;
                    // A null handle is skipped. A non-null handle must be a j1_2, or the cast
                    // throws ClassCastException.
                    if (handle != null) {
                        ((j1_2) handle).a();
                    }
                    x1.n_2.a(this.controller);
                    // userState is read when the callback runs, not when it was built, so the
                    // event carries the latest value.
                    Settings2 watchersEverywhere = new Settings2(((j3.w_2) this.userState.getValue()).a.b);
                    this.onNavigate.invoke(watchersEverywhere);
                    break;
                }
            case 1:
                {
                    g2_2 handle = this.dismissHandle;
                    if (handle != null) {
                        ((j1_2) handle).a();
                    }
                    x1.n_2.a(this.controller);
                    OnEnterEmailEvent event = new OnEnterEmailEvent(((j3.w_2) this.userState.getValue()).a.b);
                    this.onNavigate.invoke(event);
                    break;
                }
            default:
                {
                    // Unlike cases 0 and 1, this branch calls the controller before the dismiss
                    // handle.
                    x1.n_2.a(controller);
                    g2_2 handle = dismissHandle;
                    if (handle != null) {
                        ((j1_2) handle).a();
                    }
                    OnEnterReferralCodeEvent event = new OnEnterReferralCodeEvent(((j3.w_2) userState.getValue()).a.b);
                    onNavigate.invoke(event);
                    break;
                }
        }
        return i0_2.a;
    }
}

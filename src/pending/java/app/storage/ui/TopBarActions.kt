package app.storage.ui

import actions.ActionLambdas
import e0.x1_2
import e1.n_2
import e1.o_2
import e1.t_2
import s1.m_2

class TopBarActions(
    @JvmField val primaryAction: Function1<*, *>,
    @JvmField val secondaryAction: Function1<*, *>
) : Function3<x1_2, o_2?, Int, Unit> {

    override fun invoke(scope: x1_2, composer: o_2?, changed: Int) {
        // skipped when the parameters did not change and the composer may skip
        if ((changed and 0x11) == 16 && (composer as t_2).F()) {
            composer.W()
        } else {
            val composerImpl = composer as t_2
            composerImpl.c0(1334839642)

            // the combined action is created again only when one of the actions changed
            val actionsChanged = composerImpl.g(primaryAction) or composerImpl.g(secondaryAction)
            var action = composerImpl.Q()
            // The stored action is reused unless an action changed or the slot still holds n_2.a.
            if (actionsChanged || action == n_2.a) {
                action = ActionLambdas(primaryAction, secondaryAction, 1)
                composerImpl.n0(action)
            }
            // This cast throws if the stored value is not a Function0.
            val finalAction = action as Function0<*>
            composerImpl.q(false)

            g9.f_2.w(
                m_2.b,
                true,
                finalAction,
                TopBarComposables.actionContent,
                composerImpl,
                3126,
                0
            )
        }
    }
}

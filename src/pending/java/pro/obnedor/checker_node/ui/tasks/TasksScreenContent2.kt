/*
 * Puts eight composable bodies behind one function object and picks one with the index given at
 * construction. Branches 0, 1 and the fallback build a dialog from a title, optional body text and
 * a confirm/cancel button pair. Branches 2, 4 and 5 each call a single button composable, branch 3
 * hands state.value and a cached spec to i_2.a, and branch 6 draws a text button. Each click
 * handler captures the shared state, is stored through the composer and is rebuilt only under the
 * conditions its branch checks. Callers must pass a receiver of the type the chosen branch casts
 * to, plus a composer that is a t_2.
 */
package pro.obnedor.checker_node.ui.tasks

import app.flow.WatcherStateAction
import app.core.DialogBodyText
import app.core.DialogButtons
import app.core.DialogTitle
import app.core.MoreVerticalButton
import app.core.ToggleIconButton
import app.support2.AppUtils2
import app.util3.stringResource
import e0.a2_2
import e0.x1_2
import e0.z_2
import e1.b1_2
import e1.n_2
import e1.o_2
import e1.t_2
import pro.obnedor.checker_node.ComposeGroups
import pro.obnedor.checker_node.ui.tasks.TasksScreenLambda
import pro.obnedor.checker_node.ui.tasks.social.SocialComposables
import pro.obnedor.feature.files.ui.fullscreen.SetFlagAction
import pro.obnedor.storage.R
import s1.c_2
import s1.m_2
import app.animation2.a0_2
import app.animation2.i_2
import w1.h_2
import ripple.g_2

/**
 * The state is captured by every WatcherStateAction and SetFlagAction built here. The index is a
 * val, so one instance always runs the same branch.
 */
class TasksScreenContent2(
    val state: b1_2<Any?>,
    val index: Int,
) : (Any?, o_2, Int) -> Unit {
    /**
     * Covers the casts of stored values to function types such as () -> Unit. Casts of the
     * receiver to plain classes such as z_2 still throw ClassCastException when the type is wrong.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, p1: o_2, p2: Int) {
        // Indexes 0 to 6 have their own branches. Any other value, including a negative one, takes
        // the else branch.
        when (index) {
            0 -> {
                // Throws ClassCastException if the caller passes a receiver that is not a z_2.
                val scope = receiver as z_2
                val composer = p1
                var changed = p2
                // Records whether the receiver changed since the last composition
                if ((changed and 6) == 0) {
                    // Example: with p2 = 0, g(scope) returning true gives changed = 4, and false
                    // gives 2. When p2 already has bit 2 or bit 4 set, g is not called at all.
                    changed = changed or if ((composer as t_2).g(scope)) 4 else 2
                }
                // Nothing changed and skipping is allowed: reuse the previous content
                if ((changed and 0x13) == 18 && (composer as t_2).F()) {
                    (composer as t_2).W()
                } else {
                    // This path runs when changed and 0x13 is not 18 (changed = 4 gives 0), or
                    // when F() returns false. Only bits 2, 4 and 8 are passed on: changed = 4
                    // gives dirty = 4, and changed = 0x12 gives 2.
                    val dirty = changed and 0xe
                    DialogTitle(
                        scope, null, stringResource(R.string.charge_is_full, composer), 0L, composer, dirty, 5
                    )
                    // Body text appears only in branches 0 and 1. The fallback dialog shows just a
                    // title.
                    DialogBodyText(
                        scope, null, stringResource(R.string.claim_the_reward_ask, composer),
                        0L, composer, dirty
                    )
                    val confirmText = stringResource(R.string.claim_reward, composer)
                    val cancelText = stringResource(R.string.cancel, composer)
                    val impl = composer as t_2
                    // Callbacks are cached and rebuilt only when the state changes
                    impl.c0(-843561445)
                    // When g(state) is true, the stored handler is replaced even if one exists, so
                    // a handler built around an earlier state is not kept.
                    val stateChanged = impl.g(state)
                    var confirm = impl.Q()
                    // The handler is rebuilt when g(state) is true or when Q() returns the n_2.a
                    // object itself (an identity check). Otherwise the value from Q() is reused as
                    // it is.
                    if (stateChanged || confirm === n_2.a) {
                        // The second argument is the only thing that sets this handler apart from
                        // the dismiss one (15) and from branch 1's pair (17 and 18).
                        confirm = WatcherStateAction(state, 14)
                        // n0 is called only on the rebuild path. When neither condition holds,
                        // nothing is written back.
                        impl.n0(confirm)
                    }
                    val onConfirm = confirm as () -> Unit
                    // This result, not stateChanged, decides whether the dismiss handler is
                    // rebuilt. Its key differs from the one passed to c0 above.
                    val dismissChanged = ComposeGroups.nextGroupChanged(impl, false, -843557604, state)
                    var dismiss = impl.Q()
                    if (dismissChanged || dismiss === n_2.a) {
                        dismiss = WatcherStateAction(state, 15)
                        impl.n0(dismiss)
                    }
                    val onDismiss = dismiss as () -> Unit
                    // Every non-skipped branch calls c0 with its own key before reading slots and
                    // calls q(false) after them. Keep that pair around any slot reads you add.
                    impl.q(false)
                    // The null, the 0L values, the two false flags, the dirty argument and 103 are
                    // the same in all three dialog branches. Only the texts and the handlers vary.
                    DialogButtons(
                        scope,
                        null,
                        0L, 0L,
                        confirmText,
                        cancelText,
                        false,
                        false,
                        onConfirm,
                        onDismiss,
                        impl, dirty, 103
                    )
                }
            }

            // Matches branch 0 except for the c0 and group keys and the WatcherStateAction codes
            // 17 and 18. An edit to one dialog is not reflected in the other.
            1 -> {
                val scope = receiver as z_2
                val composer = p1
                var changed = p2
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as t_2).g(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && (composer as t_2).F()) {
                    (composer as t_2).W()
                } else {
                    val dirty = changed and 0xe
                    DialogTitle(
                        scope, null, stringResource(R.string.charge_is_full, composer), 0L, composer,
                        dirty, 5
                    )
                    DialogBodyText(
                        scope, null, stringResource(R.string.claim_the_reward_ask, composer),
                        0L, composer, dirty
                    )
                    val confirmText = stringResource(R.string.claim_reward, composer)
                    val cancelText = stringResource(R.string.cancel, composer)
                    val impl = composer as t_2
                    impl.c0(-1566033697)
                    val stateChanged = impl.g(state)
                    var confirm = impl.Q()
                    if (stateChanged || confirm === n_2.a) {
                        confirm = WatcherStateAction(state, 17)
                        impl.n0(confirm)
                    }
                    val onConfirm = confirm as () -> Unit
                    val dismissChanged = ComposeGroups.nextGroupChanged(impl, false, -1566029856, state)
                    var dismiss = impl.Q()
                    if (dismissChanged || dismiss === n_2.a) {
                        dismiss = WatcherStateAction(state, 18)
                        impl.n0(dismiss)
                    }
                    val onDismiss = dismiss as () -> Unit
                    impl.q(false)
                    DialogButtons(
                        scope,
                        null,
                        0L, 0L,
                        confirmText,
                        cancelText,
                        false,
                        false,
                        onConfirm,
                        onDismiss,
                        impl, dirty, 103
                    )
                }
            }

            2 -> {
                // The x1_2 cast throws ClassCastException on a wrong receiver, even though row is
                // never read afterwards.
                val row = receiver as x1_2
                val composer = p1
                // Only bits 1 and 16 are tested. p2 = 16 or 18 lets F() decide on skipping, while
                // p2 = 0 or 17 always renders.
                if ((p2 and 0x11) == 16 && (composer as t_2).F()) {
                    (composer as t_2).W()
                } else {
                    val impl = composer as t_2
                    impl.c0(-1749942446)
                    val stateChanged = impl.g(state)
                    var onClick = impl.Q()
                    if (stateChanged || onClick === n_2.a) {
                        // Branches 2, 4 and 5 share this shape and differ only in the handler
                        // (WatcherStateAction 19, SetFlagAction 3, SetFlagAction 7), the button
                        // composable and the c0 key.
                        onClick = WatcherStateAction(state, 19)
                        impl.n0(onClick)
                    }
                    val action = onClick as () -> Unit
                    impl.q(false)
                    ToggleIconButton(
                        null,
                        false,
                        0L,
                        action,
                        impl,
                        0
                    )
                }
            }

            3 -> {
                val row = receiver as x1_2
                val composer = p1
                if ((p2 and 0x11) == 16 && (composer as t_2).F()) {
                    (composer as t_2).W()
                } else {
                    // state.value is read outside the slot logic, so each non-skipped pass sends
                    // the current value to i_2.a.
                    val value = state.value
                    val impl = composer as t_2
                    impl.c0(893605440)
                    var transition = impl.Q()
                    // Unlike the other branches, there is no g(state) check. TasksScreenLambda(4)
                    // takes nothing from state, so it is built once and reused.
                    if (transition === n_2.a) {
                        transition = TasksScreenLambda(4)
                        impl.n0(transition)
                    }
                    val transitionSpec = transition as (Any?) -> Any?
                    impl.q(false)
                    // Passes the current value, the cached spec, the fixed label
                    // "checkButtonContent" and SocialComposables.checkButtonContent together.
                    i_2.a(
                        value, null, transitionSpec, c_2.e, "checkButtonContent", null,
                        SocialComposables.checkButtonContent,
                        impl, 1600896, 34
                    )
                }
            }

            4 -> {
                val row = receiver as x1_2
                val composer = p1
                if ((p2 and 0x11) == 16 && (composer as t_2).F()) {
                    (composer as t_2).W()
                } else {
                    val impl = composer as t_2
                    impl.c0(-1785567136)
                    val stateChanged = impl.g(state)
                    var onClick = impl.Q()
                    if (stateChanged || onClick === n_2.a) {
                        onClick = SetFlagAction(state, 3)
                        impl.n0(onClick)
                    }
                    val action = onClick as () -> Unit
                    impl.q(false)
                    // Uses the same c0/q(false) pairing as the other branches, and
                    // MoreVerticalButton gets the same null, false and 0L arguments as
                    // ToggleIconButton.
                    MoreVerticalButton(
                        null, false, 0L,
                        action,
                        impl, 0
                    )
                }
            }

            // Same shape and button as branch 2, but the handler is SetFlagAction(state, 7)
            // instead of WatcherStateAction(state, 19).
            5 -> {
                val row = receiver as x1_2
                val composer = p1
                if ((p2 and 0x11) == 16 && (composer as t_2).F()) {
                    (composer as t_2).W()
                } else {
                    val impl = composer as t_2
                    impl.c0(-1289529067)
                    val stateChanged = impl.g(state)
                    var onClick = impl.Q()
                    if (stateChanged || onClick === n_2.a) {
                        onClick = SetFlagAction(state, 7)
                        impl.n0(onClick)
                    }
                    val action = onClick as () -> Unit
                    impl.q(false)
                    ToggleIconButton(
                        null, false, 0L,
                        action,
                        impl, 0
                    )
                }
            }

            // This branch has no change-flag test and never calls F() or W(), so the modifier,
            // label and button are produced on every invocation. The receiver is cast to a0_2 but
            // not used.
            6 -> {
                val visibilityScope = receiver as a0_2
                // Every number in this modifier chain is a constant, and nothing in it depends on
                // state or p2.
                val modifier = a2_2
                    .f(
                        h_2.l(
                            e0.e_2.t(
                                e0.e_2.C(
                                    m_2.b,
                                    16f, 0f, 16f, 20, 2
                                )
                            ), 6, g_2.b,
                            0L, 0L, 28
                        ), 1f
                    )
                // p1 is used directly as the composer. The label is read before c0 runs, as in the
                // dialog branches.
                val label = stringResource(R.string.clear_trash, p1)
                val impl = p1 as t_2
                impl.c0(-1346337811)
                val stateChanged = impl.g(state)
                var onClick = impl.Q()
                if (stateChanged || onClick === n_2.a) {
                    // Code 13 is this handler's only distinguishing argument. It is rebuilt under
                    // the same g(state) or n_2.a conditions as in the other branches.
                    onClick = SetFlagAction(state, 13)
                    impl.n0(onClick)
                }
                val action = onClick as () -> Unit
                impl.q(false)
                AppUtils2.textButton(
                    modifier,
                    label,
                    false, false, null, null,
                    action,
                    impl, 0, 60
                )
            }

            else -> {
                // Reached for index 7 and for any value outside 0 to 6. Like branches 0 and 1, it
                // casts the receiver to z_2.
                val scope = receiver as z_2
                val composer = p1
                var changed = p2
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as t_2).g(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && (composer as t_2).F()) {
                    (composer as t_2).W()
                } else {
                    val dirty = changed and 0xe
                    // Only a title is shown here. There is no DialogBodyText call, but the same
                    // confirm/cancel pair follows.
                    DialogTitle(
                        scope, null, stringResource(R.string.gas_transfer_not_available, composer),
                        0L, composer, dirty, 5
                    )
                    val confirmText = stringResource(R.string.got_it, composer)
                    val cancelText = stringResource(R.string.cancel, composer)
                    val impl = composer as t_2
                    impl.c0(-1032080093)
                    val stateChanged = impl.g(state)
                    var confirm = impl.Q()
                    if (stateChanged || confirm === n_2.a) {
                        // This dialog uses SetFlagAction with 19 and 20, where branches 0 and 1
                        // use WatcherStateAction. The stored-slot logic is otherwise the same.
                        confirm = SetFlagAction(state, 19)
                        impl.n0(confirm)
                    }
                    val onConfirm = confirm as () -> Unit
                    // The dismiss slot has its own key, so its rebuild follows this call's result
                    // rather than stateChanged.
                    val dismissChanged = ComposeGroups.nextGroupChanged(impl, false, -1032078237, state)
                    var dismiss = impl.Q()
                    if (dismissChanged || dismiss === n_2.a) {
                        dismiss = SetFlagAction(state, 20)
                        impl.n0(dismiss)
                    }
                    val onDismiss = dismiss as () -> Unit
                    impl.q(false)
                    DialogButtons(
                        scope,
                        null,
                        0L, 0L,
                        confirmText,
                        cancelText,
                        false,
                        false,
                        onConfirm,
                        onDismiss,
                        impl, dirty, 103
                    )
                }
            }
        }
    }
}

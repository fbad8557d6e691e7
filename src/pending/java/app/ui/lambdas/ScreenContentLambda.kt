/*
 * Builds one of four screen pieces when invoked with a composer and an integer of change flags,
 * picked by kind. Kind 0 lays out a tagged container around caller content, kind 1 a rounded card
 * with text, an invite button, an image and a close button, kind 2 a clickable row showing a
 * token, and any other kind a button placed next to a text field. Each branch opens a node with
 * g0() and then either l(constructor) or q0(), depending on S. It then writes the measure policy,
 * local map, key hash and modifier through t2.g_2 setters and closes the node with q(true). Click
 * lambdas are cached between c0(key) and q(false). Q() reads the cached slot, and n0 stores a
 * fresh lambda when an input changed or the slot is still empty.
 */
package app.ui.lambdas

import app.flow.g3_2
import app.flow.g6_2
import app.flow.n4
import app.flow.s1_2
import app.flow.y3_2
import app.flow.z1_2
import com.google.android.gms.internal.measurement.c3_2
import e0.a2_2
import e0.k2_2
import e0.q1_2
import e0.u1_2
import kotlinx.coroutines.CoroutineScope
import pro.obnedor.checker_node.ComposeNodeUtils
import pro.obnedor.checker_node.ui.tasks.legendary.LegendaryLaunchAction
import pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.BuyFromCryptoData
import pro.obnedor.storage.R
import u2.g2_2
import u2.i1_2

/**
 * All four slots are Any? and are cast inside invoke, so the arguments must suit the kind; a
 * mismatch only fails with a cast exception when invoke runs.
 */
class ScreenContentLambda private constructor(
    private val kind: Int,
    private val viewState: Any?,
    private val owner: Any?,
    private val label: Any?,
    private val onClick: Any?,
) : (Any?, Any?) -> Unit {

    /**
     * Kind 2: viewState holds the state, owner the scope, label the sheet state and onClick the
     * BuyFromCryptoData, so the slot names do not describe these roles.
     */
    constructor(scope: CoroutineScope, state: e1.b1_2, sheetState: n4, data: BuyFromCryptoData) :
        this(2, state, scope, sheetState, data)

    /**
     * Kind 1 fills the slots in order with the painter, the dismiss callback, the text and the
     * invite callback.
     */
    constructor(painter: e2.b_2, onDismiss: () -> Unit, text: String, onInvite: () -> Unit) :
        this(1, painter, onDismiss, text, onInvite)

    /**
     * Any kind can be given here; kind 0 later casts onClick to a two-argument function, while
     * kinds other than 0, 1 and 2 cast it to Function0.
     */
    constructor(viewState: Any?, owner: Any?, label: Any?, onClick: Function<*>, kind: Int) :
        this(kind, viewState, owner, label, onClick)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) {
        val modifier = s1.m_2.b
        // Compared by identity with the result of Q() to tell an unfilled cache slot from a stored
        // lambda.
        val empty = e1.n_2.a
        when (kind) {
            0 -> {
                // For kind 0, T gets the low bit of flags and whether the low two bits differ from
                // 2: flags 2 gives T(0, false), flags 3 gives T(1, true), and a false result skips
                // to W().
                val flags = (changed as Number).toInt()
                val notSkippable = (flags and 3) != 2
                val composerImpl = composer as e1.t_2
                if (composerImpl.T(flags and 1, notSkippable)) {
                    val containerModifier = r2.z_2.l(modifier, "Container")
                    // A bound property reference, so the state is not read here but handed to
                    // a0.e0_2 with padding and alignment.
                    val stateValue = (viewState as e1.b1_2)::value
                    val alignment = containerAlignment(owner as g6_2)
                    val padding = label as q1_2
                    g3_2.a
                    val layoutModifier = w1.h_2.g(containerModifier, a0.e0_2(stateValue, padding, alignment, 3))
                    val content = onClick as (Any?, Any?) -> Any?
                    val measurePolicy = e0.p_2.d(s1.c_2.a, true)
                    // The hash is taken from T before the node opens and is compared against Q()
                    // below.
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = s1.a_2.c(composerImpl, layoutModifier)
                    val constructor = t2.g_2.b
                    composerImpl.g0()
                    // S picks between the two ways of opening the node: l with t2.g_2.b when set,
                    // q0() otherwise.
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.q0()
                    }
                    e1.u_2.G(composerImpl, measurePolicy, t2.g_2.f)
                    e1.u_2.G(composerImpl, localMap, t2.g_2.e)
                    val setKeyHash = t2.g_2.g
                    // The hash is rewritten only when S is set or Q() returns a different value,
                    // so an unchanged hash causes no write.
                    if (composerImpl.S || composerImpl.Q() != keyHash) {
                        a0.c0_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    e1.u_2.G(composerImpl, materialized, t2.g_2.d)
                    // The caller's content runs with 0 as its flags, after the node's policy, map,
                    // hash and modifier are written and before q(true) closes it.
                    content(composerImpl, 0)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
            }

            1 -> {
                val composition = composer as e1.o_2
                // The low two bits equal to 2 lead to F(): changed 6 gives 6 and 3 = 2, and if F()
                // is true W() runs and nothing is built; changed 1 gives 1 and always builds.
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composition as e1.t_2
                    if (skipping.F()) {
                        skipping.W()
                        return
                    }
                }
                val minHeightModifier = e0.e_2.q(a2_2.f(modifier, 1.0f), e0.c1_2.Min)
                val isDarkLocal = rn.b_2.a
                val composerImpl = composition as e1.t_2
                // The fill colour depends on o() of the value read through isDarkLocal: rn.c_2.l
                // when true, rn.c_2.b when false, with corner size 20.
                val backgroundModifier = y.n_2.f(
                    minHeightModifier,
                    if ((composerImpl.k(isDarkLocal) as rn.a_2).o()) rn.c_2.l else rn.c_2.b,
                    m0.e_2.b(20)
                )
                val painter = viewState as e2.b_2
                val onDismiss = owner as Function0<*>
                val text = label as String
                val onInvite = onClick as Function0<*>
                val boxPolicy = e0.p_2.d(s1.c_2.a, false)
                val keyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = s1.a_2.c(composition, backgroundModifier)
                val constructor = t2.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.q0()
                }
                val setMeasurePolicy = t2.g_2.f
                e1.u_2.G(composition, boxPolicy, setMeasurePolicy)
                val setLocalMap = t2.g_2.e
                e1.u_2.G(composition, localMap, setLocalMap)
                val setKeyHash = t2.g_2.g
                e1.u_2.v(composition, keyHash, setKeyHash)
                val applyKeyHash = t2.g_2.h
                e1.u_2.C(composition, applyKeyHash)
                val setModifier = t2.g_2.d
                e1.u_2.G(composition, materialized, setModifier)
                val halfWidth = a2_2.f(modifier, 0.5f)
                val centerStart = s1.c_2.d
                val boxScope = e0.u_2.a
                // The inner column takes half the width and is aligned to centerStart inside the
                // outer box.
                val alignedModifier = boxScope.a(halfWidth, centerStart)
                val spacing = 16f
                val columnModifier = e0.e_2.C(alignedModifier, spacing, spacing, 0.0f, spacing, 4)
                val columnPolicy = e0.w_2.a(e0.l_2.g(spacing), s1.c_2.n, composition, 6)
                val columnKeyHash = composerImpl.T.hashCode()
                val columnLocalMap = composerImpl.m()
                val columnMaterialized = s1.a_2.c(composition, columnModifier)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.q0()
                }
                e1.u_2.G(composition, columnPolicy, setMeasurePolicy)
                e1.u_2.G(composition, columnLocalMap, setLocalMap)
                // The column's hash goes through ComposeNodeUtils.updateCompositeKeyHash in one
                // call, where the outer box used separate v and C calls with the same setters.
                ComposeNodeUtils.updateCompositeKeyHash(columnKeyHash, composition, setKeyHash, composition, applyKeyHash)
                e1.u_2.G(composition, columnMaterialized, setModifier)
                val typography = rn.d_2.b
                val themed = composition as e1.t_2
                c3_2.s(
                    0.0f, 0, 0, 4, 24576, 878, 0L, 0L, composition, null, text,
                    n0.b1_2.a(
                        g9.f_2.N(q3.o_2.c((themed.k(typography) as rn.e_2).g.a.b) * 0.5),
                        (themed.k(typography) as rn.e_2).g.a.b
                    ),
                    null
                )
                val buttonModifier = a2_2.u(modifier, 136, 0.0f, 2)
                val buttonText = ne.b_2.S(R.string.referral_invite_friends, composition)
                val buttonStyle = n0.b1_2.a(
                    g9.f_2.N(q3.o_2.c((themed.k(typography) as rn.e_2).h.a.b) * 0.5),
                    (themed.k(typography) as rn.e_2).h.a.b
                )
                composerImpl.c0(1882889201)
                // or on Booleans does not short-circuit, so g runs for both callbacks on every
                // pass and each change is checked even if the first one already reports a change.
                val callbacksChanged = composerImpl.g(onDismiss) or composerImpl.g(onInvite)
                var inviteAction = composerImpl.Q()
                if (callbacksChanged || inviteAction === empty) {
                    // The lambda from dn.e_2 captures both callbacks, so it must be rebuilt
                    // whenever either one changes, or a click would reach stale callbacks.
                    inviteAction = dn.e_2(onDismiss, onInvite, 1)
                    composerImpl.n0(inviteAction)
                }
                val onInviteClick = inviteAction as Function0<*>
                composerImpl.q(false)
                u9.g_2.h(
                    buttonModifier, buttonText, false, null, false, null, null, null, null, 0, 1, buttonStyle,
                    onInviteClick, composition, 6, 6, 1020
                )
                // Closes the column opened by the second g0(); the image and close button that
                // follow are placed in the outer box.
                composerImpl.q(true)
                y.n_2.b(
                    painter, null,
                    e0.e_2.z(boxScope.a(a2_2.f(a2_2.c(modifier, 1.0f), 0.5f), s1.c_2.f), spacing, 4),
                    null, null, 0.0f, null, composition, 56, 120
                )
                val closeModifier = boxScope.a(modifier, s1.c_2.c)
                composerImpl.c0(317991628)
                val dismissChanged = composerImpl.g(onDismiss)
                var closeAction = composerImpl.Q()
                // The close lambda depends only on onDismiss, so its cache slot is keyed on that
                // callback alone.
                if (dismissChanged || closeAction === empty) {
                    closeAction = z1_2(18, onDismiss)
                    composerImpl.n0(closeAction)
                }
                val onCloseClick = closeAction as Function0<*>
                composerImpl.q(false)
                g9.f_2.w(closeModifier, true, onCloseClick, em.f_2.a, composition, 3120, 0)
                // Closes the outer box opened at the start of this branch.
                composerImpl.q(true)
            }

            2 -> {
                val composition = composer as e1.o_2
                val flags = (changed as Number).toInt()
                val sheetState = label as n4
                val state = viewState as e1.b1_2
                val scope = owner as CoroutineScope
                if ((flags and 3) == 2) {
                    val skipping = composition as e1.t_2
                    if (skipping.F()) {
                        skipping.W()
                        return
                    }
                }
                val arrangement = e0.l_2.g(6f)
                val rowModifier = w1.h_2.c(e0.e_2.y(modifier, 4), m0.e_2.b(8))
                val composerImpl = composition as e1.t_2
                composerImpl.c0(-1108787629)
                // The scope is checked with i() and the two states with g(); all three run on each
                // pass because or does not short-circuit.
                val inputsChanged = composerImpl.i(scope) or composerImpl.g(state) or composerImpl.g(sheetState)
                var clickAction = composerImpl.Q()
                if (inputsChanged || clickAction === empty) {
                    // The cached click action receives the scope, sheet state and state, so it is
                    // rebuilt when any one of them changes.
                    clickAction = LegendaryLaunchAction(scope, sheetState, state, 4)
                    composerImpl.n0(clickAction)
                }
                val onRowClick = clickAction as Function0<*>
                composerImpl.q(false)
                // The row gets its click handler before the node is built, so the whole row,
                // including both icons and the label, responds to clicks.
                val clickableModifier = y.n_2.l(rowModifier, false, null, onRowClick, 15)
                // onClick holds the BuyFromCryptoData here; its swapToken supplies the label and
                // icon drawn in the row.
                val token = (onClick as BuyFromCryptoData).swapToken
                val rowPolicy = u1_2.a(arrangement, s1.c_2.k, composerImpl, 6)
                val keyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = s1.a_2.c(composerImpl, clickableModifier)
                val constructor = t2.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.q0()
                }
                e1.u_2.G(composerImpl, rowPolicy, t2.g_2.f)
                e1.u_2.G(composerImpl, localMap, t2.g_2.e)
                e1.u_2.v(composerImpl, keyHash, t2.g_2.g)
                e1.u_2.C(composerImpl, t2.g_2.h)
                e1.u_2.G(composerImpl, materialized, t2.g_2.d)
                y.n_2.b(
                    g9.f_2.R(R.drawable.ic_24_down, 0, composerImpl), "", k2_2(), null, null, 0.0f, null,
                    composerImpl, 56, 120
                )
                c3_2.r(token.label, k2_2(), null, 0L, 0, null, null, composerImpl, 0, 124)
                y.n_2.b(
                    g9.f_2.R(token.iconRes, 0, composerImpl), "", a2_2.p(k2_2(), 24), null, null, 0.0f, null,
                    composerImpl, 56, 120
                )
                composerImpl.q(true)
            }

            else -> {
                val composition = composer as e1.o_2
                val flags = (changed as Number).toInt()
                val onSend = onClick as Function0<*>
                val colors = owner as sl.c_2
                val mode = label as sl.b_2
                if ((flags and 3) == 2) {
                    val skipping = composition as e1.t_2
                    if (skipping.F()) {
                        skipping.W()
                        return
                    }
                }
                // A blank text value disables the button and selects colors.c for its background;
                // any other text selects colors.b.
                val isBlank = xi.m_2.D0((viewState as j3.w_2).a.b)
                val isEnabled = !isBlank
                val background = v.a1_2.a(
                    if (!isBlank) colors.b else colors.c, null, "textFieldButtonBackground", composition, 384, 10
                )
                val composerImpl = composition as e1.t_2
                // Both values come from k() with i1_2 keys and feed the click action, which is why
                // they are part of its cache inputs.
                val keyboardController = composerImpl.k(i1_2.p) as g2_2
                val focusManager = composerImpl.k(i1_2.i) as x1.n_2
                val paddedModifier = e0.e_2.C(s1.m_2.b, 0.0f, 0.0f, 8f, 0.0f, 11)
                // Only the send button shows a ripple.
                val indication = if (mode == sl.b_2.SEND) y3_2.a(0.0f, 7, 0L) else null
                composerImpl.c0(-2133611909)
                // Mode is one of the inputs, so switching the mode swaps the click action as well
                // as the indication.
                val inputsChanged = composerImpl.g(mode) or composerImpl.i(focusManager) or
                    composerImpl.g(keyboardController) or composerImpl.g(onSend)
                var clickAction = composerImpl.Q()
                if (inputsChanged || clickAction === empty) {
                    clickAction = s1_2(mode, focusManager, keyboardController, onSend, 13)
                    composerImpl.n0(clickAction)
                }
                val onButtonClick = clickAction as Function0<*>
                composerImpl.q(false)
                val buttonModifier = a2_2.p(
                    y.n_2.f(
                        mn.b_2.c(paddedModifier, indication, null, isEnabled, onButtonClick, composerImpl, 21),
                        (background.value as z1.t_2).a,
                        m0.e_2.b(27)
                    ),
                    38
                )
                // The box policy aligns its single child with s1.c_2.e, and the width 38 is
                // applied last in the modifier chain.
                val boxPolicy = e0.p_2.d(s1.c_2.e, false)
                val keyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = s1.a_2.c(composerImpl, buttonModifier)
                val constructor = t2.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.q0()
                }
                e1.u_2.G(composerImpl, boxPolicy, t2.g_2.f)
                e1.u_2.G(composerImpl, localMap, t2.g_2.e)
                e1.u_2.v(composerImpl, keyHash, t2.g_2.g)
                e1.u_2.C(composerImpl, t2.g_2.h)
                e1.u_2.G(composerImpl, materialized, t2.g_2.d)
                v.i_2.a(
                    mode, null, null, null, "buttonContent", null,
                    m1.j.c(-328395749, sl.e_2(colors, isEnabled), composerImpl),
                    composerImpl, 1597440, 46
                )
                // Closes the box around the button content.
                composerImpl.q(true)
            }
        }
    }
}

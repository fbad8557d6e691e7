/*
 * Renders many unrelated UI fragments through one Function2 whose invoke takes a composer as p1
 * and an integer flags value as p2, and always returns Unit. invoke branches on caseIndex. Cases 0
 * to 7 are written inline, 8 and 9 go to renderStudyPrompt and renderNoBattery, and every other
 * index draws a referral share card. The three callback fields have no fixed type: each branch
 * casts them to the types it needs, so an instance must be built with values that match its
 * caseIndex or the casts throw ClassCastException. Every branch except case 0 starts with the same
 * skip test on the flags and, when it passes, calls only W() and draws nothing.
 */
package app.flow

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.ui.platform.LocalContext
import java.util.Date
import java.util.Locale
import kotlin.reflect.KFunction
import pro.obnedor.core.domain.model.ContentActionState
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.feature.profile.ui.screens.gas_transfer.GasTransferViewModel
import pro.obnedor.storage.R
import pro.obnedor.storage.presentation.MainViewModel

/**
 * Several composable content lambdas merged into one class; [caseIndex] selects the one that runs.
 */
class StorageScreenLambda(
    @JvmField val primaryCallback: Any?,
    @JvmField val secondaryCallback: Any?,
    @JvmField val tertiaryCallback: Any?,
    @JvmField val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Draws a rounded card holding a close icon aligned by topCenter and, below it, a centered
     * column with a title, a spacer, an 80f study icon, another spacer, a body text and a start
     * button. primaryCallback is captured by the close click lambda. The start button's lambda
     * captures both secondaryCallback and tertiaryCallback, so all three fields must hold the
     * function types cast below. Layout nodes are set up the same way as in invoke: the measure
     * policy, locals, key hash and modifier are written in that order after each g0 call.
     */
    private fun renderStudyPrompt(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as e1.o_2
        // Skip rule: drawing is skipped only when the low two bits of changedArg equal 2 and F()
        // is also true. For example, changed 6 gives 6 and 3 = 2, so F() decides. Changed 7 gives
        // 3, so the card is always drawn.
        if (((changedArg as Number).toInt() and 3) == 2 && (composer as e1.t_2).F()) {
            (composer as e1.t_2).W()
        } else {
            // This single 16f value feeds the card's A call, its m0.e_2.b shape, the close icon's
            // padding, the column padding and the button modifier, so changing it moves all of
            // them together.
            val padding = 16f
            val base = s1.m_2.b
            val padded = e0.e_2.A(base, padding, 0.0f, 2)
            val themeLocal = rn.b_2.a
            val composerImpl = composer as e1.t_2
            val card = y.n_2.f(padded, (composerImpl.k(themeLocal) as rn.a_2).a(), m0.e_2.b(padding))
            val topCenter = s1.c_2.c
            val onClose = primaryCallback as Function0<*>
            val onStart = secondaryCallback as Function0<*>
            val onNavigate = tertiaryCallback as Function1<*, *>
            val boxPolicy = e0.p_2.d(topCenter, false)
            // keyHash and locals are read before g0 opens the box, and are written after the S
            // check through setKeyHash and setLocals.
            val keyHash = composerImpl.T.hashCode()
            val locals = composerImpl.m()
            val boxModifier = s1.a_2.c(composer, card)
            val constructor = t2.g_2.b
            // When S is true, the node is created from constructor through l; otherwise q0() runs
            // instead. Every layout in this class repeats this two-way branch before writing its
            // policy, locals, key hash and modifier.
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.q0()
            }
            val setMeasurePolicy = t2.g_2.f
            e1.u_2.G(composer, boxPolicy, setMeasurePolicy)
            val setLocals = t2.g_2.e
            e1.u_2.G(composer, locals, setLocals)
            val setKeyHash = t2.g_2.g
            e1.u_2.v(composer, keyHash, setKeyHash)
            val nodeCallback = t2.g_2.h
            e1.u_2.C(composer, nodeCallback)
            val setModifier = t2.g_2.d
            e1.u_2.G(composer, boxModifier, setModifier)
            val clipped = w1.h_2.c(base, m0.e_2.a)
            // The close lambda is cached. m_2(20, onClose) builds a new one and n0 stores it only
            // when g(onClose) is true or Q() returns the empty marker. In every other case, the
            // instance returned by Q() is reused.
            composerImpl.c0(-155424375)
            val closeChanged = composerImpl.g(onClose)
            var closeClick = composerImpl.Q()
            val empty = e1.n_2.a
            if (closeChanged || closeClick === empty) {
                closeClick = pro.obnedor.feature.files.ui.fullscreen.m_2(20, onClose)
                composerImpl.n0(closeClick)
            }
            val onCloseClick = closeClick as Function0<*>
            composerImpl.q(false)
            // The clickable modifier wraps the clipped base and then receives the padding. Flags
            // value 31 is passed through unchanged.
            val closeModifier = e0.e_2.y(mn.b_2.c(clipped, null, null, false, onCloseClick, composer, 31), padding)
            val iconSize = 24f
            val iconModifier = e0.a2_2.p(closeModifier, iconSize)
            val closeIcon = g9.f_2.R(R.drawable.ic_24_close_dark, 0, composer)
            val iconTint = rn.c_2.h
            a1.a1_2.a(closeIcon, null, iconModifier, iconTint, composer, 56, 0)
            // The column is built from a full-width base with the same 16f padding. Its policy
            // centers children horizontally, with flags 48.
            val columnModifier = e0.e_2.y(e0.a2_2.f(base, 1.0f), padding)
            val centerHorizontally = s1.c_2.p
            val columnPolicy = e0.w_2.a(e0.l_2.c, centerHorizontally, composer, 48)
            val columnKeyHash = composerImpl.T.hashCode()
            val columnLocals = composerImpl.m()
            val columnNodeModifier = s1.a_2.c(composer, columnModifier)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.q0()
            }
            e1.u_2.G(composer, columnPolicy, setMeasurePolicy)
            e1.u_2.G(composer, columnLocals, setLocals)
            // For the column, checker_node.a_2.p receives columnKeyHash, setKeyHash and
            // nodeCallback together, in place of the separate v and C calls used for the box
            // above.
            pro.obnedor.checker_node.a_2.p(columnKeyHash, composer, setKeyHash, composer, nodeCallback)
            e1.u_2.G(composer, columnNodeModifier, setModifier)
            val titleModifier = e0.e_2.A(base, iconSize, 0.0f, 2)
            // The title is padded by iconSize, so its inset matches the 24f close icon drawn over
            // the top of the card.
            bd.h_2.s(ne.b_2.S(R.string.complete_your_study, composer), titleModifier, 0L, p3.k_2(3), 0, 0, null, composer, 48, 116)
            e0.e_2.h(composer, e0.a2_2.h(base, 10f))
            a1.a1_2.a(g9.f_2.R(R.drawable.ic_80_study, 0, composer), null, e0.a2_2.t(base, 80f), iconTint, composer, 440, 0)
            e0.e_2.h(composer, e0.a2_2.h(base, 20f))
            x8.f0_2.o(
                ne.b_2.S(R.string.to_withdraw_your_rewards_complete_the_education_section_first_new, composer), null,
                0L, 0, 0, p3.k_2(3), null, 0L, 0L, composer, 0, 478
            )
            // The start button's modifier comes from checker_node.a_2.o with the 16f padding and a
            // 1.0f fraction.
            val buttonModifier = pro.obnedor.checker_node.a_2.o(base, padding, composer, base, 1.0f)
            val startLabel = ne.b_2.S(R.string.start_studying, composer)
            // The start lambda depends on two callbacks. The non-short-circuit or runs g on both
            // onStart and onNavigate on every pass, and the lambda is rebuilt by em.b_2(4, ...)
            // when either result is true or the slot is empty.
            composerImpl.c0(-1398358494)
            val startChanged = composerImpl.g(onStart) or composerImpl.g(onNavigate)
            var startClick = composerImpl.Q()
            if (startChanged || startClick === empty) {
                startClick = em.b_2(4, onStart, onNavigate)
                composerImpl.n0(startClick)
            }
            val onStartClick = startClick as Function0<*>
            composerImpl.q(false)
            ua.o_2.r(buttonModifier, startLabel, false, false, null, null, onStartClick, composer, 6, 60)
            // These two q(true) calls follow the two g0 calls above in reverse order: first the
            // column's, then the box's.
            composerImpl.q(true)
            composerImpl.q(true)
        }
        // The method always returns Unit, whether it drew the card or took the skip path.
        return Unit
    }

    /**
     * Draws a rounded card whose background depends on the theme. The card holds a column with a
     * title, a centered body, a row of two buttons (invite and buy), and a close control added to
     * the box after the column. All three callback fields must be Function0: primaryCallback is
     * the dismiss action, and both button lambdas also capture it.
     */
    private fun renderNoBattery(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as e1.o_2
        // This uses the same low-two-bits skip test as renderStudyPrompt. Flags 2 with F() true
        // draw nothing.
        if (((changedArg as Number).toInt() and 3) == 2 && (composer as e1.t_2).F()) {
            (composer as e1.t_2).W()
        } else {
            val base = s1.m_2.b
            // The card starts from a full-width base whose q call receives e0.c1_2.Min, before the
            // 16f padding is applied.
            val minHeight = e0.e_2.q(e0.a2_2.f(base, 1.0f), e0.c1_2.Min)
            val padding = 16f
            val padded = e0.e_2.A(minHeight, padding, 0.0f, 2)
            val themeLocal = rn.b_2.a
            val composerImpl = composer as e1.t_2
            // The background argument is rn.c_2.l when o() on the theme value is true, and
            // rn.c_2.b otherwise. Case 1 makes the same o() test to choose its flat fill.
            val card = y.n_2.f(
                padded,
                if ((composerImpl.k(themeLocal) as rn.a_2).o()) rn.c_2.l else rn.c_2.b,
                m0.e_2.b(20f)
            )
            val onDismiss = primaryCallback as Function0<*>
            val onInvite = secondaryCallback as Function0<*>
            val onBuy = tertiaryCallback as Function0<*>
            val boxPolicy = e0.p_2.d(s1.c_2.a, false)
            val keyHash = composerImpl.T.hashCode()
            val locals = composerImpl.m()
            val boxModifier = s1.a_2.c(composer, card)
            val constructor = t2.g_2.b
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.q0()
            }
            val setMeasurePolicy = t2.g_2.f
            e1.u_2.G(composer, boxPolicy, setMeasurePolicy)
            val setLocals = t2.g_2.e
            e1.u_2.G(composer, locals, setLocals)
            val setKeyHash = t2.g_2.g
            e1.u_2.v(composer, keyHash, setKeyHash)
            val nodeCallback = t2.g_2.h
            e1.u_2.C(composer, nodeCallback)
            val setModifier = t2.g_2.d
            e1.u_2.G(composer, boxModifier, setModifier)
            val columnModifier = e0.e_2.y(e0.a2_2.f(base, 1.0f), padding)
            // This column passes s1.c_2.n with flags 0, unlike the centered columns elsewhere,
            // which pass s1.c_2.p with flags 48.
            val columnPolicy = e0.w_2.a(e0.l_2.c, s1.c_2.n, composer, 0)
            val columnKeyHash = composerImpl.T.hashCode()
            val columnLocals = composerImpl.m()
            val columnNodeModifier = s1.a_2.c(composer, columnModifier)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.q0()
            }
            e1.u_2.G(composer, columnPolicy, setMeasurePolicy)
            e1.u_2.G(composer, columnLocals, setLocals)
            pro.obnedor.checker_node.a_2.p(columnKeyHash, composer, setKeyHash, composer, nodeCallback)
            e1.u_2.G(composer, columnNodeModifier, setModifier)
            // The title is full width with a 32f inset from A.
            val titleModifier = e0.e_2.A(e0.a2_2.f(base, 1.0f), 32f, 0.0f, 2)
            bd.h_2.t(
                0.0f, 0, 0, 3, 48, 1916, 0L, 0L, composer, null, null,
                ne.b_2.S(R.string.you_have_no_battery, composer), null, titleModifier
            )
            val bodyModifier = pro.obnedor.checker_node.a_2.o(base, 18f, composer, base, 1.0f)
            val centerHorizontally = s1.c_2.p
            // The body text gets its own centering: e0.s0_2(centerHorizontally) is chained onto a
            // modifier built with 18f padding.
            val centeredBody = bodyModifier.e(e0.s0_2(centerHorizontally))
            x8.f0_2.o(
                ne.b_2.S(R.string.you_have_no_battery_body, composer), centeredBody, 0L, 0, 0, p3.k_2(3), null,
                0L, 0L, composer, 0, 476
            )
            e0.e_2.h(composer, e0.a2_2.h(base, 12f))
            // The two buttons share one row node, which is opened with its own g0 and closed by
            // the first of the q(true) pair after the buy button.
            val rowPolicy = e0.u1_2.a(e0.l_2.a, s1.c_2.k, composer, 0)
            val rowKeyHash = composerImpl.T.hashCode()
            val rowLocals = composerImpl.m()
            val rowNodeModifier = s1.a_2.c(composer, base)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.q0()
            }
            e1.u_2.G(composer, rowPolicy, setMeasurePolicy)
            e1.u_2.G(composer, rowLocals, setLocals)
            pro.obnedor.checker_node.a_2.p(rowKeyHash, composer, setKeyHash, composer, nodeCallback)
            e1.u_2.G(composer, rowNodeModifier, setModifier)
            if (!(1.0f > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero")
            }
            // The clamp leaves 1.0f unchanged, because 1.0f is below Float.MAX_VALUE. Both buttons
            // therefore receive the same e0.h1_2(1.0f, true) value.
            val inviteWeight = e0.h1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            // The invite button's modifier takes its color-like argument from l() on the theme
            // value, and the same l() value feeds inviteColors.
            val inviteModifier = y.n_2.h(inviteWeight, 1f, (composerImpl.k(themeLocal) as rn.a_2).l(), wm.g_2.b)
            val inviteColors = wm.g_2.a(z1.t_2.f, (composerImpl.k(themeLocal) as rn.a_2).l(), 0L, 0L, composer, 60)
            val inviteLabel = ne.b_2.S(R.string.invite_friends, composer)
            val typographyLocal = rn.d_2.b
            // The text style is derived from the typography value h.a.b. The first argument is
            // that value run through q3.o_2.c, halved, and rebuilt by g9.f_2.N. The second
            // argument is the raw value. The third is g9.f_2.N(0.25). For example, a c result of
            // 16 yields g9.f_2.N(8.0) as the first argument.
            val scaledSize = g9.f_2.N(q3.o_2.c((composerImpl.k(typographyLocal) as rn.e_2).h.a.b) * 0.5)
            val baseSize = (composerImpl.k(typographyLocal) as rn.e_2).h.a.b
            val letterSpacing = g9.f_2.N(0.25)
            val inviteTextStyle = n0.e_2(scaledSize, baseSize, letterSpacing)
            composerImpl.c0(-1619332812)
            // Each button lambda closes over its own action and onDismiss. It is therefore rebuilt
            // when g is true for either callback, and `or` evaluates both checks. The ints 19 and
            // 20 passed to dn.e_2 keep the two builds distinct.
            val inviteChanged = composerImpl.g(onInvite) or composerImpl.g(onDismiss)
            var inviteClick = composerImpl.Q()
            // empty is read once here and reused by the buy and dismiss cache checks further down.
            val empty = e1.n_2.a
            if (inviteChanged || inviteClick === empty) {
                inviteClick = dn.e_2(onInvite, onDismiss, 19)
                composerImpl.n0(inviteClick)
            }
            val onInviteClick = inviteClick as Function0<*>
            composerImpl.q(false)
            u9.g_2.h(
                inviteModifier, inviteLabel, false, null, false, inviteColors, null, null, null, 0, 1,
                inviteTextStyle, onInviteClick, composer, 0, 6, 988
            )
            // A 16f-wide spacer separates the two buttons inside the row.
            e0.e_2.h(composer, e0.a2_2.t(base, padding))
            if (!(1.0f > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero")
            }
            val buyWeight = e0.h1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            val buyLabel = ne.b_2.S(R.string.buy, composer)
            composerImpl.c0(-1619318070)
            val buyChanged = composerImpl.g(onBuy) or composerImpl.g(onDismiss)
            var buyClick = composerImpl.Q()
            if (buyChanged || buyClick === empty) {
                // The buy lambda follows the same rule as the invite lambda, with onBuy in place
                // of onInvite and 20 in place of 19.
                buyClick = dn.e_2(onBuy, onDismiss, 20)
                composerImpl.n0(buyClick)
            }
            val onBuyClick = buyClick as Function0<*>
            composerImpl.q(false)
            ua.o_2.r(buyWeight, buyLabel, false, false, null, null, onBuyClick, composer, 0, 60)
            // The first q(true) closes the row and the second closes the column. The box stays
            // open until the q(true) after the close control.
            composerImpl.q(true)
            composerImpl.q(true)
            // The close control is drawn after the column, inside the same box, using a modifier
            // built from topCenter.
            val topCenter = s1.c_2.c
            val closeModifier = e0.u_2.a.a(base, topCenter)
            composerImpl.c0(-121914643)
            val dismissChanged = composerImpl.g(onDismiss)
            var dismissClick = composerImpl.Q()
            // The dismiss lambda is rebuilt only when g(onDismiss) is true or the slot is empty.
            // It is built by m_2 with 28, where the study prompt uses 20.
            if (dismissChanged || dismissClick === empty) {
                dismissClick = pro.obnedor.feature.files.ui.fullscreen.m_2(28, onDismiss)
                composerImpl.n0(dismissClick)
            }
            val onDismissClick = dismissClick as Function0<*>
            composerImpl.q(false)
            g9.f_2.w(closeModifier, true, onDismissClick, wl.b_2.a, composer, 3120, 0)
            composerImpl.q(true)
        }
        // The method always returns Unit.
        return Unit
    }

    /**
     * For every case, p1 is cast to the composer type and p2 to Number for the flags. Cases 8 and
     * 9 return the helper's Unit, and all other cases fall through to the final return Unit,
     * unless a cast fails or a throw is reached.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // empty and base are read once and shared by all inline cases. Every cached lambda is
        // compared against empty before it is created and stored with n0.
        val empty = e1.n_2.a
        val base = s1.m_2.b
        when (caseIndex) {
            0 -> {
                val composer = p1 as e1.o_2
                val changed = (p2 as Number).toInt()
                // Case 0 does not use the F() test. shouldCompose is false only when the low two
                // bits equal 2, forceBit is bit 0, and T alone decides between drawing and W().
                // For example, changed 2 gives false and 0, and changed 3 gives true and 1.
                val shouldCompose = (changed and 3) != 2
                val forceBit = changed and 1
                val composerImpl = composer as e1.t_2
                if (composerImpl.T(forceBit, shouldCompose)) {
                    // In case 0, primaryCallback must be a w.u1_2 layout state, secondaryCallback
                    // an m1.e_2 content, and tertiaryCallback the a1.w6_2 scope handed to that
                    // content.
                    val layoutState = primaryCallback as w.u1_2
                    // The box modifier is derived from layoutState through a1.u2_2 with 1, wrapped
                    // by s1.k_2.
                    val layoutElement = s1.k_2(a1.u2_2(layoutState, 1))
                    val content = secondaryCallback as m1.e_2
                    val contentScope = tertiaryCallback as a1.w6_2
                    val boxPolicy = e0.p_2.d(s1.c_2.a, false)
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.m()
                    val boxModifier = s1.a_2.c(composerImpl, layoutElement)
                    val constructor = t2.g_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.q0()
                    }
                    e1.u_2.G(composerImpl, boxPolicy, t2.g_2.f)
                    e1.u_2.G(composerImpl, locals, t2.g_2.e)
                    val setKeyHash = t2.g_2.g
                    // Unlike the other layouts, the key hash is written here only when S is true
                    // or Q() differs from keyHash. The other layouts pass it to e1.u_2.v or
                    // checker_node.a_2.p unconditionally.
                    if (composerImpl.S || composerImpl.Q() != keyHash) {
                        a0.c0_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    e1.u_2.G(composerImpl, boxModifier, t2.g_2.d)
                    // The caller's content is invoked inside the box with contentScope and flags
                    // 6. The single q(true) after it matches the single g0 of this case.
                    content.invoke(contentScope, composerImpl, 6)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
            }
            1 -> {
                val composer = p1 as e1.o_2
                // Case 1 draws a clickable row. The row has a shadow and a brush fill, and holds a
                // 16f image loaded from the URL in secondaryCallback, followed by the text in
                // tertiaryCallback.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as e1.t_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                // 12f serves as the corner radius of the shape and also as the second padding
                // argument of e0.e_2.z, whose first padding argument is 32f.
                val cornerRadius = 12f
                val shape = m0.e_2.b(cornerRadius)
                val onClick = primaryCallback as Function0<*>
                // The click is attached to base first, and the shadow, fill and padding are
                // chained on after it. primaryCallback must be a Function0.
                val clickable = mn.b_2.c(base, null, null, false, onClick, composer, 29)
                // The same 4f value is the shadow's elevation argument and the width of the spacer
                // between the image and the title.
                val elevation = 4f
                val shadowed = w1.h_2.l(clickable, elevation, shape, 0L, 0L, 28)
                val themeLocal = rn.b_2.a
                val composerImpl = composer as e1.t_2
                val brush: ln.a_2
                // When o() on the theme value is true, both brush colors are rn.c_2.l, giving one
                // flat color with no stops. Otherwise, two fixed color longs are used with stops
                // 0.0991 and 0.9174, and 99.37f as the third argument.
                if ((composerImpl.k(themeLocal) as rn.a_2).o()) {
                    val color = rn.c_2.l
                    val colors = xa.i_2.V(arrayOf(z1.t_2(color), z1.t_2(color)))
                    brush = ln.a_2(colors, null, 0.0f, 30)
                } else {
                    val startColor = z1.z_2.e(4284966759L)
                    val endColor = z1.z_2.e(4282466368L)
                    val colors = xa.i_2.V(arrayOf(z1.t_2(startColor), z1.t_2(endColor)))
                    val stops = xa.i_2.V(arrayOf(0.0991f, 0.9174f))
                    brush = ln.a_2(colors, stops, 99.37f, 4)
                }
                val padded = e0.e_2.z(y.n_2.e(shadowed, brush, shape, 4), 32f, cornerRadius)
                val verticalCenter = s1.c_2.l
                // imageUrl and title may both be null. They are passed on as they are: imageUrl
                // into the request's c field, and title to the text call.
                val imageUrl = secondaryCallback as String?
                val title = tertiaryCallback as String?
                val rowPolicy = e0.u1_2.a(e0.l_2.a, verticalCenter, composer, 48)
                val keyHash = composerImpl.T.hashCode()
                val locals = composerImpl.m()
                val rowModifier = s1.a_2.c(composer, padded)
                val constructor = t2.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.q0()
                }
                e1.u_2.G(composer, rowPolicy, t2.g_2.f)
                e1.u_2.G(composer, locals, t2.g_2.e)
                e1.u_2.v(composer, keyHash, t2.g_2.g)
                e1.u_2.C(composer, t2.g_2.h)
                e1.u_2.G(composer, rowModifier, t2.g_2.d)
                val imageModifier = e0.a2_2.p(base, 16f)
                // The Context is read through LocalContext and starts the y9.d_2 request. After c
                // is set and y9.h_2.a is applied with true, request.a() goes to l9.m_2.a with the
                // 16f imageModifier.
                val context = composerImpl.k(LocalContext) as Context
                val request = y9.d_2(context)
                request.c = imageUrl
                y9.h_2.a(request, true)
                l9.m_2.a(request.a(), imageModifier, null, null, composer, 432, 2040)
                e0.e_2.h(composer, e0.a2_2.t(base, elevation))
                com.google.android.gms.internal.measurement.c3_2.r(title, null, null, 0L, 0, null, null, composer, 0, 126)
                composerImpl.q(true)
            }
            // Case 2 is the root of the app screen. It sets up a full-size box, renders the
            // current MainUiState through v.i_2.a, and then passes the toast service's b to
            // p5.c_2.n.
            2 -> {
                val composer = p1 as e1.o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as e1.t_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                val providedLocal = vm.r_2.a
                // The second argument of w1.h_2.b is 8f while BlurController.blurred holds true,
                // and 0f otherwise. The value is cast to Boolean, so a non-Boolean value throws.
                // The modifier also receives vm.d_2.c and fills the available size with 1.0f.
                val rootModifier = e0.a2_2.d(
                    w1.h_2.b(
                        s1.a_2.a(base, vm.d_2.c),
                        if ((primaryCallback as tm.BlurController).blurred.value as Boolean) 8f else 0f,
                        z1.z_2.b
                    ),
                    1.0f
                )
                // activity must be a kr.i_2 whose P.value holds a MainViewModel, and
                // tertiaryCallback must be an s1.p_2 modifier handed to the content body.
                val activity = secondaryCallback as kr.i_2
                val overlayModifier = tertiaryCallback as s1.p_2
                val boxPolicy = e0.p_2.d(s1.c_2.a, false)
                val composerImpl = composer as e1.t_2
                val keyHash = composerImpl.T.hashCode()
                val locals = composerImpl.m()
                val boxModifier = s1.a_2.c(composer, rootModifier)
                val constructor = t2.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.q0()
                }
                e1.u_2.G(composer, boxPolicy, t2.g_2.f)
                e1.u_2.G(composer, locals, t2.g_2.e)
                e1.u_2.v(composer, keyHash, t2.g_2.g)
                e1.u_2.C(composer, t2.g_2.h)
                e1.u_2.G(composer, boxModifier, t2.g_2.d)
                // The uiState flow is passed through e1.u_2.m, and its current value must be a
                // MainUiState, or the cast throws.
                val uiState = e1.u_2.m((activity.P.value as MainViewModel).uiState, composer)
                    .value as pro.obnedor.storage.presentation.MainUiState
                val fillModifier = e0.a2_2.d(base, 1.0f)
                // The transition spec and content key lambdas depend on no input. Each is built by
                // kp.b_2 (with 1 and 2) and stored only when its slot returns empty, so after that
                // the stored instances are reused.
                composerImpl.c0(-2095360068)
                var rememberedSpec = composerImpl.Q()
                if (rememberedSpec === empty) {
                    rememberedSpec = kp.b_2(1)
                    composerImpl.n0(rememberedSpec)
                }
                val transitionSpec = rememberedSpec as Function1<*, *>
                var rememberedKey = v.w0_2.j(-2095358225, composerImpl, false)
                if (rememberedKey === empty) {
                    rememberedKey = kp.b_2(2)
                    composerImpl.n0(rememberedKey)
                }
                val contentKey = rememberedKey as Function1<*, *>
                composerImpl.q(false)
                // uiState, the transition spec and the content key go into v.i_2.a together with
                // the label "app". The content body is built from overlayModifier through jp.u_2.
                v.i_2.a(
                    uiState, fillModifier, transitionSpec, null, "app", contentKey,
                    m1.j.c(211444237, jp.u_2(overlayModifier, 1), composer), composer, 1794480, 8
                )
                // The toast call comes after the content inside the same box, so it is added after
                // the screen content.
                val toastService = activity.toastService
                p5.c_2.n(toastService.b, composer, 6)
                // This c0 group is closed immediately with no content. The following q(true)
                // closes the box.
                composerImpl.c0(-800045129)
                composerImpl.q(false)
                composerImpl.q(true)
            }
            // Case 3 shows storage stats: balance and capacity, a monthly consumption line with a
            // duration value, and an extend storage button. primaryCallback must be a
            // StorageStats, and the other two callbacks must be Function0.
            3 -> {
                val composer = p1 as e1.o_2
                val changed = (p2 as Number).toInt()
                val stats = primaryCallback as pro.obnedor.feature.profile.ui.screens.profile.StorageStats
                if ((changed and 3) == 2) {
                    val composerImpl = composer as e1.t_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                val balance = stats.balance
                val duration = stats.duration
                // Balance and capacity are formatted by y8.p_2.M and y8.p_2.K before being passed
                // to h, together with true and flags 384.
                y8.p_2.h(y8.p_2.M(balance, composer), y8.p_2.K(stats.capacity, composer), true, 0L, 0L, composer, 384, 24)
                val spacing = 20f
                e0.e_2.h(composer, e0.a2_2.h(base, spacing))
                val currentBalance = stats.balance
                val composerImpl = composer as e1.t_2
                composerImpl.c0(1883467754)
                // Evaluated left to right as ((balance * 1200.0) / duration) * 2.592E06, and set
                // to 0.0 when duration is zero or negative, so the division never runs with a zero
                // divisor. For example, balance 2 and duration 2592000 give 2400.0.
                val monthlyConsumption = if (duration <= 0L) 0.0 else currentBalance * 1200.0 / duration * 2.592E06
                // Locale.US always gives a dot as the decimal separator, whatever the device
                // locale. The 2400.0 from the example becomes "2400.00", which fills the
                // monthly_consumption format string.
                val consumptionText = ne.b_2.T(
                    R.string.monthly_consumption,
                    arrayOf<Any?>(String.format(Locale.US, "%.2f", monthlyConsumption)),
                    composerImpl
                )
                composerImpl.q(false)
                // The duration is passed to y8.p_2.L with false. The empty-storage case passes
                // true for the same argument.
                y8.p_2.k(consumptionText, y8.p_2.L(duration, false, composer), composer, 0)
                e0.e_2.h(composer, e0.a2_2.h(base, spacing))
                // The extend storage button uses secondaryCallback and tertiaryCallback as its two
                // actions, with true between them.
                y8.p_2.e(
                    ne.b_2.S(R.string.extend_storage, composer), secondaryCallback as Function0<*>, true,
                    tertiaryCallback as Function0<*>, composer, 384
                )
            }
            // Case 4 mirrors case 3 for EmptyStorageStats. Capacity is always the fixed text "0
            // GB", the consumption text is null, the duration is formatted with true, and the
            // button arguments are the same.
            4 -> {
                val composer = p1 as e1.o_2
                val changed = (p2 as Number).toInt()
                val stats = primaryCallback as pro.obnedor.feature.profile.ui.screens.profile.EmptyStorageStats
                if ((changed and 3) == 2) {
                    val composerImpl = composer as e1.t_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                y8.p_2.h(y8.p_2.M(stats.balance, composer), "0 GB", true, 0L, 0L, composer, 432, 24)
                val spacing = 20f
                e0.e_2.h(composer, e0.a2_2.h(base, spacing))
                y8.p_2.k(null, y8.p_2.L(stats.duration, true, composer), composer, 6)
                e0.e_2.h(composer, e0.a2_2.h(base, spacing))
                y8.p_2.e(
                    ne.b_2.S(R.string.extend_storage, composer), secondaryCallback as Function0<*>, true,
                    tertiaryCallback as Function0<*>, composer, 384
                )
            }
            // Case 5 draws a sheet with rounded top corners listing numbered eligibility steps.
            // primaryCallback must be an EligibilityState, and the other two callbacks must be
            // Function1.
            5 -> {
                val composer = p1 as e1.o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as e1.t_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                // The sheet starts full width and is shifted by -28f through e0.e_2.w. Its shadow
                // and its background both use a shape with 28f on the first two corners and 0 on
                // the last two.
                val offsetModifier = e0.a2_2.f(e0.e_2.w(base, 0.0f, -28f, 1), 1.0f)
                val topCorner = 28f
                val shadowed = w1.h_2.l(
                    offsetModifier, 3f, m0.e_2.d(topCorner, topCorner, 0.0f, 0.0f, 12), 0L, 0L, 28
                )
                val themeLocal = rn.b_2.a
                val composerImpl = composer as e1.t_2
                // The sheet's background comes from h() on the theme value, and A then adds 24f in
                // its second position.
                val sheetModifier = e0.e_2.A(
                    y.n_2.f(
                        shadowed, (composerImpl.k(themeLocal) as rn.a_2).h(),
                        m0.e_2.d(topCorner, topCorner, 0.0f, 0.0f, 12)
                    ),
                    0.0f, 24f, 1
                )
                val eligibility = primaryCallback as pro.obnedor.checker_node.ui.eligibility.EligibilityState
                val onFirstAction = secondaryCallback as Function1<*, *>
                val onSecondAction = tertiaryCallback as Function1<*, *>
                val columnPolicy = e0.w_2.a(e0.l_2.c, s1.c_2.n, composer, 0)
                val keyHash = composerImpl.T.hashCode()
                val locals = composerImpl.m()
                val columnModifier = s1.a_2.c(composer, sheetModifier)
                val constructor = t2.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.q0()
                }
                e1.u_2.G(composer, columnPolicy, t2.g_2.f)
                e1.u_2.G(composer, locals, t2.g_2.e)
                e1.u_2.v(composer, keyHash, t2.g_2.g)
                e1.u_2.C(composer, t2.g_2.h)
                e1.u_2.G(composer, columnModifier, t2.g_2.d)
                val spacing = 16f
                val titleModifier = e0.e_2.A(base, spacing, 0.0f, 2)
                bd.h_2.s(
                    ne.b_2.S(R.string.complete_these_conditions_to_join_the_airdrop_whitelist, composer), titleModifier,
                    0L, null, 0, 0, null, composer, 48, 124
                )
                e0.e_2.h(composer, e0.a2_2.h(base, spacing))
                // Steps are labelled "01", "02" and "03" and separated by 16f spacers. Step 01 is
                // built from eligibility and onFirstAction through fp.n_2 and passes false.
                ab.m_2.d("01", false, m1.j.c(-1336646222, fp.n_2(4, eligibility, onFirstAction), composer), composer, 438)
                e0.e_2.h(composer, e0.a2_2.h(base, spacing))
                // Step 02 passes true, and its content receives both actions: onSecondAction and
                // onFirstAction.
                ab.m_2.d(
                    "02", true,
                    m1.j.c(
                        470166747,
                        pro.obnedor.checker_node.ui.eligibility.i_2(eligibility, onSecondAction, onFirstAction),
                        composer
                    ),
                    composer, 438
                )
                // The note above step 03 is narrowed with a 0.55f fraction and inset by the 16f
                // spacing.
                val noteModifier = e0.e_2.A(
                    pro.obnedor.checker_node.a_2.o(base, spacing, composer, base, 0.55f), spacing, 0.0f, 2
                )
                bd.h_2.s(
                    ne.b_2.S(R.string.more_conditions_coming_soon, composer), noteModifier, 0L, null, 0, 0, null,
                    composer, 48, 124
                )
                // Step 03 uses fixed content from eligibility.b_2.b and takes no callbacks.
                ab.m_2.d("03", false, pro.obnedor.checker_node.ui.eligibility.b_2.b, composer, 438)
                composerImpl.q(true)
            }
            // Case 6 draws a gas transfer card. The card's body is chosen by the current
            // GasTransferState. primaryCallback must be the GasTransferViewModel,
            // secondaryCallback the close action, and tertiaryCallback an e1.z2_2 holding the
            // state.
            6 -> {
                val composer = p1 as e1.o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as e1.t_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                val fullWidth = e0.a2_2.f(base, 1.0f)
                val cornerRadius = 20f
                // The card is clipped to a 20f rounded shape, filled with k() from the theme, and
                // padded by the same 20f.
                val clipped = w1.h_2.c(fullWidth, m0.e_2.b(cornerRadius))
                val themeLocal = rn.b_2.a
                val composerImpl = composer as e1.t_2
                val cardModifier = e0.e_2.y(
                    y.n_2.f(clipped, (composerImpl.k(themeLocal) as rn.a_2).k(), z1.z_2.b), cornerRadius
                )
                val model = primaryCallback as GasTransferViewModel
                val onClose = secondaryCallback as Function0<*>
                val transferState = tertiaryCallback as e1.z2_2
                val boxPolicy = e0.p_2.d(s1.c_2.a, false)
                val keyHash = composerImpl.T.hashCode()
                val locals = composerImpl.m()
                val boxModifier = s1.a_2.c(composer, cardModifier)
                val constructor = t2.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.q0()
                }
                val setMeasurePolicy = t2.g_2.f
                e1.u_2.G(composer, boxPolicy, setMeasurePolicy)
                val setLocals = t2.g_2.e
                e1.u_2.G(composer, locals, setLocals)
                val setKeyHash = t2.g_2.g
                e1.u_2.v(composer, keyHash, setKeyHash)
                val nodeCallback = t2.g_2.h
                e1.u_2.C(composer, nodeCallback)
                val setModifier = t2.g_2.d
                e1.u_2.G(composer, boxModifier, setModifier)
                // The inner column is full width and built from scrollModifier, which uses
                // y.n_2.s(0, 1, composer) with true.
                val scrollModifier = y.n_2.t(e0.a2_2.f(base, 1.0f), y.n_2.s(0, 1, composer), true)
                val centerHorizontally = s1.c_2.p
                val columnPolicy = e0.w_2.a(e0.l_2.c, centerHorizontally, composer, 48)
                val columnKeyHash = composerImpl.T.hashCode()
                val columnLocals = composerImpl.m()
                val columnModifier = s1.a_2.c(composer, scrollModifier)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.q0()
                }
                e1.u_2.G(composer, columnPolicy, setMeasurePolicy)
                e1.u_2.G(composer, columnLocals, setLocals)
                pro.obnedor.checker_node.a_2.p(columnKeyHash, composer, setKeyHash, composer, nodeCallback)
                e1.u_2.G(composer, columnModifier, setModifier)
                // The state is read from transferState each time this body runs, and exactly one
                // branch is chosen. Each branch opens its own c0 keys and closes them with
                // q(false) before the column and box are closed.
                val state = transferState.value as pro.obnedor.feature.profile.ui.screens.gas_transfer.GasTransferState
                if (state is pro.obnedor.feature.profile.ui.screens.gas_transfer.DisclaimerState) {
                    composerImpl.c0(-814284162)
                    composerImpl.c0(-814282124)
                    // The bound reference model::onDisclaimerAccepted is cached and rebuilt only
                    // when i(model) is true or the slot is empty. It is cast to Function0, so it
                    // must take no arguments.
                    val modelChanged = composerImpl.i(model)
                    var acceptCallback = composerImpl.Q()
                    if (modelChanged || acceptCallback === empty) {
                        acceptCallback = model::onDisclaimerAccepted
                        composerImpl.n0(acceptCallback)
                    }
                    val onAccept = acceptCallback as KFunction<*>
                    composerImpl.q(false)
                    android.support.v4.media.session.a_2.q(state, onAccept as Function0<*>, composer, 0)
                    composerImpl.q(false)
                } else if (state is pro.obnedor.feature.profile.ui.screens.gas_transfer.InputState) {
                    composerImpl.c0(-814279630)
                    composerImpl.c0(-814277615)
                    // In the input branch, two bound references are cached in separate groups.
                    // onReceiverChanged is cast to Function1 and onTransferTapped to Function0,
                    // and each is rebuilt when i(model) is true.
                    val modelChanged = composerImpl.i(model)
                    var receiverCallback = composerImpl.Q()
                    if (modelChanged || receiverCallback === empty) {
                        receiverCallback = model::onReceiverChanged
                        composerImpl.n0(receiverCallback)
                    }
                    val receiverFunction = receiverCallback as KFunction<*>
                    composerImpl.q(false)
                    val onReceiverChanged = receiverFunction as Function1<*, *>
                    composerImpl.c0(-814275856)
                    val modelChangedAgain = composerImpl.i(model)
                    var transferCallback = composerImpl.Q()
                    if (modelChangedAgain || transferCallback === empty) {
                        transferCallback = model::onTransferTapped
                        composerImpl.n0(transferCallback)
                    }
                    val onTransfer = transferCallback as KFunction<*>
                    composerImpl.q(false)
                    android.support.v4.media.session.a_2.t(state, onReceiverChanged, onTransfer as Function0<*>, composer, 0)
                    composerImpl.q(false)
                } else if (state is pro.obnedor.feature.profile.ui.screens.gas_transfer.ConfirmationState) {
                    composerImpl.c0(-814273256)
                    composerImpl.c0(-814270319)
                    // The confirmation screen gets the onConfirmTransfer reference and false as
                    // its second argument, with flags 48.
                    val modelChanged = composerImpl.i(model)
                    var confirmCallback = composerImpl.Q()
                    if (modelChanged || confirmCallback === empty) {
                        confirmCallback = model::onConfirmTransfer
                        composerImpl.n0(confirmCallback)
                    }
                    val onConfirm = confirmCallback as KFunction<*>
                    composerImpl.q(false)
                    android.support.v4.media.session.a_2.o(state, false, onConfirm as Function0<*>, composer, 48)
                    composerImpl.q(false)
                } else if (state is pro.obnedor.feature.profile.ui.screens.gas_transfer.ProcessingState) {
                    composerImpl.c0(-814267779)
                    composerImpl.c0(-814264873)
                    // Processing reuses the same a_2.o screen as confirmation but passes true. Its
                    // callback is a lambda from profile.o_2(25), built once and never rebuilt,
                    // because it watches no input.
                    var idleCallback = composerImpl.Q()
                    if (idleCallback === empty) {
                        idleCallback = pro.obnedor.feature.profile.ui.screens.profile.o_2(25)
                        composerImpl.n0(idleCallback)
                    }
                    val onIdle = idleCallback as Function0<*>
                    composerImpl.q(false)
                    android.support.v4.media.session.a_2.o(state, true, onIdle, composer, 432)
                    composerImpl.q(false)
                } else {
                    // Any state other than the five handled classes reaches this throw.
                    // ResultState receives onClose directly, so no lambda needs caching there.
                    if (state !is pro.obnedor.feature.profile.ui.screens.gas_transfer.ResultState) {
                        throw a0.c0_2.g(-814285413, composerImpl, false)
                    }
                    composerImpl.c0(-814263254)
                    android.support.v4.media.session.a_2.D(state, onClose, composer, 0)
                    composerImpl.q(false)
                }
                // The two q(true) calls close the scrollable column and then the card box.
                composerImpl.q(true)
                composerImpl.q(true)
            }
            // Case 7 draws one status line for a content item. It picks the variant from the
            // ordinal of primaryCallback, uses secondaryCallback as ContentUiState and
            // tertiaryCallback as ContentActionState.
            7 -> {
                val composer = p1 as e1.o_2
                val changed = (p2 as Number).toInt()
                val contentAlignment = s1.c_2.e
                val actionState = tertiaryCallback as ContentActionState
                val verticalAlignment = s1.c_2.l
                val uiState = secondaryCallback as ContentUiState
                if ((changed and 3) == 2) {
                    val composerImpl = composer as e1.t_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                when ((primaryCallback as so.l_2).ordinal) {
                    0 -> {
                        val composerImpl = composer as e1.t_2
                        composerImpl.c0(-693772198)
                        composerImpl.c0(393262767)
                        // For a file, the text is its k0/l0-formatted size, then " / ", then the
                        // upload date. For a folder (mode.isFolder true), the text is only the
                        // date.
                        val builder = StringBuilder()
                        composerImpl.c0(393263326)
                        if (!uiState.mode.isFolder) {
                            builder.append(ua.i_2.s(xa.i_2.l0(uiState.sizeFile, composerImpl)))
                            builder.append(" / ")
                        }
                        composerImpl.q(false)
                        val timeUpload = uiState.timeUpload
                        // timeUpload is read as milliseconds since the epoch by Date and printed
                        // with a two-digit day, a two-digit month and a four-digit year, separated
                        // by dots.
                        val text = builder.append(DateFormat.format("dd.MM.yyyy", Date(timeUpload)).toString()).toString()
                        composerImpl.q(false)
                        a.a_2.m(null, text, false, composerImpl, 0, 5)
                        composerImpl.q(false)
                    }
                    // Ordinals 1, 2, 5, 6, 7 and 8 each show one fixed string resource through
                    // a.a_2.m, under distinct c0 keys.
                    1 -> {
                        val composerImpl = composer as e1.t_2
                        composerImpl.c0(393271521)
                        a.a_2.m(null, ne.b_2.S(R.string.encrypting, composerImpl), false, composerImpl, 0, 5)
                        composerImpl.q(false)
                    }
                    2 -> {
                        val composerImpl = composer as e1.t_2
                        composerImpl.c0(393274552)
                        a.a_2.m(null, ne.b_2.S(R.string.preparing_for_download, composerImpl), false, composerImpl, 0, 5)
                        composerImpl.q(false)
                    }
                    3 -> {
                        val composerImpl = composer as e1.t_2
                        composerImpl.c0(-693252793)
                        val rowPolicy = e0.u1_2.a(e0.l_2.a, verticalAlignment, composerImpl, 48)
                        val keyHash = composerImpl.T.hashCode()
                        val locals = composerImpl.m()
                        val rowModifier = s1.a_2.c(composerImpl, base)
                        val constructor = t2.g_2.b
                        composerImpl.g0()
                        if (composerImpl.S) {
                            composerImpl.l(constructor)
                        } else {
                            composerImpl.q0()
                        }
                        e1.u_2.G(composerImpl, rowPolicy, t2.g_2.f)
                        e1.u_2.G(composerImpl, locals, t2.g_2.e)
                        e1.u_2.v(composerImpl, keyHash, t2.g_2.g)
                        e1.u_2.C(composerImpl, t2.g_2.h)
                        e1.u_2.G(composerImpl, rowModifier, t2.g_2.d)
                        val sizeFile = uiState.sizeFile
                        // downloading is non-null only when actionState is an lm.h_2. In that
                        // case, the changing text is k0 of sizeFile times its a field; for
                        // example, 2000 and 0.5 pass a product of 1000. For any other action
                        // state, the text is empty.
                        val downloading = if (actionState is lm.h_2) actionState else null
                        composerImpl.c0(632723613)
                        val downloaded = if (downloading == null) {
                            null
                        } else {
                            xa.i_2.k0(sizeFile * downloading.a, composerImpl)
                        }
                        composerImpl.q(false)
                        val downloadedText = downloaded ?: ""
                        composerImpl.c0(632730885)
                        // The spec and key lambdas for this counter are built once from
                        // webview.c_2 (25 and 26), because they watch no input.
                        var rememberedSpec = composerImpl.Q()
                        if (rememberedSpec === empty) {
                            rememberedSpec = pro.obnedor.feature_store_to_earn.ui.screens.webview.c_2(25)
                            composerImpl.n0(rememberedSpec)
                        }
                        val transitionSpec = rememberedSpec as Function1<*, *>
                        var rememberedKey = v.w0_2.j(632734119, composerImpl, false)
                        if (rememberedKey === empty) {
                            rememberedKey = pro.obnedor.feature_store_to_earn.ui.screens.webview.c_2(26)
                            composerImpl.n0(rememberedKey)
                        }
                        val contentKey = rememberedKey as Function1<*, *>
                        composerImpl.q(false)
                        // Only downloadedText goes through v.i_2.a, labelled "downloadedBytes"
                        // with so.f_2.b as content. The total size is drawn afterwards by a
                        // separate a.a_2.m, so only the downloaded part changes.
                        v.i_2.a(
                            downloadedText, null, transitionSpec, contentAlignment, "downloadedBytes", contentKey,
                            so.f_2.b, composerImpl, 1797504, 2
                        )
                        a.a_2.m(null, v.w0_2.w(" / ", xa.i_2.l0(sizeFile, composerImpl)), false, composerImpl, 0, 5)
                        // q(true) closes the row opened by this case's g0, and q(false) then
                        // closes the c0(-693252793) group.
                        composerImpl.q(true)
                        composerImpl.q(false)
                    }
                    4 -> {
                        val composerImpl = composer as e1.t_2
                        composerImpl.c0(-692560625)
                        val rowPolicy = e0.u1_2.a(e0.l_2.a, verticalAlignment, composerImpl, 48)
                        val keyHash = composerImpl.T.hashCode()
                        val locals = composerImpl.m()
                        val rowModifier = s1.a_2.c(composerImpl, base)
                        val constructor = t2.g_2.b
                        composerImpl.g0()
                        if (composerImpl.S) {
                            composerImpl.l(constructor)
                        } else {
                            composerImpl.q0()
                        }
                        e1.u_2.G(composerImpl, rowPolicy, t2.g_2.f)
                        e1.u_2.G(composerImpl, locals, t2.g_2.e)
                        e1.u_2.v(composerImpl, keyHash, t2.g_2.g)
                        e1.u_2.C(composerImpl, t2.g_2.h)
                        e1.u_2.G(composerImpl, rowModifier, t2.g_2.d)
                        val sizeFile = uiState.sizeFile
                        // The upload variant repeats the download layout, using lm.i_2, the
                        // "uploadedBytes" label, so.f_2.c, and cached lambdas built from c_2 with
                        // 27 and 28.
                        val uploading = if (actionState is lm.i_2) actionState else null
                        composerImpl.c0(632745821)
                        val uploaded = if (uploading == null) {
                            null
                        } else {
                            xa.i_2.k0(sizeFile * uploading.a, composerImpl)
                        }
                        composerImpl.q(false)
                        val uploadedText = uploaded ?: ""
                        composerImpl.c0(632753029)
                        var rememberedSpec = composerImpl.Q()
                        if (rememberedSpec === empty) {
                            rememberedSpec = pro.obnedor.feature_store_to_earn.ui.screens.webview.c_2(27)
                            composerImpl.n0(rememberedSpec)
                        }
                        val transitionSpec = rememberedSpec as Function1<*, *>
                        var rememberedKey = v.w0_2.j(632756263, composerImpl, false)
                        if (rememberedKey === empty) {
                            rememberedKey = pro.obnedor.feature_store_to_earn.ui.screens.webview.c_2(28)
                            composerImpl.n0(rememberedKey)
                        }
                        val contentKey = rememberedKey as Function1<*, *>
                        composerImpl.q(false)
                        v.i_2.a(
                            uploadedText, null, transitionSpec, contentAlignment, "uploadedBytes", contentKey,
                            so.f_2.c, composerImpl, 1797504, 2
                        )
                        a.a_2.m(null, v.w0_2.w(" / ", xa.i_2.l0(sizeFile, composerImpl)), false, composerImpl, 0, 5)
                        composerImpl.q(true)
                        composerImpl.q(false)
                    }
                    5 -> {
                        val composerImpl = composer as e1.t_2
                        composerImpl.c0(393322686)
                        a.a_2.m(
                            null, ne.b_2.S(R.string.syncing_with_the_file_system, composerImpl), false,
                            composerImpl, 0, 5
                        )
                        composerImpl.q(false)
                    }
                    6 -> {
                        val composerImpl = composer as e1.t_2
                        composerImpl.c0(393326792)
                        // The error text is the only status line that passes true, with flags 384
                        // and 1 instead of false, 0 and 5.
                        a.a_2.m(null, ne.b_2.S(R.string.upload_file_error, composerImpl), true, composerImpl, 384, 1)
                        composerImpl.q(false)
                    }
                    7 -> {
                        val composerImpl = composer as e1.t_2
                        composerImpl.c0(393331178)
                        a.a_2.m(null, ne.b_2.S(R.string.in_queue, composerImpl), false, composerImpl, 0, 5)
                        composerImpl.q(false)
                    }
                    // Ordinal 8 shows the same in_queue text as ordinal 7, under its own group
                    // key.
                    8 -> {
                        val composerImpl = composer as e1.t_2
                        composerImpl.c0(393334698)
                        a.a_2.m(null, ne.b_2.S(R.string.in_queue, composerImpl), false, composerImpl, 0, 5)
                        composerImpl.q(false)
                    }
                    9 -> {
                        val composerImpl = composer as e1.t_2
                        // Ordinal 9 opens and closes an empty group and draws nothing. Ordinals
                        // above 9 reach the throw in the else branch.
                        composerImpl.c0(-691429218)
                        composerImpl.q(false)
                    }
                    else -> throw a0.c0_2.g(393263030, composer as e1.t_2, false)
                }
            }
            // Cases 8 and 9 pass p1 and p2 unchanged to the helpers, which perform their own skip
            // test.
            8 -> return renderStudyPrompt(p1, p2)
            9 -> return renderNoBattery(p1, p2)
            else -> {
                // Every index other than 0 to 9 draws the referral card. primaryCallback must be a
                // Function0 close action, secondaryCallback a zl.h_2, and tertiaryCallback a
                // Function0 share action.
                val composer = p1 as e1.o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as e1.t_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                val padding = 16f
                val padded = e0.e_2.A(base, padding, 0.0f, 2)
                val themeLocal = rn.b_2.a
                val composerImpl = composer as e1.t_2
                val card = y.n_2.f(padded, (composerImpl.k(themeLocal) as rn.a_2).a(), m0.e_2.b(padding))
                val topCenter = s1.c_2.c
                val onClose = primaryCallback as Function0<*>
                val referral = secondaryCallback as zl.h_2
                val onShare = tertiaryCallback as Function0<*>
                val boxPolicy = e0.p_2.d(topCenter, false)
                val keyHash = composerImpl.T.hashCode()
                val locals = composerImpl.m()
                val boxModifier = s1.a_2.c(composer, card)
                val constructor = t2.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.q0()
                }
                val setMeasurePolicy = t2.g_2.f
                e1.u_2.G(composer, boxPolicy, setMeasurePolicy)
                val setLocals = t2.g_2.e
                e1.u_2.G(composer, locals, setLocals)
                val setKeyHash = t2.g_2.g
                e1.u_2.v(composer, keyHash, setKeyHash)
                val nodeCallback = t2.g_2.h
                e1.u_2.C(composer, nodeCallback)
                val setModifier = t2.g_2.d
                e1.u_2.G(composer, boxModifier, setModifier)
                val clipped = w1.h_2.c(base, m0.e_2.a)
                // The close lambda comes from zl.k_2(0, onClose) and is rebuilt only when
                // g(onClose) is true or the slot is empty. Otherwise the icon and layout match
                // renderStudyPrompt.
                composerImpl.c0(256816452)
                val closeChanged = composerImpl.g(onClose)
                var closeClick = composerImpl.Q()
                if (closeChanged || closeClick === empty) {
                    closeClick = zl.k_2(0, onClose)
                    composerImpl.n0(closeClick)
                }
                val onCloseClick = closeClick as Function0<*>
                composerImpl.q(false)
                val closeModifier = e0.e_2.y(mn.b_2.c(clipped, null, null, false, onCloseClick, composer, 31), padding)
                val iconSize = 24f
                val iconModifier = e0.a2_2.p(closeModifier, iconSize)
                a1.a1_2.a(g9.f_2.R(R.drawable.ic_24_close_dark, 0, composer), null, iconModifier, rn.c_2.h, composer, 56, 0)
                val columnModifier = e0.e_2.y(e0.a2_2.f(base, 1.0f), padding)
                val centerHorizontally = s1.c_2.p
                val columnPolicy = e0.w_2.a(e0.l_2.c, centerHorizontally, composer, 48)
                val columnKeyHash = composerImpl.T.hashCode()
                val columnLocals = composerImpl.m()
                val columnNodeModifier = s1.a_2.c(composer, columnModifier)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.q0()
                }
                e1.u_2.G(composer, columnPolicy, setMeasurePolicy)
                e1.u_2.G(composer, columnLocals, setLocals)
                pro.obnedor.checker_node.a_2.p(columnKeyHash, composer, setKeyHash, composer, nodeCallback)
                e1.u_2.G(composer, columnNodeModifier, setModifier)
                // referral.a is used twice: it is appended to the fixed link prefix, and it is the
                // second format argument of node_referral_code, after the full link.
                val referralLink = v.w0_2.w("https://links.app.example/mobile?referrer=", referral.a)
                val shareText = ne.b_2.T(R.string.node_referral_code, arrayOf<Any?>(referralLink, referral.a), composer)
                // The column shows, in order: the scan label, a 20f spacer, the QR block, a 12f
                // spacer, the "or" label, a 24f spacer, the share button and a final 24f spacer.
                bd.h_2.s(ne.b_2.S(R.string.scan, composer), null, 0L, null, 0, 0, null, composer, 0, 126)
                e0.e_2.h(composer, e0.a2_2.h(base, 20f))
                // QR code with the referral link
                xa.i_2.d(
                    4, 50, 25, (composerImpl.k(themeLocal) as rn.a_2).l(), (composerImpl.k(themeLocal) as rn.a_2).a(),
                    m1.j.c(-569468645, a1.i4_2(referralLink, 5), composer), composer, 197046
                )
                e0.e_2.h(composer, e0.a2_2.h(base, 12f))
                bd.h_2.s(ne.b_2.S(R.string.or, composer), null, 0L, null, 0, 0, null, composer, 0, 126)
                e0.e_2.h(composer, e0.a2_2.h(base, iconSize))
                val context = composerImpl.k(LocalContext) as Context
                // The share button's modifier is built with 200f through e0.a2_2.b.
                val buttonModifier = e0.a2_2.b(base, 200f, 0.0f, 2)
                val shareLabel = ne.b_2.S(R.string.share_link, composer)
                composerImpl.c0(-1002351774)
                // The share lambda captures four values and is rebuilt when any check is true: i
                // for context, and g for onShare, referral and shareText. `or` runs all four
                // checks on every pass.
                val shareChanged = composerImpl.g(onShare) or composerImpl.i(context) or
                    composerImpl.g(referral) or composerImpl.g(shareText)
                var shareClick = composerImpl.Q()
                if (shareChanged || shareClick === empty) {
                    // a1.s1_2 receives onShare, context, referral and the formatted shareText with
                    // 16, so the lambda holds a current shareText whenever the referral changes.
                    shareClick = a1.s1_2(onShare, context, referral, shareText, 16)
                    composerImpl.n0(shareClick)
                }
                val onShareClick = shareClick as Function0<*>
                composerImpl.q(false)
                ua.o_2.r(buttonModifier, shareLabel, false, false, null, null, onShareClick, composer, 6, 60)
                e0.e_2.h(composer, e0.a2_2.h(base, iconSize))
                // These two q(true) calls close the column and then the card box, matching the two
                // g0 calls of this branch in reverse order.
                composerImpl.q(true)
                composerImpl.q(true)
            }
        }
        // Every case that does not return early or throw ends here with Unit.
        return Unit
    }
}

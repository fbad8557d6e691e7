package app.flow

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereTask
import pro.obnedor.storage.R
import pro.obnedor.storage.ui.wallets.WalletsScreen

/**
 * kind selects what is drawn. In every kind except 8, p1 is the composer and p2 the changed flags.
 * In kind 8 they are a result and an error.
 */
class ScreenFunction(

    val payload: Any?,

    val kind: Int,

    ) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val changed = (p2 as Number).toInt()
                val content = payload as g9.i_2
                val composer = p1 as e1.t_2
                // The body runs only when composer.T accepts. Otherwise W() skips it and the
                // previous output stays.
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    val description = b1.h_2.h(R.string.m3c_dialog, composer)
                    val sized = e0.a2_2.s(content.b as s1.p_2, b_2.a, b_2.b, 10)
                    val descriptionChanged = composer.g(description)
                    var semantics = composer.Q()
                    // The semantics lambda is kept in the slot and rebuilt only when description
                    // changed or the slot still holds the empty marker e1.n_2.a. A stable
                    // description therefore reuses one lambda.
                    if (descriptionChanged || semantics === e1.n_2.a) {
                        semantics = ActionFunction(description, 1)
                        composer.n0(semantics)
                    }
                    val modifier = sized.e(b3.p_2.a(s1.m_2.b, false, semantics as (b3.z_2) -> Unit))
                    val measurePolicy = e0.p_2.d(s1.c_2.a, true)
                    val compositeKeyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = s1.a_2.c(composer, modifier)
                    val constructor = t2.g_2.b
                    // Node order: g0 opens the node. It is then created through the constructor
                    // while inserting (S), or reused with q0. Measure policy, locals, key hash and
                    // modifier are set before the children, and q(true) closes the node. Branches
                    // 1, 2 and 5 keep the same order.
                    composer.g0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.q0()
                    }
                    e1.u_2.G(composer, measurePolicy, t2.g_2.f)
                    e1.u_2.G(composer, locals, t2.g_2.e)
                    val setCompositeKeyHash = t2.g_2.g
                    // The key hash is written only when inserting or when the stored value
                    // differs, so an unchanged node gets no write on recomposition.
                    if (composer.S || composer.Q() != compositeKeyHash) {
                        a0.c0_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    e1.u_2.G(composer, materialized, t2.g_2.d)
                    (content.d as m1.e_2).invoke(composer, 0)
                    composer.q(true)
                } else {
                    composer.W()
                }
            }
            1 -> {
                val changed = (p2 as Number).toInt()
                val composer = p1 as e1.t_2
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    var semantics = composer.Q()
                    // With no key to compare, the lambda is built once, while the slot is empty,
                    // and reused afterwards.
                    if (semantics === e1.n_2.a) {
                        semantics = a0.b_2(13)
                        composer.n0(semantics)
                    }
                    val modifier = b3.p_2.a(s1.m_2.b, false, semantics as (b3.z_2) -> Unit)
                    val contentState = payload as e1.b1_2
                    val measurePolicy = e0.p_2.d(s1.c_2.a, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = s1.a_2.c(composer, modifier)
                    val constructor = t2.g_2.b
                    composer.g0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.q0()
                    }
                    e1.u_2.G(composer, measurePolicy, t2.g_2.f)
                    e1.u_2.G(composer, locals, t2.g_2.e)
                    val setCompositeKeyHash = t2.g_2.g
                    if (composer.S || composer.Q() != compositeKeyHash) {
                        a0.c0_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    e1.u_2.G(composer, materialized, t2.g_2.d)
                    (contentState.value as (Any?, Any?) -> Any?).invoke(composer, 0)
                    composer.q(true)
                } else {
                    composer.W()
                }
            }
            2 -> {
                val changed = (p2 as Number).toInt()
                val composer = p1 as e1.t_2
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    val modifier = r2.z_2.l(s1.m_2.b, "Container")
                    val content = payload as (Any?, Any?) -> Any?
                    val measurePolicy = e0.p_2.d(s1.c_2.a, true)
                    val compositeKeyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = s1.a_2.c(composer, modifier)
                    val constructor = t2.g_2.b
                    composer.g0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.q0()
                    }
                    e1.u_2.G(composer, measurePolicy, t2.g_2.f)
                    e1.u_2.G(composer, locals, t2.g_2.e)
                    val setCompositeKeyHash = t2.g_2.g
                    if (composer.S || composer.Q() != compositeKeyHash) {
                        a0.c0_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    e1.u_2.G(composer, materialized, t2.g_2.d)
                    content.invoke(composer, 0)
                    composer.q(true)
                } else {
                    composer.W()
                }
            }
            3 -> {
                val composer = p1 as e1.o_2
                // Skips only when the low two bits of p2 equal 2 and F() returns true.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    val navController = payload as u7.z_2
                    val impl = composer as e1.t_2
                    // c0 and q(false) bracket a group with a fixed key so the remembered onBack
                    // keeps its slot. onBack is rebuilt only when navController changes.
                    impl.c0(836932235)
                    val controllerChanged = impl.i(navController)
                    var onBack = impl.Q()
                    if (controllerChanged || onBack === e1.n_2.a) {
                        val popBackStack: () -> Boolean = navController::popBackStack
                        onBack = popBackStack
                        impl.n0(onBack)
                    }
                    impl.q(false)
                    aq.q_2.b(onBack as () -> Unit, impl, 0)
                }
            }
            4 -> {
                val composer = p1 as e1.o_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    y8.p_2.b(null, payload as bp.e_2, composer, 0)
                }
            }
            5 -> {
                val composer = p1 as e1.o_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    val alignment = s1.c_2.l
                    val arrangement = e0.l_2.g(4)
                    val task = payload as EverywhereTask
                    val rowPolicy = e0.u1_2.a(arrangement, alignment, composer, 54)
                    val impl = composer as e1.t_2
                    val compositeKeyHash = impl.T.hashCode()
                    val locals = impl.m()
                    val modifier = s1.m_2.b
                    val materialized = s1.a_2.c(composer, modifier)
                    val constructor = t2.g_2.b
                    impl.g0()
                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.q0()
                    }
                    e1.u_2.G(composer, rowPolicy, t2.g_2.f)
                    e1.u_2.G(composer, locals, t2.g_2.e)
                    e1.u_2.v(composer, compositeKeyHash, t2.g_2.g)
                    e1.u_2.C(composer, t2.g_2.h)
                    e1.u_2.G(composer, materialized, t2.g_2.d)
                    // Row content is a token icon of size 20, then the task title at size 14, line
                    // height 20 and letter spacing 0.25.
                    val iconModifier = e0.a2_2.p(modifier, 20)
                    y.n_2.b(g9.f_2.R(R.drawable.ic_40_w_token, 0, composer), null, iconModifier, null, null, 0f, null,
                        composer, 440, 120)
                    val title = task.title
                    val fontFamily = rn.d_2.a
                    val fontSize = g9.f_2.O(14)
                    val lineHeight = g9.f_2.O(20)
                    val letterSpacing = g9.f_2.N(0.25)
                    val fontWeight = i3.s_2.h
                    val colors = rn.b_2.a
                    l6_2.b(title, null, (impl.k(colors) as rn.a_2).l(), null, fontSize, fontWeight, fontFamily,
                        letterSpacing, null, null, lineHeight, 0, false, 0, 0, null, composer, 102260736, 48, 259626)
                    impl.q(true)
                }
            }
            6 -> {
                val composer = p1 as e1.o_2
                val changed = (p2 as Number).toInt()
                val onSelect = payload as (Any?) -> Any?
                if ((changed and 3) == 2 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    val impl = composer as e1.t_2
                    impl.c0(695290648)
                    val callbackChanged = impl.g(onSelect)
                    var handler = impl.Q()
                    // handler wraps onSelect and is rebuilt only when onSelect changes, so the
                    // child gets the same instance across recompositions.
                    if (callbackChanged || handler === e1.n_2.a) {
                        handler = fp.q_2(16, onSelect)
                        impl.n0(handler)
                    }
                    impl.q(false)
                    ua.g_2.j(null, handler as (Any?) -> Any?, impl, 0, 1)
                }
            }
            7 -> {
                val composer = p1 as e1.o_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    y8.p_2.b(null, payload as WalletsScreen, composer, 0)
                }
            }
            8 -> {
                // completes the waiting continuation with the result or the error
                val error = p2 as Throwable?
                val continuation = payload as aj.l_2<Any?>
                // A non-null result wins even if an error is also passed. When both are null, the
                // continuation is resumed with null.
                if (p1 != null) {
                    continuation.resume(p1)
                } else if (error != null) {
                    continuation.resumeWithException(error)
                } else {
                    continuation.resume(null)
                }
            }
            9 -> {
                val composer = p1 as e1.o_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    y.n_2.b(payload as e2.b_2, "password icon", null, null, null, 0f, null, composer, 56, 124)
                }
            }
            else -> {
                val composer = p1 as e1.o_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    (payload as (Any?, Any?, Any?) -> Any?).invoke(e0.y1_2.a, composer, 0)
                }
            }
        }
        // Every kind returns Unit, so callers get no value back.
        return Unit
    }
}

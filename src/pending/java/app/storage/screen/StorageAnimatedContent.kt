package app.storage.screen

import app.flow.x3_2

import app.ui.lambdas.w0_2

import app.coroutines2.i0_2

import e0.e_2

import e1.b1_2
import e1.o_2
import e1.t_2
import e1.u_2
import e1.z2_2

import pi.f_2

import pro.obnedor.checker_node.ComposerGroups
import pro.obnedor.storage.ui.storage.StorageLoadedState

import app.bitset.s_2

import s1.m_2

import t2.g_2

import u7.z_2

import app.animation2.a0_2

import app.ui.indication.n_2

/**
 * Content shown inside the storage screen's animation: a background box holding a divider and the
 * tab row. Tab visibility is read from state and selection from layoutState.
 */
class StorageAnimatedContent(
    val state: StorageLoadedState,
    layoutState: b1_2,
    val navController: z_2
): f_2<a0_2, o_2, Int, i0_2> {
    val layoutState: z2_2 = layoutState

    override fun invoke(scope: a0_2, composer: o_2, changed: Int): i0_2 {
        val colorsLocal = rn.b_2.a
        val composerImpl = composer as t_2
        val backgroundColor = (composerImpl.k(colorsLocal) as rn.a_2).a()
        val shape = z1.z_2.b
        val modifier = m_2.b
        val boxModifier = e_2.t(n_2.f(modifier, backgroundColor, shape))
        val measurePolicy = e0.p_2.d(s1.c_2.a, false)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materializedModifier = s1.a_2.c(composer, boxModifier)
        // Emit the container node, reusing it when the composer is not inserting
        val nodeFactory = g_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.q0()
        }
        u_2.G(composer, measurePolicy, g_2.f)
        u_2.G(composer, localMap, g_2.e)
        u_2.v(composer, compositeKeyHash, g_2.g)
        u_2.C(composer, g_2.h)
        u_2.G(composer, materializedModifier, g_2.d)
        val dividerModifier = e0.u_2.a.a(modifier, s1.c_2.b)
        x3_2.b(0.0f, 0, 2, (composerImpl.k(colorsLocal) as rn.a_2).f(), composer, dividerModifier)
        val tabsState = composerImpl.k(nn.b_2.a) as nn.a_2
        composerImpl.c0(-250244818)
        val stateChanged = composerImpl.g(state)
        var visibilityCheck = composerImpl.Q()
        val empty = e1.n_2.a
        // The predicate is rebuilt only when g(state) is true or the slot still holds n_2.a.
        if (stateChanged || visibilityCheck === empty) {
            visibilityCheck = s_2(state, 4)
            composerImpl.n0(visibilityCheck)
        }
        val isTabVisible = visibilityCheck as pi.c_2<Any?, Any?>
        composerImpl.q(false)
        composerImpl.c0(-250229988)
        val layoutChanged = composerImpl.g(layoutState)
        var selectionCheck = composerImpl.Q()
        if (layoutChanged || selectionCheck === empty) {
            selectionCheck = w0_2(layoutState, 10)
            composerImpl.n0(selectionCheck)
        }
        val isTabSelected = selectionCheck as pi.c_2<Any?, Any?>
        // No q(false) precedes this call. switchGroupChanged takes the key -250227727 and
        // navController, and the single q(false) after the navigation slot keeps the c0 and q
        // calls balanced.
        val navChanged = ComposerGroups.switchGroupChanged(composerImpl, false, -250227727, navController)
        var navigation = composerImpl.Q()
        if (navChanged || navigation === empty) {
            navigation = bp.e_2(navController, 26)
            composerImpl.n0(navigation)
        }
        val onTabClick = navigation as pi.c_2<Any?, Any?>
        composerImpl.q(false)
        composerImpl.c0(-250224850)
        val tabsChanged = composerImpl.g(tabsState)
        var longClick = composerImpl.Q()
        if (tabsChanged || longClick === empty) {
            longClick = o3.b_2(tabsState, 12)
            composerImpl.n0(longClick)
        }
        val onTabLongClick = longClick as pi.a_2<i0_2>
        composerImpl.q(false)
        StorageTabs.TabRow(isTabVisible, isTabSelected, onTabClick, onTabLongClick, composer, 0)
        // Unlike the q(false) calls, this q(true) balances the g0 at the top, so the divider and
        // tabs sit between them.
        composerImpl.q(true)
        return i0_2.a
    }
}

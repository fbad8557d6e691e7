package app.storage.screen

import app.coroutines2.i0_2

import e0.a2_2
import e0.e_2
import e0.l_2
import e0.u1_2

import e1.n_2
import e1.o_2
import e1.t_2
import e1.u_2

import app.dispatch4.j

import app.state.h_2

import pro.obnedor.core_compose.navigation.NavigationTabs
import pro.obnedor.feature.files.ui.fullscreen.FullscreenLambdaGroup
import pro.obnedor.feature_store_to_earn.ui.screens.webview.WebViewLambdaGroup
import pro.obnedor.storage.ui.storage.StorageLoadedState

import s1.m_2
import s1.p_2

import u2.i1_2

import u7.z_2

import app.animation2.e0_2
import app.animation2.i_2
import app.animation2.o0_2
import app.animation2.w0_2

import app.anim.d_2

/**
 * Builds the storage screen's animated container, its row of navigation tabs and each tab item.
 */
object StorageTabs {

    // Fade in and out together over 200 ms
    @JvmField
    val tabLayoutSpec: e0_2

    init {
        val fadeSpec = d_2.w(200, 0, null, 6)
        tabLayoutSpec = i_2.d(o0_2.d(fadeSpec, 2), o0_2.e(fadeSpec, 2))
    }

    @JvmStatic
    fun StorageScreen(
        modifier: p_2,
        state: StorageLoadedState,
        selected: nn.d_2,
        scope: z_2,
        composer: o_2,
        changed: Int
    ) {
        val composerImpl = composer as t_2
        composerImpl.e0(-774507655)
        // Each parameter owns a pair of bits, and the higher one is set when its check returns
        // true: modifier 4/2, state 32/16, selected 256/128, scope 2048/1024. With all checks
        // false the pairs sum to 1170.
        val dirty = changed or
            (if (composerImpl.g(modifier)) 4 else 2) or
            (if (composerImpl.g(state)) 32 else 16) or
            (if (composerImpl.g(selected)) 256 else 128) or
            (if (composerImpl.i(scope)) 2048 else 1024)
        // 0x493 keeps the lower bit of each pair plus bit 0. With changed 0, a true g(state) puts
        // 32 where 16 was, so the masked value drops to 1154 and the body runs.
        if ((dirty and 0x493) == 1170 && composerImpl.F()) {
            composerImpl.W()
        } else {
            composerImpl.Y()
            if ((changed and 1) != 0 && !composerImpl.C()) {
                composerImpl.W()
            }
            composerImpl.r()
            val backStackFlow = scope.b.z
            val layoutState = u_2.l(dj.b1_2(backStackFlow), null, null, composerImpl, 48, 2)
            val density = composerImpl.k(i1_2.h) as q3.c_2
            composerImpl.c0(-1726809158)
            // When changed adds nothing for selected, the first clause is never true. The second
            // is true exactly when g(selected) set 256. g(density) is always called because of or.
            val positionInputsChanged =
                (((dirty and 0x380) xor 0x180) > 256 && composerImpl.g(selected) || (dirty and 0x180) == 256) or
                    composerImpl.g(density)
            var positionCallback = composerImpl.Q()
            val empty = n_2.a
            if (positionInputsChanged || positionCallback === empty) {
                positionCallback = j(26, selected, density)
                composerImpl.n0(positionCallback)
            }
            val onPositioned = positionCallback as pi.c_2<Any?, Any?>
            composerImpl.q(false)
            val positionedModifier = r2.z_2.n(modifier, onPositioned)
            val visible = selected.a.getValue() as Boolean
            val fadeIn = o0_2.d(null, 3)
            composerImpl.c0(-1726804271)
            var slideInOffset = composerImpl.Q()
            // No input is compared here, so the offset holder is built only while the slot holds
            // n_2.a. The exit slot below works the same way.
            if (slideInOffset === empty) {
                slideInOffset = h_2(19)
                composerImpl.n0(slideInOffset)
            }
            val initialOffset = slideInOffset as pi.c_2<Any?, Any?>
            composerImpl.q(false)
            val enterTransition = fadeIn.a(o0_2.m(null, initialOffset, 1))
            val fadeOut = o0_2.e(null, 3)
            composerImpl.c0(-1726802735)
            var slideOutOffset = composerImpl.Q()
            if (slideOutOffset === empty) {
                slideOutOffset = h_2(19)
                composerImpl.n0(slideOutOffset)
            }
            val targetOffset = slideOutOffset as pi.c_2<Any?, Any?>
            composerImpl.q(false)
            v.z_2.d(visible, positionedModifier, enterTransition, fadeOut.a(o0_2.o(null, targetOffset, 1)), null,
                m1.j.c(-1339233711, StorageAnimatedContent(state, layoutState, scope), composerImpl),
                composerImpl, 200064, 16)
        }
        val scopeUpdate = composerImpl.u()
        if (scopeUpdate != null) {
            // Captures the original changed, not dirty, together with the same four arguments.
            scopeUpdate.d = cm.c_2(modifier, state, selected, scope, changed, 14)
        }
    }

    @JvmStatic
    fun TabRow(
        isVisible: pi.c_2<Any?, Any?>,
        isSelected: pi.c_2<Any?, Any?>,
        onTabClick: pi.c_2<Any?, Any?>,
        onLongClick: pi.a_2<i0_2>,
        composer: o_2,
        changed: Int
    ) {
        val composerImpl = composer as t_2
        composerImpl.e0(-2034575827)
        // Same bit layout as StorageScreen, but every check uses i. All four false again gives
        // 1170.
        val dirty = changed or
            (if (composerImpl.i(isVisible)) 4 else 2) or
            (if (composerImpl.i(isSelected)) 32 else 16) or
            (if (composerImpl.i(onTabClick)) 256 else 128) or
            (if (composerImpl.i(onLongClick)) 2048 else 1024)
        if ((dirty and 0x493) == 1170 && composerImpl.F()) {
            composerImpl.W()
        } else {
            val rowModifier = a2_2.f(m_2.b, 1.0f)
            val spacing = 8f
            val paddedModifier = e_2.z(rowModifier, spacing, spacing)
            val measurePolicy = u1_2.a(l_2.g(spacing), s1.c_2.l, composerImpl, 54)
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materializedModifier = s1.a_2.c(composerImpl, paddedModifier)
            // Emit the row node, reusing it when the composer is not inserting
            val nodeFactory = t2.g_2.b
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            u_2.G(composerImpl, measurePolicy, t2.g_2.f)
            u_2.G(composerImpl, localMap, t2.g_2.e)
            u_2.v(composerImpl, compositeKeyHash, t2.g_2.g)
            u_2.C(composerImpl, t2.g_2.h)
            u_2.G(composerImpl, materializedModifier, t2.g_2.d)
            composerImpl.c0(2058423812)
            // Tabs whose isVisible returns false are skipped, so the row can hold fewer items than
            // NavigationTabs.tabs. With none visible it stays empty.
            for (tab in NavigationTabs.tabs as List<nn.i_2>) {
                if (!(isVisible.invoke(tab.a) as Boolean)) {
                    continue
                }
                val selected = isSelected.invoke(tab.a) as Boolean
                // The weight is the constant 1.0f, so this check always passes and the error
                // branch never runs.
                if (!(1.0f > 0.0)) {
                    f0.a_2.a("invalid weight; must be greater than zero")
                }
                val weightModifier = e0.h1_2(1.0f, true)
                val icon = g9.f_2.R(tab.c, 0, composerImpl)
                val selectedIcon = g9.f_2.R(tab.d, 0, composerImpl)
                val title = ne.b_2.S(tab.b, composerImpl)
                composerImpl.c0(-1629296518)
                // (dirty and 0x380) == 256 means i(onTabClick) was true with nothing from changed
                // in that slot. selected and tab are also compared, all through or, so each check
                // runs.
                val clickChanged = composerImpl.h(selected) or ((dirty and 0x380) == 256) or composerImpl.i(tab)
                var clickAction = composerImpl.Q()
                val empty = n_2.a
                if (clickChanged || clickAction === empty) {
                    clickAction = nl.f_2(selected, onTabClick, tab, 2)
                    composerImpl.n0(clickAction)
                }
                val onClick = clickAction as pi.a_2<i0_2>
                composerImpl.q(false)
                composerImpl.c0(-1629293712)
                // 0x1c00 is onLongClick's slot, and 2048 there means i(onLongClick) was true. tab
                // is not an input, so every item wraps the same onLongClick.
                val longClickChanged = (dirty and 0x1c00) == 2048
                var longClickAction = composerImpl.Q()
                if (longClickChanged || longClickAction === empty) {
                    longClickAction = FullscreenLambdaGroup(17, onLongClick)
                    composerImpl.n0(longClickAction)
                }
                val onTabLongClick = longClickAction as pi.a_2<i0_2>
                composerImpl.q(false)
                TabItem(weightModifier, icon, selectedIcon, title, selected, onClick, onTabLongClick, composerImpl, 576)
            }
            composerImpl.q(false)
            composerImpl.q(true)
        }
        val scopeUpdate = composerImpl.u()
        if (scopeUpdate != null) {
            scopeUpdate.d = cm.c_2(isVisible, isSelected, onTabClick, onLongClick, changed)
        }
    }

    @JvmStatic
    fun TabItem(
        modifier: p_2,
        icon: e2.b_2,
        selectedIcon: e2.b_2,
        title: String,
        selected: Boolean,
        onClick: pi.a_2<i0_2>,
        onLongClick: pi.a_2<i0_2>,
        composer: o_2,
        changed: Int
    ) {
        val composerImpl = composer as t_2
        composerImpl.e0(-198066572)
        // Seven pairs, each shifted three bits further up. All checks false gives
        // 2+16+128+1024+8192+65536+524288 = 599186, which is the value 0x92493 tests for.
        val dirty = changed or
            (if (composerImpl.g(modifier)) 4 else 2) or
            (if (composerImpl.i(icon)) 32 else 16) or
            (if (composerImpl.i(selectedIcon)) 256 else 128) or
            (if (composerImpl.g(title)) 2048 else 1024) or
            (if (composerImpl.h(selected)) 16384 else 8192) or
            (if (composerImpl.i(onClick)) 131072 else 65536) or
            (if (composerImpl.i(onLongClick)) 1048576 else 524288)
        if ((0x92493 and dirty) == 599186 && composerImpl.F()) {
            composerImpl.W()
        } else {
            composerImpl.c0(1759904146)
            composerImpl.c0(-1322212163)
            val rememberedSource = composerImpl.Q()
            val empty = n_2.a
            val interactionSource =
                (if (rememberedSource === empty) w0_2.h(composerImpl) else rememberedSource) as c0.i_2
            composerImpl.q(false)
            val clickableModifier = y.n_2.m(modifier, interactionSource, null, null, onLongClick, onClick, 256)
            composerImpl.q(false)
            val measurePolicy = e0.p_2.d(s1.c_2.e, false)
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materializedModifier = s1.a_2.c(composerImpl, clickableModifier)
            // Emit the item node, reusing it when the composer is not inserting
            val nodeFactory = t2.g_2.b
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            u_2.G(composerImpl, measurePolicy, t2.g_2.f)
            u_2.G(composerImpl, localMap, t2.g_2.e)
            u_2.v(composerImpl, compositeKeyHash, t2.g_2.g)
            u_2.C(composerImpl, t2.g_2.h)
            u_2.G(composerImpl, materializedModifier, t2.g_2.d)
            composerImpl.c0(842365392)
            var rememberedSpec = composerImpl.Q()
            if (rememberedSpec === empty) {
                rememberedSpec = WebViewLambdaGroup(14)
                composerImpl.n0(rememberedSpec)
            }
            val transitionSpec = rememberedSpec as pi.c_2<Any?, Any?>
            composerImpl.q(false)
            i_2.a(selected, null, transitionSpec, null, "tabIcon", null,
                m1.j.c(1893035595, am.c_2(icon, selectedIcon, title, 10), composerImpl), composerImpl,
                ((dirty shr 12) and 0xe) or 0x186180, 42)
            composerImpl.q(true)
        }
        val scopeUpdate = composerImpl.u()
        if (scopeUpdate != null) {
            scopeUpdate.d = TabItemRestartLambda(modifier, icon, selectedIcon, title, selected, onClick, onLongClick, changed)
        }
    }
}

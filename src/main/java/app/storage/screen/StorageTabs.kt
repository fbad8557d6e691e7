/*
 * Shows the storage screen's bottom tab bar. StorageScreen wraps the panel from
 * StorageAnimatedContent in AnimatedVisibility, which fades and slides it in or out as
 * selected.shown flips, and it reports the bar's size through a callback built from selected and
 * the density. TabRow lays out, as equal-width items in a row spaced 8 dp apart, the navItems
 * whose route isVisible accepts. TabItem makes each item clickable and long-clickable and animates
 * between its icons when selected changes. Each function runs in its own restart group and
 * registers itself to be called again with the same arguments, so it can recompose without its
 * caller.
 */
@file:OptIn(InternalComposeApi::class) // the layout node's key hash and locals, as the compiled code emits them
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // rowMeasurePolicy, maybeCachedBoxMeasurePolicy, updateChangedFlags: published to the runtime's inline code only

package app.storage.screen

import kotlin.Unit as i0_2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer as o_2
import androidx.compose.runtime.Composer as t_2
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier.Companion as m_2
import androidx.compose.ui.Modifier as p_2
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.materialize
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController as z_2
import androidx.navigation.compose.currentBackStackEntryAsState
import app.main.asComposable
import app.main.compose

import app.dispatch4.j

import app.state.h_2

import pro.obnedor.core_compose.navigation.navItems
import pro.obnedor.feature.files.ui.fullscreen.FullscreenLambdaGroup
import pro.obnedor.feature_store_to_earn.ui.screens.webview.WebViewLambdaGroup
import pro.obnedor.storage.ui.storage.StorageLoadedState

import androidx.compose.animation.ContentTransform as e0_2

object StorageTabs {

    // Fade in and out together over 200 ms
    @JvmField
    val tabLayoutSpec: e0_2

    /**
     * The object initialiser runs once, on first use of StorageTabs, so every reader of
     * tabLayoutSpec shares one ContentTransform.
     */
    init {
        val fadeSpec = tween<Float>(200)
        tabLayoutSpec = fadeIn(fadeSpec) togetherWith fadeOut(fadeSpec)
    }

    @JvmStatic
    fun StorageScreen(
        modifier: p_2,
        state: StorageLoadedState,
        selected: nn.StorageBarState,
        scope: z_2,
        composer: o_2,
        changed: Int
    ) {
        val composerImpl = composer as t_2
        composerImpl.startRestartGroup(-774507655)
        // Each parameter has a three-bit slot in dirty. 4, 32, 256 and 2048 mark a changed
        // modifier, state, selected or scope, and 2, 16, 128 and 1024 an unchanged one. These sit
        // on top of the flags the caller passed in changed.
        val dirty = changed or
            (if (composerImpl.changed(modifier)) 4 else 2) or
            (if (composerImpl.changed(state)) 32 else 16) or
            (if (composerImpl.changed(selected)) 256 else 128) or
            (if (composerImpl.changedInstance(scope)) 2048 else 1024)
        // Example: with changed 0 and nothing different, dirty is 1170 and so is dirty and 0x493,
        // so the group is skipped when the composer allows it. If only state changed, its slot
        // holds 32 instead of 16, the test gives 1154 and the body runs.
        if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startDefaults()
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            }
            composerImpl.endDefaults()
            val backStackFlow = scope
            // The State returned here follows the current back-stack entry; it is passed on unread
            // into StorageAnimatedContent.
            val layoutState = composerImpl.compose { backStackFlow.currentBackStackEntryAsState() }
            val density = composerImpl.consume(LocalDensity)
            composerImpl.startReplaceGroup(-1726809158)
            // Example with changed 0: a changed selected leaves 256 in its slot, so 256 xor 384 is
            // 128, which fails the first test, but (dirty and 0x180) == 256 holds. An unchanged
            // selected leaves 128, and both tests fail. The non-short-circuit or still calls
            // changed(density) every time, keeping the composer's checks in the same order on each
            // pass.
            val positionInputsChanged =
                (((dirty and 0x380) xor 0x180) > 256 && composerImpl.changed(selected) || (dirty and 0x180) == 256) or
                    composerImpl.changed(density)
            var positionCallback = composerImpl.rememberedValue()
            val empty = o_2.Empty
            if (positionInputsChanged || positionCallback === empty) {
                positionCallback = j(26, selected, density)
                composerImpl.updateRememberedValue(positionCallback)
            }
            val onPositioned = positionCallback as (androidx.compose.ui.unit.IntSize) -> i0_2
            composerImpl.endReplaceGroup()
            // onSizeChanged sits on the modifier given to AnimatedVisibility, so the IntSize the
            // callback gets is that of the whole animated bar.
            val positionedModifier = modifier.onSizeChanged(onPositioned)
            val visible = selected.shown.value as Boolean
            val fadeIn = fadeIn()
            composerImpl.startReplaceGroup(-1726804271)
            var slideInOffset = composerImpl.rememberedValue()
            // No input is checked, so h_2(19) is built on the first pass only, and the same offset
            // function reaches slideInVertically afterwards; the exit offset below follows the
            // same rule in its own group.
            if (slideInOffset === empty) {
                slideInOffset = h_2(19)
                composerImpl.updateRememberedValue(slideInOffset)
            }
            val initialOffset = slideInOffset as (Int) -> Int
            composerImpl.endReplaceGroup()
            // slideInVertically passes the bar's full height to that function to get the starting
            // offset, and the default fade runs alongside.
            val enterTransition = fadeIn.plus(slideInVertically(initialOffsetY = initialOffset))
            val fadeOut = fadeOut()
            composerImpl.startReplaceGroup(-1726802735)
            var slideOutOffset = composerImpl.rememberedValue()
            if (slideOutOffset === empty) {
                slideOutOffset = h_2(19)
                composerImpl.updateRememberedValue(slideOutOffset)
            }
            val targetOffset = slideOutOffset as (Int) -> Int
            composerImpl.endReplaceGroup()
            // A new StorageAnimatedContent is built on each run of this branch.
            // rememberComposableLambda keeps one lambda under its key and swaps in the new block,
            // so the panel is not re-keyed.
            composerImpl.compose { AnimatedVisibility(visible, positionedModifier, enterTransition, fadeOut.plus(slideOutVertically(targetOffsetY = targetOffset)), "",
                rememberComposableLambda(-1339233711, true, StorageAnimatedContent(state, layoutState, scope)).asComposable()) }
        }
        // A non-null scope means something in the group can be invalidated; it is told to rerun
        // StorageScreen with the same arguments and with 1 or'ed into changed, which forces the
        // body to run.
        val scopeUpdate = composerImpl.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateScope { c, _ -> StorageScreen(modifier, state, selected, scope, c, updateChangedFlags(changed or 1)) }
        }
    }

    /**
     * Each callback takes a route and returns Any?; the results of isVisible and isSelected are
     * cast to Boolean, so any other result throws ClassCastException.
     */
    @JvmStatic
    fun TabRow(
        isVisible: (Any?) -> Any?,
        isSelected: (Any?) -> Any?,
        onTabClick: (Any?) -> Any?,
        onLongClick: () -> i0_2,
        composer: o_2,
        changed: Int
    ) {
        val composerImpl = composer as t_2
        composerImpl.startRestartGroup(-2034575827)
        val dirty = changed or
            (if (composerImpl.changedInstance(isVisible)) 4 else 2) or
            (if (composerImpl.changedInstance(isSelected)) 32 else 16) or
            (if (composerImpl.changedInstance(onTabClick)) 256 else 128) or
            (if (composerImpl.changedInstance(onLongClick)) 2048 else 1024)
        if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // The row fills the width and is padded 8 dp on each side; items are spaced 8 dp apart
            // and aligned to the bottom.
            val rowModifier = m_2.fillMaxWidth(1.0f)
            val spacing = 8f
            val paddedModifier = rowModifier.padding(spacing.dp, spacing.dp)
            val measurePolicy = composerImpl.compose { rowMeasurePolicy(Arrangement.spacedBy(spacing.dp), Alignment.Bottom) }
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = composerImpl.materialize(paddedModifier)
            // Emit the row node, reusing it when the composer is not inserting
            val nodeFactory = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composerImpl).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
            // The replace group around the loop lets the number of emitted items change between
            // passes, for example when isVisible starts rejecting a route.
            composerImpl.startReplaceGroup(2058423812)
            for (tab in navItems) {
                // A hidden tab emits nothing and takes no remembered slots, so the tabs after it
                // move up in slot order.
                if (!(isVisible.invoke(tab.route) as Boolean)) {
                    continue
                }
                val selected = isSelected.invoke(tab.route) as Boolean
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                // Weight 1 with fill true gives the visible tabs equal widths. On a 360 dp row
                // with four tabs, 16 dp of padding and three 8 dp gaps leave 320 dp, so each tab
                // gets 80 dp.
                val weightModifier = LayoutWeightElement(1.0f, true)
                val icon = composerImpl.compose { painterResource(tab.selectedIconId) }
                val selectedIcon = composerImpl.compose { painterResource(tab.unselectedIconId) }
                val title = composerImpl.compose { stringResource(tab.titleId) }
                composerImpl.startReplaceGroup(-1629296518)
                // Rebuilt when selected, the tab or onTabClick changes. The 0x380 slot holds
                // onTabClick's flags, and 256 there means it was marked different by the caller or
                // by changedInstance above.
                val clickChanged = composerImpl.changed(selected) or ((dirty and 0x380) == 256) or composerImpl.changedInstance(tab)
                var clickAction = composerImpl.rememberedValue()
                val empty = o_2.Empty
                if (clickChanged || clickAction === empty) {
                    clickAction = nl.f_2(selected, onTabClick, tab, 2)
                    composerImpl.updateRememberedValue(clickAction)
                }
                val onClick = clickAction as () -> i0_2
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-1629293712)
                // Reads only onLongClick's slot in dirty (mask 0x1c00, changed value 2048) and
                // makes no composer call, so the action is rebuilt exactly when onLongClick was
                // flagged different.
                val longClickChanged = (dirty and 0x1c00) == 2048
                var longClickAction = composerImpl.rememberedValue()
                if (longClickChanged || longClickAction === empty) {
                    longClickAction = FullscreenLambdaGroup(17, onLongClick)
                    composerImpl.updateRememberedValue(longClickAction)
                }
                val onTabLongClick = longClickAction as () -> i0_2
                composerImpl.endReplaceGroup()
                TabItem(weightModifier, icon, selectedIcon, title, selected, onClick, onTabLongClick, composerImpl, 576)
            }
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
        }
        val scopeUpdate = composerImpl.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateScope { c, _ -> TabRow(isVisible, isSelected, onTabClick, onLongClick, c, updateChangedFlags(changed or 1)) }
        }
    }

    @JvmStatic
    fun TabItem(
        modifier: p_2,
        icon: Painter,
        selectedIcon: Painter,
        title: String,
        selected: Boolean,
        onClick: () -> i0_2,
        onLongClick: () -> i0_2,
        composer: o_2,
        changed: Int
    ) {
        val composerImpl = composer as t_2
        composerImpl.startRestartGroup(-198066572)
        // There are seven slots here; unchanged values add 2, 16, 128, 1024, 8192, 65536 and
        // 524288, which sum to 599186, the value the skip test below compares against.
        val dirty = changed or
            (if (composerImpl.changed(modifier)) 4 else 2) or
            (if (composerImpl.changedInstance(icon)) 32 else 16) or
            (if (composerImpl.changedInstance(selectedIcon)) 256 else 128) or
            (if (composerImpl.changed(title)) 2048 else 1024) or
            (if (composerImpl.changed(selected)) 16384 else 8192) or
            (if (composerImpl.changedInstance(onClick)) 131072 else 65536) or
            (if (composerImpl.changedInstance(onLongClick)) 1048576 else 524288)
        if ((0x92493 and dirty) == 599186 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startReplaceGroup(1759904146)
            composerImpl.startReplaceGroup(-1322212163)
            val rememberedSource = composerImpl.rememberedValue()
            val empty = o_2.Empty
            // Remembered once per item position with no inputs, so the same
            // MutableInteractionSource survives recomposition and keeps press state between
            // passes.
            val interactionSource =
                (if (rememberedSource === empty) MutableInteractionSource().also { composerImpl.updateRememberedValue(it) } else rememberedSource) as MutableInteractionSource
            composerImpl.endReplaceGroup()
            // A null indication draws no press feedback; click and long click go to the callbacks
            // remembered in TabRow.
            val clickableModifier = modifier.combinedClickable(interactionSource, null, onLongClick = onLongClick, onClick = onClick)
            composerImpl.endReplaceGroup()
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = composerImpl.materialize(clickableModifier)
            // Emit the item node, reusing it when the composer is not inserting
            val nodeFactory = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composerImpl).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
            composerImpl.startReplaceGroup(842365392)
            var rememberedSpec = composerImpl.rememberedValue()
            if (rememberedSpec === empty) {
                rememberedSpec = WebViewLambdaGroup(14)
                composerImpl.updateRememberedValue(rememberedSpec)
            }
            val transitionSpec = rememberedSpec as androidx.compose.animation.AnimatedContentTransitionScope<Boolean>.() -> e0_2
            composerImpl.endReplaceGroup()
            // contentKey { it } keys the content by the Boolean itself, so each flip of selected
            // starts one transition between the two states, labelled "tabIcon". The content block
            // captures both painters and the title.
            composerImpl.compose { AnimatedContent(selected, m_2, transitionSpec, Alignment.TopStart, "tabIcon", { it },
                rememberComposableLambda(1893035595, true, am.c_2(icon, selectedIcon, title, 10)).asComposable()) }
            composerImpl.endNode()
        }
        val scopeUpdate = composerImpl.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateScope { c, _ -> TabItem(modifier, icon, selectedIcon, title, selected, onClick, onLongClick, c, updateChangedFlags(changed or 1)) }
        }
    }
}

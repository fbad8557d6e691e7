/*
 * Draws the panel that StorageTabs.StorageScreen passes to AnimatedVisibility as its content.
 * invoke emits a Box node filled with the accent colour from MelraZoColors and padded above the
 * navigation bar, and puts a top-centred divider in it. It then remembers four callbacks, built
 * from state, layoutState, navController and the EventHub local, and hands them to
 * StorageTabs.TabRow. The node opened by startReusableNode stays open until endNode at the end of
 * invoke, so the divider and the tab row both become its children. Callbacks are reused across
 * passes unless one of their inputs is reported changed.
 */
@file:OptIn(InternalComposeApi::class) // the layout node's key hash and locals, as the compiled code emits them
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // maybeCachedBoxMeasurePolicy: published to the runtime's inline code only

package app.storage.screen

import app.ui.lambdas.w0_2

import kotlin.Unit as i0_2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.runtime.InternalComposeApi
import app.main.compose
import app.state.EventHub
import app.state.StateHolders
import app.theme.MelraZoColors
import app.theme.ShapeDefaults
import androidx.compose.runtime.State as b1_2
import androidx.compose.runtime.Composer as o_2
import androidx.compose.runtime.Composer as t_2
import androidx.compose.runtime.State as z2_2

import kotlin.jvm.functions.Function3 as f_2

import pro.obnedor.checker_node.ComposerGroups
import pro.obnedor.storage.ui.storage.StorageLoadedState

import app.bitset.s_2

import androidx.compose.ui.Modifier.Companion as m_2

import androidx.compose.ui.node.ComposeUiNode as g_2

import androidx.navigation.NavHostController as z_2

import androidx.compose.animation.AnimatedVisibilityScope as a0_2

class StorageAnimatedContent(
    val state: StorageLoadedState,
    layoutState: b1_2<androidx.navigation.NavBackStackEntry?>,
    val navController: z_2
): f_2<a0_2, o_2, Int, i0_2> {
    /**
     * The State object itself, not its current value, is passed to w0_2 below, so reading the
     * back-stack entry is left to that callback.
     */
    val layoutState: z2_2<androidx.navigation.NavBackStackEntry?> = layoutState

    /**
     * scope and changed are not read: the whole body runs on each call, and skipping is left to
     * the remembered slots and to TabRow's own checks.
     */
    override fun invoke(scope: a0_2, composer: o_2, changed: Int): i0_2 {
        val colorsLocal = ShapeDefaults.cardShapes
        val composerImpl = composer as t_2
        // Reads the composition local held in ShapeDefaults.cardShapes; any value there that is
        // not a MelraZoColors makes this cast throw ClassCastException.
        val backgroundColor = (composerImpl.consume(colorsLocal) as MelraZoColors).getAccent()
        val shape = RectangleShape
        val modifier = m_2
        // Color(ULong) takes the accent value as packed colour bits; this modifier is materialised
        // below before the node is emitted.
        val boxModifier = modifier.background(Color(backgroundColor.toULong()), shape).navigationBarsPadding()
        // TopStart alignment with propagateMinConstraints false, so children keep their own
        // minimum size and sit at the top start unless they set their own alignment, as the
        // divider does.
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composer.materialize(boxModifier)
        // Emit the container node, reusing it when the composer is not inserting
        val nodeFactory = g_2.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        // Updater.set writes to the node only when it is new or the value differs from the last
        // one, so a pass with the same policy, locals, key hash and modifier leaves the node
        // untouched.
        Updater<g_2>(composer).set(measurePolicy, g_2.SetMeasurePolicy)
        Updater<g_2>(composer).set(localMap, g_2.SetResolvedCompositionLocals)
        Updater<g_2>(composer).set(compositeKeyHash, g_2.SetCompositeKeyHash)
        Updater<g_2>(composer).reconcile(g_2.ApplyOnDeactivatedNodeAssertion)
        Updater<g_2>(composer).set(materializedModifier, g_2.SetModifier)
        // Aligned through BoxScope, so the divider sits at the top centre of the panel while the
        // tab row starts at TopStart.
        val dividerModifier = BoxScopeInstance.run { modifier.align(Alignment.TopCenter) }
        composer.compose { HorizontalDivider(dividerModifier, color = Color((composerImpl.consume(colorsLocal) as MelraZoColors).getFocused().toULong())) }
        val tabsState = composerImpl.consume(StateHolders.defaultLocal) as EventHub
        composerImpl.startReplaceGroup(-250244818)
        val stateChanged = composerImpl.changed(state)
        var visibilityCheck = composerImpl.rememberedValue()
        val empty = o_2.Empty
        // Example: on the first pass the slot holds Composer.Empty, so s_2 is built and stored.
        // Later it is rebuilt only when changed(state) is true; otherwise the same instance
        // reaches TabRow, whose changedInstance check then sees no change.
        if (stateChanged || visibilityCheck === empty) {
            visibilityCheck = s_2(state, 4)
            composerImpl.updateRememberedValue(visibilityCheck)
        }
        val isTabVisible = visibilityCheck as (Any?) -> Any?
        composerImpl.endReplaceGroup()
        // This group covers both the selection and the navigation callbacks and is closed only
        // after the second one.
        composerImpl.startReplaceGroup(-250229988)
        val layoutChanged = composerImpl.changed(layoutState)
        var selectionCheck = composerImpl.rememberedValue()
        if (layoutChanged || selectionCheck === empty) {
            selectionCheck = w0_2(layoutState, 10)
            composerImpl.updateRememberedValue(selectionCheck)
        }
        val isTabSelected = selectionCheck as (Any?) -> Any?
        val navChanged = ComposerGroups.switchGroupChanged(composerImpl, false, -250227727, navController)
        var navigation = composerImpl.rememberedValue()
        if (navChanged || navigation === empty) {
            navigation = app.storage.onboarding.DestinationHandler(navController, 26)
            composerImpl.updateRememberedValue(navigation)
        }
        val onTabClick = navigation as (Any?) -> Any?
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(-250224850)
        val tabsChanged = composerImpl.changed(tabsState)
        var longClick = composerImpl.rememberedValue()
        if (tabsChanged || longClick === empty) {
            longClick = o3.b_2(tabsState, 12)
            composerImpl.updateRememberedValue(longClick)
        }
        val onTabLongClick = longClick as () -> i0_2
        composerImpl.endReplaceGroup()
        // changed is 0, so TabRow gets no flags from here and checks every callback with
        // changedInstance itself.
        StorageTabs.TabRow(isTabVisible, isTabSelected, onTabClick, onTabLongClick, composer, 0)
        // Closes the Box node opened by startReusableNode; it must come after every child emitted
        // above.
        composerImpl.endNode()
        return i0_2
    }
}

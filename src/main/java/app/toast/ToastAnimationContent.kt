/*
 * Renders the toast body that AnimatedVisibility shows: an outer Box layout node containing an
 * inner Box that can be dragged vertically, which in turn calls ToastContent. An
 * AnchoredDraggableState with one anchor, a remembered height state, two LaunchedEffects and an
 * offset lambda all share that draggable state. One effect is keyed on the height and the other on
 * the draggable's current value. Layout nodes are emitted by hand, so each startReusableNode needs
 * a matching endNode in nested order. Remembered values sit in fixed-key replace groups that must
 * keep their order across passes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ComposeUiNode, maybeCachedBoxMeasurePolicy: internal to compose-ui and foundation-layout
@file:OptIn(InternalComposeApi::class)

package app.toast

import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.AnchoredDraggableState as w_2
import androidx.compose.foundation.gestures.Orientation as z2_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableIntState as i1_2
import androidx.compose.runtime.Composer as o_2
import androidx.compose.runtime.Composer as t_2
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableIntStateOf
import app.bitset.s_2
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.Modifier as m_2
import androidx.compose.ui.node.ComposeUiNode as g_2
import toast.ToastEvent
import androidx.compose.animation.AnimatedVisibilityScope as a0_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.scale
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import app.main.compose
import kotlinx.coroutines.CoroutineScope

/**
 * Toast animation content composable.
 */
class ToastAnimationContent(
    @JvmField val onDismissRequest: () -> Unit,
    @JvmField val dismissible: Boolean,
    @JvmField val elevation: Float,
    @JvmField val toastEvent: ToastEvent,
    @JvmField val maxWidth: Float
) : (a0_2, o_2, Int) -> Unit {

    /**
     * Runs as the AnimatedVisibility content each time that content composes; it opens two nested
     * nodes and closes both before returning.
     */
    override fun invoke(visible: a0_2, composer: o_2, changed: Int) {
        val topStart = Alignment.TopStart
        // TopStart with propagateMinConstraints false gives the same policy as a plain Box; the
        // inner node builds this policy again.
        val outerPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
        val composerImpl = composer as t_2
        val outerKeyHash = composerImpl.compoundKeyHash.hashCode()
        val outerLocals = composerImpl.currentCompositionLocalMap
        val modifier = m_2
        val outerModifier = composer.materialize(modifier)
        val constructor = g_2.Constructor
        // This node is closed by the last endNode in the method, after the inner node is closed.
        composerImpl.startReusableNode()
        // On first composition a new layout node is created; later passes reuse the node at this
        // slot, and the setters below apply only values that differ.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = g_2.SetMeasurePolicy
        // The node gets its measure policy, composition locals and key hash first, then the
        // deactivated-node check runs, and only then is the modifier set.
        Updater<g_2>(composer).set(outerPolicy, setMeasurePolicy)
        val setLocals = g_2.SetResolvedCompositionLocals
        Updater<g_2>(composer).set(outerLocals, setLocals)
        val setKeyHash = g_2.SetCompositeKeyHash
        Updater<g_2>(composer).set(outerKeyHash, setKeyHash)
        val applyKeyHash = g_2.ApplyOnDeactivatedNodeAssertion
        Updater<g_2>(composer).reconcile(applyKeyHash)
        val setModifier = g_2.SetModifier
        Updater<g_2>(composer).set(outerModifier, setModifier)

        // Draggable state with a single anchor named "center" at offset 0
        composerImpl.startReplaceGroup(960270759)
        var draggableRemembered = composerImpl.rememberedValue()
        val empty = t_2.Empty
        // Only the first composition finds the slot Empty, so the state is built once and the drag
        // position survives recomposition; with center at 0 as the only anchor, center is the only
        // settled value.
        if (draggableRemembered == empty) {
            val anchors = DraggableAnchors {
            "center" at 0.0f
            }
            draggableRemembered = w_2("center", anchors)
            composerImpl.updateRememberedValue(draggableRemembered)
        }
        val draggableState = draggableRemembered as w_2<String>
        composerImpl.endReplaceGroup()

        // Measured height of the toast
        composerImpl.startReplaceGroup(960276152)
        var heightRemembered = composerImpl.rememberedValue()
        if (heightRemembered == empty) {
            heightRemembered = mutableIntStateOf(0)
            composerImpl.updateRememberedValue(heightRemembered)
        }
        val heightState = heightRemembered as i1_2
        composerImpl.endReplaceGroup()
        // Reading intValue during composition subscribes this scope, so a new measured height
        // recomposes it and gives LaunchedEffect a new key.
        val height = heightState.intValue
        composerImpl.startReplaceGroup(960278517)
        var heightEffect = composerImpl.rememberedValue()
        if (heightEffect == empty) {
            // Built once from the draggable and height states and then reused; unlike the dismiss
            // block, no input is checked before reuse.
            heightEffect = qg.g_2(draggableState, heightState, null, 4)
            composerImpl.updateRememberedValue(heightEffect)
        }
        val heightBlock = heightEffect as suspend CoroutineScope.() -> Unit
        composerImpl.endReplaceGroup()
        // The effect is keyed on height alone, so its coroutine is cancelled and relaunched
        // whenever the height changes, for example from the initial 0 to a first measured value;
        // the block itself is not a key.
        composer.compose { LaunchedEffect(height, heightBlock) }

        // Reacts to the draggable state's current value
        val currentValue = draggableState.currentValue
        composerImpl.startReplaceGroup(960287023)
        val dismiss = onDismissRequest
        val dismissChanged = composerImpl.changed(dismiss)
        var dismissEffect = composerImpl.rememberedValue()
        // Rebuilt whenever onDismissRequest is a different instance, so the stored block refers to
        // the current callback.
        if (dismissChanged || dismissEffect == empty) {
            dismissEffect = qg.g_2(draggableState, dismiss, null, 5)
            composerImpl.updateRememberedValue(dismissEffect)
        }
        val dismissBlock = dismissEffect as suspend CoroutineScope.() -> Unit
        composerImpl.endReplaceGroup()
        // Keyed on currentValue only, so a rebuilt block does not restart the running effect; it
        // runs the next time currentValue changes.
        composer.compose { LaunchedEffect(currentValue, dismissBlock) }

        composerImpl.startReplaceGroup(960292595)
        var sizeCallback = composerImpl.rememberedValue()
        if (sizeCallback == empty) {
            // Remembered once around the height state, so onSizeChanged receives the same callback
            // instance on every pass.
            sizeCallback = vl.f_2(heightState, 1)
            composerImpl.updateRememberedValue(sizeCallback)
        }
        val onSizeChanged = sizeCallback as (androidx.compose.ui.unit.IntSize) -> Unit
        composerImpl.endReplaceGroup()
        val measured = modifier.onSizeChanged(onSizeChanged)
        composerImpl.startReplaceGroup(960294009)
        var offsetCallback = composerImpl.rememberedValue()
        if (offsetCallback == empty) {
            // Remembered once around the draggable state; as a Density lambda passed to offset, it
            // is evaluated at placement, not during composition.
            offsetCallback = s_2(draggableState, 16)
            composerImpl.updateRememberedValue(offsetCallback)
        }
        val offset = offsetCallback as androidx.compose.ui.unit.Density.() -> androidx.compose.ui.unit.IntOffset
        composerImpl.endReplaceGroup()
        // Chain order is onSizeChanged, then offset, then anchoredDraggable, so the drag input
        // area is placed at the offset position and moves with the toast.
        val offsetModifier = measured.offset(offset)
        val orientation = z2_2.Vertical
        // dismissible is passed as the enabled flag, so with false the toast cannot be dragged;
        // drags are read on the vertical axis only.
        val draggable = offsetModifier.anchoredDraggable(draggableState, orientation, dismissible)

        val innerPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
        val innerKeyHash = composerImpl.compoundKeyHash.hashCode()
        val innerLocals = composerImpl.currentCompositionLocalMap
        // The inner node carries the whole size, offset and drag chain, while its child gets a
        // separate chain built from the bare Modifier.
        val innerModifier = composer.materialize(draggable)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        Updater<g_2>(composer).set(innerPolicy, setMeasurePolicy)
        Updater<g_2>(composer).set(innerLocals, setLocals)
        Updater<g_2>(composer).set(innerKeyHash, setKeyHash)
        Updater<g_2>(composer).reconcile(applyKeyHash)
        Updater<g_2>(composer).set(innerModifier, setModifier)
        // ToastContent gets 16 dp of padding on every side and fills the full available width.
        val fullWidth = modifier.padding(16.dp).fillMaxWidth(1.0f)
        val scale = elevation
        ToastComposables.ToastContent(fullWidth.scale(scale, scale), toastEvent, maxWidth, composer, 0)
        // Closes the inner node first, then the outer one, reversing the two startReusableNode
        // calls.
        composerImpl.endNode()
        composerImpl.endNode()
    }
}

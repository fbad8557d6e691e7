/*
 * Builds the toast UI in two layers. ToastPopup keeps a remembered MutableTransitionState whose
 * target follows enabled. While the toast is shown or still animating out, it runs
 * AnimatedVisibility at bottom center with a maxHeight-keyed offset lambda, the shared fade and
 * scale transitions, and ToastAnimationContent as content. That content ends in ToastContent,
 * which draws a rounded, shadowed row with an icon, a spacer and the message text. Both functions
 * open a restart group and skip their body when every parameter reads unchanged and the composer
 * is skipping. After endRestartGroup, each registers a restart object built from the same
 * arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ComposeUiNode, BoxScopeInstance: internal to compose-ui and foundation-layout
@file:OptIn(InternalComposeApi::class)

package app.toast

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Arrangement as l_2
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer as o_2
import androidx.compose.runtime.Composer as t_2
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier as m_2
import androidx.compose.ui.Modifier as p_2
import toast.ToastEvent
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.EnterTransition as t0_2
import androidx.compose.animation.ExitTransition as u0_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState as m0_2
import androidx.compose.ui.draw.shadow
import androidx.compose.foundation.background
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.rememberTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.main.compose
import app.main.asComposable
import app.theme.MelraZoColors
import app.theme.ShapeDefaults
import ci.t_2 as OffsetLambda
import jp.t_2 as ToastContentRestart
import app.toast.SpinnerComposable as ToastPopupRestart

/**
 * Composables for toast UI
 */
object ToastComposables {
    /**
     * Fades in over 200 ms while scaling up from 95% over 150 ms, so the scale settles before the
     * fade completes.
     */
    @JvmField
    val enterTransition: t0_2 =
        fadeIn(tween(200)).plus(scaleIn(tween(150), 0.95f))

    /**
     * Mirrors the enter transition: a 200 ms fade out combined with a 150 ms shrink to 95%.
     */
    @JvmField
    val exitTransition: u0_2 =
        fadeOut(tween(200)).plus(scaleOut(tween(150), 0.95f))

    @JvmStatic
    fun ToastContent(
        modifier: p_2,
        toastEvent: ToastEvent,
        maxWidth: Float,
        composer: o_2,
        changed: Int
    ) {
        val composerImpl = composer as t_2
        // The restart group lets this function recompose on its own; it must stay balanced with
        // the endRestartGroup after the branch.
        composerImpl.startRestartGroup(465456046)
        // Each parameter adds 4, 32 or 256 when changed and 2, 16 or 128 when not; mask 0x93 keeps
        // bit 0 and the three unchanged bits. With changed 0 and nothing new, the value is
        // 2+16+128 = 146, so a skipping composer skips the body. A new toastEvent gives 2+32+128 =
        // 162, which masks to 130, so the body runs. Bit 0 set in changed gives 147 and also
        // forces a run.
        if (((changed or (if (composerImpl.changed(modifier)) 4 else 2) or (if (composerImpl.changed(toastEvent)) 32 else 16) or
                (if (composerImpl.changed(maxWidth)) 256 else 128)) and 0x93) == 146 && composerImpl.skipping
        ) {
            composerImpl.skipToGroupEnd()
        } else {
            val cornerRadius = 14f
            val shadowed = modifier.shadow(maxWidth.dp, RoundedCornerShape(cornerRadius.dp))
            val localTheme = ShapeDefaults.cardShapes
            // Theme colors are read through the ShapeDefaults.cardShapes local and cast to
            // MelraZoColors. The background uses the same 14 dp shape as the shadow, then the
            // content is padded 16 dp horizontally and 12 dp vertically.
            val background = 
                shadowed.background(Color((composerImpl.consume(localTheme) as MelraZoColors).getSuccess().toULong()), RoundedCornerShape(cornerRadius.dp)).padding(
                16.dp,
                12.dp
            )
            val centerVertically = Alignment.CenterVertically
            // Children are placed from the start edge and centered vertically in the row.
            val rowPolicy = composerImpl.compose { rowMeasurePolicy(l_2.Start, centerVertically) }
            val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val rowModifier = composerImpl.materialize(background)
            val constructor = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            // As with the Box nodes, a node is created on insert and reused otherwise; it is
            // closed by the endNode after the text.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            // Setters run in the same order as for the Box nodes, with the modifier applied last.
            Updater<ComposeUiNode>(composerImpl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composerImpl).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composerImpl).set(rowModifier, ComposeUiNode.SetModifier)
            val modifierCompanion = m_2
            // The icon is fixed at 24 dp square with no content description, and an 8 dp spacer
            // separates it from the text.
            val iconModifier = modifierCompanion.size(24.dp)
            composerImpl.compose { Image(
                painterResource(toastEvent.iconId),
                null,
                iconModifier
            ) }
            composerImpl.compose { Spacer(modifierCompanion.width(8.dp)) }
            var text = toastEvent.message
            // Falls back to the string resource when no text is set
            composerImpl.startReplaceGroup(609523266)
            // message takes precedence; the string resource is looked up only when message is null
            // and messageId is set.
            if (text == null) {
                val messageId = toastEvent.messageId
                text = if (messageId == null) {
                    null
                } else {
                    composerImpl.compose { stringResource(messageId.toInt()) }
                }
            }
            composerImpl.endReplaceGroup()
            // With neither source set, the Text is still composed but shows no characters.
            val label = text ?: ""
            composerImpl.compose { Text(
                label,
                color = (composerImpl.consume(localTheme) as MelraZoColors).shadow.value as Color
            ) }
            // Closes the row node; it sits inside the else branch, so a skipped pass neither opens
            // nor closes a node.
            composerImpl.endNode()
        }
        // A null scope means there is nothing to restart, and no restart object is registered.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The scope gets the same arguments and the caller's changed value, so a later
            // recomposition can call this function again on its own.
            scope.updateScope(ToastContentRestart(modifier, toastEvent, maxWidth, changed, 2))
        }
    }

    @JvmStatic
    fun ToastPopup(
        modifier: p_2,
        maxHeight: Int,
        enabled: Boolean,
        toastEvent: ToastEvent,
        maxWidth: Float,
        elevation: Float,
        dismissible: Boolean,
        onDismissRequest: () -> Unit,
        composer: o_2,
        changed: Int
    ) {
        val composerImpl = composer as t_2
        composerImpl.startRestartGroup(965892684)
        // Each parameter adds its higher bit when changed and its lower bit when not, from 32 or
        // 16 for modifier up to 67108864 or 33554432 for onDismissRequest. onDismissRequest is
        // compared by instance, the others by equality.
        val dirty = changed or (if (composerImpl.changed(modifier)) 32 else 16) or
            (if (composerImpl.changed(maxHeight)) 256 else 128) or
            (if (composerImpl.changed(enabled)) 2048 else 1024) or
            (if (composerImpl.changed(toastEvent)) 16384 else 8192) or
            (if (composerImpl.changed(maxWidth)) 131072 else 65536) or
            (if (composerImpl.changed(elevation)) 1048576 else 524288) or
            (if (composerImpl.changed(dismissible)) 8388608 else 4194304) or
            (if (composerImpl.changedInstance(onDismissRequest)) 67108864 else 33554432)
        // All eight unchanged bits sum to 38347920, and the target 38347922 also requires bit
        // value 2, which can only come in through changed because no slot at bits 1 to 3 is filled
        // here. Bit 0 must be clear. Only then, with a skipping composer, is the body skipped.
        if ((0x2492493 and dirty) == 38347922 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startReplaceGroup(-1002165149)
            var remembered = composerImpl.rememberedValue()
            val empty = t_2.Empty
            if (remembered == empty) {
                // The transition state starts false, so a first composition with enabled true
                // starts hidden and plays the enter animation.
                remembered = m0_2(false)
                composerImpl.updateRememberedValue(remembered)
            }
            val visibleState = remembered as m0_2<Boolean>
            composerImpl.endReplaceGroup()
            // Assigning the target on every pass lets the transition follow enabled, while
            // currentState catches up only as the animation finishes.
            visibleState.targetState = enabled
            // Stays composed while the exit animation is still running
            if (visibleState.targetState || visibleState.currentState) {
                // When enabled turns false, currentState stays true until the exit animation ends,
                // so this block keeps composing; once both are false, nothing is emitted.
                val transition = composerImpl.compose { rememberTransition(visibleState) }
                val bottomCenter = Alignment.BottomCenter
                // align is BoxScope parent data, so the bottom-center placement takes effect only
                // under a Box parent.
                val aligned = BoxScopeInstance.run { modifier.align(bottomCenter) }
                composerImpl.startReplaceGroup(-1002155370)
                // 0x380 isolates the maxHeight bits 7 to 9, and 256 means the value differed. A
                // new maxHeight therefore rebuilds the offset lambda, while an unchanged one,
                // reading 128, reuses the stored lambda.
                val maxHeightChanged = (dirty and 0x380) == 256
                var offsetRemembered = composerImpl.rememberedValue()
                if (maxHeightChanged || offsetRemembered == empty) {
                    offsetRemembered = OffsetLambda(maxHeight, 3)
                    composerImpl.updateRememberedValue(offsetRemembered)
                }
                val offset = offsetRemembered as androidx.compose.ui.unit.Density.() -> androidx.compose.ui.unit.IntOffset
                composerImpl.endReplaceGroup()
                val offsetModifier = aligned.offset(offset)
                composerImpl.startReplaceGroup(-1002152993)
                var visibleRemembered = composerImpl.rememberedValue()
                if (visibleRemembered == empty) {
                    // The identity predicate is remembered once, so AnimatedVisibility reads each
                    // transition boolean as is and sees the same function instance on every pass.
                    visibleRemembered = { value: Boolean -> value }
                    composerImpl.updateRememberedValue(visibleRemembered)
                }
                val isVisible = visibleRemembered as (Boolean) -> Boolean
                composerImpl.endReplaceGroup()
                // rememberComposableLambda keeps one lambda under this key and swaps in a new
                // ToastAnimationContent each pass, so the content always sees the current
                // arguments.
                val content = composerImpl.compose { rememberComposableLambda(
                    -1508266150, true,
                    ToastAnimationContent(onDismissRequest, dismissible, elevation, toastEvent, maxWidth)
                ) }
                // Driven by the transition, AnimatedVisibility keeps its content composed while
                // either state is visible and applies the aligned, offset chain plus the shared
                // enter and exit transitions.
                composerImpl.compose { transition.AnimatedVisibility(isVisible, offsetModifier, enterTransition, exitTransition, content = content.asComposable()) }
            }
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart object receives all eight arguments and the caller's changed value, so
            // this function can be called again on its own.
            scope.updateScope(ToastPopupRestart(
                modifier,
                maxHeight,
                enabled,
                toastEvent,
                maxWidth,
                elevation,
                dismissible,
                onDismissRequest,
                changed
            ))
        }
    }
}

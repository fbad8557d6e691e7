/*
 * Builds a beta screen and a video player wrapper by calling Composer methods directly.
 * EvviTorRoute reads the tab nav controller and turns popBackStack into a remembered back
 * callback. It passes that callback to EvviTorContent, which lays out a full-screen column: a
 * first child that gets the callback and a title, then a padded box with a centered image, a top
 * title and a bottom column holding a description and a back button. PlayerControls stacks an
 * Android player view and a controls overlay in one box. Each function opens a restart group,
 * folds its inputs into dirty bits to decide whether to skip, and hands its arguments to a restart
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // BoxScopeInstance, maybeCachedBoxMeasurePolicy: internal to foundation-layout
@file:OptIn(InternalComposeApi::class)

package app.evvitor

import android.content.Context
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import app.main.compose
import callbacks.IndexedCallback
import main.LocalTabNavController as LocalNavController
import app.playback.PlayerSliderHolder
import player.PlayerViewFactory
import playercontrols.PlayerControlsOverlay
import pro.obnedor.checker_node.ui.tasks.everywhere.TaskRestartLambda
import pro.obnedor.feature.files.ui.search.SearchLambdas
import pro.obnedor.feature.profile.ui.screens.profile.ProfileLambdas
import pro.obnedor.storage.R
import restart.ModifierRestart
import restart.PlayerRestart
import theme.AppColors
import theme.LocalAppColors

fun EvviTorRoute(modifier: Modifier, composer: Composer, changed: Int) {
    var restartModifier = modifier
    val composerImpl = composer
    composerImpl.startRestartGroup(-1253741132)
    // Only the 1 bit of changed matters here: (changed or 6) and 3 equals (changed and 3) or 2, so
    // changed 0 gives 2 and may skip, while changed 1 gives 3 and always recomposes.
    if (((changed or 6) and 3) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // The cast throws if the value provided for LocalTabNavController is not a
        // NavHostController.
        val navController = composerImpl.consume(LocalNavController) as NavHostController
        // Back navigation pops the nav controller's back stack, remembered per controller.
        composerImpl.startReplaceGroup(-1948846265)
        val controllerChanged = composerImpl.changedInstance(navController)
        var cached = composerImpl.rememberedValue()
        // The bound reference is rebuilt whenever a different controller instance arrives, so the
        // callback targets the current controller.
        if (controllerChanged || cached === Composer.Empty) {
            val popBack: () -> Unit = navController::popBackStack
            cached = popBack
            composerImpl.updateRememberedValue(cached)
        }
        @Suppress("UNCHECKED_CAST")
        val onBack = cached as () -> Unit
        composerImpl.endReplaceGroup()
        val empty = Modifier
        // changed 6 with defaults 0 makes EvviTorContent keep dirty = 6 for the modifier without
        // comparing it. An unchanged onBack then adds 16, giving 22, and 22 and 0x13 = 18 allows
        // the skip.
        EvviTorContent(6, 0, composerImpl, onBack, empty)
        // In the composing branch the restart object receives the plain Modifier that was passed
        // down; after a skip it keeps the caller's modifier.
        restartModifier = empty
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ModifierRestart(restartModifier, changed, 19))
    }
}

fun EvviTorContent(changed: Int, defaults: Int, composer: Composer, onBack: () -> Unit, modifier: Modifier) {
    val composerImpl = composer
    composerImpl.startRestartGroup(843845617)
    // Bit 1 of defaults makes the modifier fall back to the plain Modifier, and bit 2 makes onBack
    // fall back to a remembered ProfileLambdas(25).
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier: Modifier
    // The modifier slot gets 6 when defaulted, 4 or 2 from composer.changed when the caller left
    // bits 2 and 4 clear, and otherwise the caller's bits.
    if (modifierDefault != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 6) == 0) {
        currentModifier = modifier
        dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2)
    } else {
        currentModifier = modifier
        dirty = changed
    }
    val onBackDefault = defaults and 2
    var currentOnBack: () -> Unit
    // The onBack slot works the same way one slot higher: 0x30 when defaulted, 32 for a new
    // instance, 16 for the same one.
    if (onBackDefault != 0) {
        dirty = dirty or 0x30
        currentOnBack = onBack
    } else if ((changed and 0x30) == 0) {
        currentOnBack = onBack
        dirty = dirty or (if (composerImpl.changedInstance(onBack)) 32 else 16)
    } else {
        currentOnBack = onBack
    }
    // 0x13 keeps the 1, 2 and 16 bits, and only 18 skips. Dirty 0x16 (2, 4 and 16) gives 0x12 and
    // may skip; dirty 0x22 (onBack changed) gives 2 and recomposes.
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val empty = Modifier
        if (modifierDefault != 0) {
            currentModifier = empty
        }
        val emptyMarker = Composer.Empty
        if (onBackDefault != 0) {
            // The default onBack is remembered without a key, so it is created on the first
            // composition and reused afterwards.
            composerImpl.startReplaceGroup(-703150864)
            var cached = composerImpl.rememberedValue()
            if (cached === emptyMarker) {
                cached = ProfileLambdas(25)
                composerImpl.updateRememberedValue(cached)
            }
            @Suppress("UNCHECKED_CAST")
            currentOnBack = cached as () -> Unit
            composerImpl.endReplaceGroup()
        }
        // Screen column
        val rootModifier = (
            currentModifier.background((composerImpl.consume(LocalAppColors) as AppColors).background, RectangleShape)
        ).systemBarsPadding()
        val columnArrangement = Arrangement.Top
        val columnAlignment = Alignment.Start
        val columnPolicy = composerImpl.compose { columnMeasurePolicy(columnArrangement, columnAlignment) }
        val keyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(rootModifier)
        val constructor = ComposeUiNode.Constructor
        // A node is created only while inserting; otherwise the existing one is reused.
        // Updater.set then applies each value only when inserting or when it differs from the
        // value stored last time.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composerImpl).set(localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composerImpl).set(keyHash, setKeyHash)
        val applyOnAttach = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        // Unlike set, reconcile runs its block on every pass.
        Updater<ComposeUiNode>(composerImpl).reconcile(applyOnAttach)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composerImpl).set(materialized, setModifier)
        // The column's first child receives currentOnBack wrapped in SearchLambdas(24, ...) inside
        // a remembered composable lambda, plus EvviTorSingletons.title.
        ne.b_2.n(
            null, 0, null, false, false,
            composerImpl.compose { rememberComposableLambda(-2027150205, true, SearchLambdas(24, currentOnBack)) }, EvviTorSingletons.title, null,
            composerImpl, 1769472, 159
        )
        // Content box
        val boxModifier = empty.fillMaxSize(1.0f).padding(16.dp, 24.dp)
        // The box aligns children to TopStart by default and does not propagate minimum
        // constraints; each child below overrides the alignment with its own align.
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val boxKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val boxLocalMap = composerImpl.currentCompositionLocalMap
        val boxMaterialized = composerImpl.materialize(boxModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(boxLocalMap, setLocalMap)
        v.w0_2.q(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyOnAttach)
        Updater<ComposeUiNode>(composerImpl).set(boxMaterialized, setModifier)
        val center = Alignment.Center
        val boxScope = BoxScopeInstance
        // The image is centered and lifted by its 50dp bottom padding. The title and the bottom
        // column share the same box, so the three children may overlap and are placed only by
        // their alignments.
        val imageModifier = with(boxScope) { empty.align(center) }.padding(bottom = 50.dp).fillMaxWidth(1.0f)
        composerImpl.compose { Image(
            painterResource(R.drawable.img_storage_beta_folder), null, imageModifier
        ) }
        val titleModifier = with(boxScope) { empty.align(Alignment.TopCenter) }.fillMaxWidth(1.0f)
        ab.m_2.G(
            0, 20, 0L, composerImpl, null, composerImpl.compose { stringResource(R.string.your_journey_begins_here_very_soon) },
            TextAlign.Center, titleModifier
        )
        // Bottom column with the description and the back button
        val bottomModifier = with(boxScope) { empty.align(Alignment.BottomCenter) }
        val bottomPolicy = composerImpl.compose { columnMeasurePolicy(columnArrangement, columnAlignment) }
        val bottomKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val bottomLocalMap = composerImpl.currentCompositionLocalMap
        val bottomMaterialized = composerImpl.materialize(bottomModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(bottomPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(bottomLocalMap, setLocalMap)
        v.w0_2.q(bottomKeyHash, composerImpl, setKeyHash, composerImpl, applyOnAttach)
        Updater<ComposeUiNode>(composerImpl).set(bottomMaterialized, setModifier)
        ua.n(
            0, 0, 0, 246, 0L, 0L, composerImpl, null,
            composerImpl.compose { stringResource(R.string.you_ll_be_able_to_complete_tasks_unlock_rewards_and_gain_access_to_a_new_role) },
            TextAlign.Center, null
        )
        // The button text is whatever f.e_2.k returns for R.string.back_to_files.
        val buttonText = f.e_2.k(empty, 58, composerImpl, R.string.back_to_files, composerImpl)
        val buttonModifier = empty.fillMaxWidth(1.0f).padding(horizontal = 20.dp)
        composerImpl.startReplaceGroup(463593182)
        // Only 32 in the onBack slot means a new instance, so the click callback is rebuilt only
        // then. A defaulted onBack sets 0x30, which fails this test and keeps the first
        // IndexedCallback.
        val onBackChanged = (dirty and 0x70) == 32
        var cachedClick = composerImpl.rememberedValue()
        if (onBackChanged || cachedClick === emptyMarker) {
            cachedClick = IndexedCallback(6, currentOnBack)
            composerImpl.updateRememberedValue(cachedClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = cachedClick as () -> Unit
        composerImpl.endReplaceGroup()
        ua.o_2.r(buttonModifier, buttonText, false, false, null, null, onClick, composerImpl, 6, 60)
        f.e_2.r(composerImpl, true, true, true)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // TaskRestartLambda receives the resolved modifier and onBack together with the original
        // changed and defaults values.
        scope.updateScope(TaskRestartLambda(currentModifier, currentOnBack, changed, defaults, 4))
    }
}

fun PlayerControls(
    playerState: PlayerSliderHolder,
    isPlaying: Boolean,
    onUiVisibleChange: () -> Unit,
    onChangePlayState: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(1312997342)
    // Each input has its own slot, and the higher value means changed: playerState 4/2, isPlaying
    // 32/16, onUiVisibleChange 256/128, onChangePlayState 2048/1024.
    val dirty = changed or (if (composerImpl.changed(playerState)) 4 else 2) or (if (composerImpl.changed(isPlaying)) 32 else 16) or
        (if (composerImpl.changedInstance(onUiVisibleChange)) 256 else 128) or (if (composerImpl.changedInstance(onChangePlayState)) 2048 else 1024)
    // 0x493 keeps the unchanged bit of each slot plus the 1 bit. Since 1170 = 1024 + 128 + 16 + 2,
    // any single changed input, or a 1 bit in changed, forces recomposition.
    if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val keyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val empty = Modifier
        val materialized = composerImpl.materialize(empty)
        val constructor = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
        val centered = with(BoxScopeInstance) { empty.align(Alignment.Center) }
        composerImpl.startReplaceGroup(1177697835)
        val cachedSource = composerImpl.rememberedValue()
        val emptyMarker = Composer.Empty
        // A remembered interaction source is reused, otherwise v.w0_2.h's result is used. It
        // reaches clickable with a null indication, so taps show no visual feedback.
        val interactionSource = (if (cachedSource === emptyMarker) v.w0_2.h(composerImpl) else cachedSource) as MutableInteractionSource
        composerImpl.endReplaceGroup()
        // Tapping the player toggles the visibility of the controls.
        val clickableModifier = centered.clickable(interactionSource, null, onClick = onUiVisibleChange)
        composerImpl.startReplaceGroup(1177701682)
        // The factory is rebuilt only when playerState's slot is exactly 4; a 2 or 6 keeps the
        // remembered PlayerViewFactory.
        val stateChanged = (dirty and 0xe) == 4
        var cachedFactory = composerImpl.rememberedValue()
        if (stateChanged || cachedFactory === emptyMarker) {
            cachedFactory = PlayerViewFactory(playerState, 1)
            composerImpl.updateRememberedValue(cachedFactory)
        }
        @Suppress("UNCHECKED_CAST")
        val viewFactory = cachedFactory as (Context) -> View
        composerImpl.endReplaceGroup()
        composerImpl.compose { AndroidView(viewFactory, clickableModifier) }
        // The flags are moved into the overlay's slots. 6 fills the first slot. playerState bits
        // shift left 3 (4 becomes 32), onChangePlayState bits shift right 3 (2048 becomes 256),
        // and isPlaying bits shift left 6 (32 becomes 2048), each masked to its slot.
        PlayerControlsOverlay(
            empty.fillMaxSize(1.0f), playerState, onChangePlayState, isPlaying, composerImpl,
            ((dirty shl 3) and 0x70) or 6 or ((dirty shr 3) and 0x380) or ((dirty shl 6) and 0x1c00)
        )
        // endNode closes the box node opened above, after both children have been emitted into it.
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PlayerRestart(playerState, isPlaying, onUiVisibleChange, onChangePlayState, changed, 3))
    }
}

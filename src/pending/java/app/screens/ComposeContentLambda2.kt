/*
 * Renders one of several composable slots, chosen by an integer kind: a trash-file list row, a top
 * bar picked by a load state, a column page built from parallel lists, a notification row, a
 * content row with media-viewer and share callbacks, and, for any other kind, a recover/delete
 * action pair. Each constructor stores its captures in the four untyped fields and fixes kind.
 * invoke casts those fields back per branch, so what a field holds depends on kind. Branches that
 * read change flags combine the caller's bits with the composer's own comparisons to decide
 * whether to skip. Click callbacks are kept in the composer's remembered slots and rebuilt only
 * when one of their keys changes or the slot is still empty.
 */
package app.screens

import android.support.v4.media.session.a_2
import app.animation2.HashCombiner
import app.coroutines2.UnitObject
import cards.NotificationCards
import com.google.android.gms.internal.measurement.i3_2
import app.coroutines.ActionInvoker
import app.coroutines.ViewUtils
import app.content3.ContentScreenKt
import feedback.ClickFeedback
import app.flow.DispatchLambda
import app.flow.SwitchAction
import functions.Action0
import functions.Action1
import functions.ComposableLambda4
import functions.ItemAction
import image.Images
import input.TextInputValue
import lambdas.LambdaFactory
import layout.Arrangements
import layout.ColumnMeasure
import layout.LayoutHelpers
import layout.SizeModifiers
import lazy.ItemScope
import model.TrashItem
import navigation.Navigator
import node.NodeSetters
import app.notifications.NotificationItem
import pro.obnedor.checker_node.ui.notifications.main.NotificationItemAction
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareEventMapper
import pro.obnedor.feature.files.ui.links.LinksNoOpAction
import pro.obnedor.feature.files.ui.links.OpenMediaViewerAction
import pro.obnedor.feature.files.ui.trash.RecoverClickAction
import pro.obnedor.feature.files.ui.trash.TrashRecoverState
import pro.obnedor.feature.files.ui.trash.TrashScreenState
import pro.obnedor.storage.R
import app.core.ScreenHelpersKt
import runtime.ComposeUpdater
import runtime.ComposerDefaults
import runtime.UiComposerImpl
import runtime.ValueHolder
import scale.ScaleModes
import shared.AppUtilsKt
import textalign.TextAlignment
import app.chars.Alignments
import app.chars.ModifierMaterializer
import app.chars.ModifierRoot
import widgets.TextWidgets

class ComposeContentLambda2 : ComposableLambda4 {
    /**
     * Selects the branch of invoke. Kinds 0 to 4 have their own branches, and any other value
     * falls through to the recover/delete actions.
     */
    val kind: Int
    /**
     * The four captures are untyped, and each branch casts them to the types its constructor
     * stored, so a capture must match the casts of the kind it is paired with.
     */
    val second: Any?
    val first: Any?
    val third: Any?
    val fourth: Any?

    constructor(second: List<*>, first: List<*>, third: List<*>, fourth: List<*>) {
        kind = 2
        this.second = second
        this.first = first
        this.third = third
        this.fourth = fourth
    }

    constructor(second: List<*>, third: ItemAction, first: Action1, fourth: Action0) {
        kind = 4
        this.second = second
        this.third = third
        this.first = first
        this.fourth = fourth
    }

    constructor(second: List<*>, fourth: Navigator, first: Action1, third: Action1) {
        kind = 3
        this.second = second
        this.fourth = fourth
        this.first = first
        this.third = third
    }

    /**
     * The only constructor that takes kind directly, so it is the one that yields kind 1 or the
     * fall-through branch. For the fall-through, second must be a ContentUiState and third and
     * fourth ValueHolders. For kind 1, second must be a TrashScreenState, third an Action0 and
     * fourth a TrashRecoverState.
     */
    constructor(first: Action1, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(second: TrashScreenState, first: Action1, fourth: ClickFeedback, third: Action1) {
        kind = 0
        this.second = second
        this.first = first
        this.fourth = fourth
        this.third = third
    }

    /**
     * p1 is the lazy item scope where it is used, p2 the index or state value, p3 the composer and
     * p4 the caller's change bits. Every branch returns the Unit object, except that kind 1 throws
     * on an unmatched ordinal.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) { 0 -> {
            val lazyItem = p1 as ItemScope
            val index = (p2 as Number).toInt()
            val composer = p3 as UiComposerImpl
            val changed = (p4 as Number).toInt()
            val feedback = fourth as ClickFeedback
            val state = second as TrashScreenState
            val onEvent = first as Action1
            // Worked example: with changed = 0 and both comparisons unchanged, flags becomes 2 |
            // 16 = 18, and 18 and 0x93 is 18, not 146 (2 | 16 | 128), so the body still runs
            // unless the caller also set bit 128.
            var flags = changed
            // Bits 0x6 describe p1. When the caller left them at 0, the composer compares the
            // scope itself and records 4 for changed or 2 for unchanged.
            if ((changed and 0x6) == 0) {
                flags = (if (composer.changed(lazyItem)) 4 else 2) or changed
            }
            // The index is handled the same way in bits 0x30: 32 means changed and 16 means
            // unchanged.
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composer.changedInt(index)) 32 else 16)
            }
            // 146: neither the scope nor the index changed, so the group may be skipped
            if ((flags and 0x93) == 146 && composer.isSkipping()) {
                // Leaves the slots from the last composition in place instead of emitting the row
                // again.
                composer.skipToGroupEnd()
            } else {
                // index must lie inside state.files. The element is cast to TrashItem, and its
                // content becomes the row title.
                val loaded = state.files[index] as TrashItem
                val myElement = ItemScope.itemModifier(lazyItem)
                val title = loaded.content
                // Each cached callback sits in its own keyed group, so its remembered slot stays
                // at the same position across recompositions.
                composer.startGroup(157664863)
                val changed1 = composer.changed(onEvent) or composer.changed(loaded)
                var result = composer.rememberedValue()
                val empty = ComposerDefaults.empty
                // Rebuilt when onEvent or the item changed, or on first composition while the slot
                // still holds the empty marker. Otherwise the same instance is reused, so
                // contentPanel receives a stable callback.
                if (changed1 || result === empty) {
                    result = DispatchLambda(6, onEvent, loaded)
                    composer.updateRememberedValue(result)
                }
                val onDownloadCallback = result as Action0
                composer.endGroup(false)
                composer.startGroup(157667316)
                // The second callback also captures the click feedback, which is compared by
                // identity through changedInstance.
                val changed2 = composer.changed(onEvent) or composer.changed(loaded) or composer.changedInstance(feedback)
                var result2 = composer.rememberedValue()
                if (changed2 || result2 === empty) {
                    result2 = ActionInvoker(onEvent, loaded, feedback, 5)
                    composer.updateRememberedValue(result2)
                }
                val onRemoveCallback = result2 as Action0
                composer.endGroup(false)
                // The row's trailing content is a nested composable built from the item, the
                // screen state and third.
                ContentScreenKt.contentPanel(
                    myElement, title, null, 0L, false, null, null,
                    onDownloadCallback, onRemoveCallback, null,
                    LambdaFactory.composableLambda(1200122751, ComposeContentLambda(loaded, state, third as Action1, 0), composer),
                    composer, 1572864, 6, 572
                )
            }
            return UnitObject.value }
        1 -> {
            // p2 is a load state whose ordinal picks the top bar. p1 and p4 are not read, so this
            // branch has no skip check.
            val uiState = p2 as LoadAction
            val composer = p3 as UiComposerImpl
            when (uiState.ordinal) {
                0 -> {
                    // Each ordinal has its own group key, so the slots of one bar are not reused
                    // by another when the state switches.
                    composer.startGroup(1450795173)
                    TrashScreens.DefaultTopBar(null, first as Action1, composer, 0, 1)
                    composer.endGroup(false)
                }
                1 -> {
                    composer.startGroup(2025047651)
                    TrashScreens.SelectionTopBar(null, second as TrashScreenState, first as Action1, third as Action0, composer, 0, 1)
                    composer.endGroup(false)
                }
                2 -> {
                    composer.startGroup(2025198900)
                    val recoverState = (fourth as TrashRecoverState).state
                    // When the recover state holds no text value, a new empty TextInputValue is
                    // passed instead.
                    TrashScreens.SearchTopBar(null, recoverState ?: TextInputValue(null, 0L, 7), first as Action1, composer, 0, 1)
                    composer.endGroup(false)
                }
                else -> throw ViewUtils.noBranchError(1450794169, composer, false)
            }
            return UnitObject.value }
        2 -> {
            // Draws one page. The same index reads second, first, third and fourth, so all four
            // lists must have an entry at it. No change flags are checked, so the body runs on
            // every call.
            val index = (p2 as Number).toInt()
            val composer = p3 as UiComposerImpl
            val modifierRoot = ModifierRoot.empty
            // second holds per-page background values, read as ints.
            val pageModifier = PainterModifiersHolder.background(modifierRoot, ((second as List<*>)[index] as Number).toInt(), composer)
            val alignment = Alignments.columnAlignment
            val images = first as List<*>
            val titles = third as List<*>
            val descriptions = fourth as List<*>
            val measurePolicy = ColumnMeasure.measurePolicy(Arrangements.vertical, alignment, composer, 48)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, pageModifier)
            val factory = NodeSetters.constructor
            // Emits the column's layout node by hand. A new node is created only while inserting,
            // otherwise the existing one is reused. Measure policy, local map, key hash, init and
            // modifier are then applied in sequence.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
            ComposeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
            ComposeUpdater.setHash(composer, keyHash, NodeSetters.setHash)
            ComposeUpdater.applyTo(composer, NodeSetters.setInit)
            ComposeUpdater.set(composer, materialized, NodeSetters.setModifier)
            // Content from top to bottom: an 80 spacer, a 160 square image from first's resource
            // id, the title with 60 horizontal padding, a 4 spacer, and the description with the
            // same padding.
            LayoutHelpers.Spacer(composer, SizeModifiers.height(modifierRoot, 80f))
            val imageModifier = SizeModifiers.size(modifierRoot, 160f)
            Images.image(
                ScreenHelpersKt.painter((images[index] as Number).toInt(), 0, composer), null, imageModifier, null, null, 0.0f, null,
                composer, 440, 120
            )
            val horizontalPadding = 60f
            val titleModifier = LayoutHelpers.paddingSymmetric(modifierRoot, horizontalPadding, 0.0f, 2)
            a_2.H(titles[index] as String, titleModifier, TextAlignment(3), 0L, null, 0L, composer, 48, 56)
            LayoutHelpers.Spacer(composer, SizeModifiers.height(modifierRoot, 4f))
            val descriptionModifier = LayoutHelpers.paddingSymmetric(modifierRoot, horizontalPadding, 0.0f, 2)
            TextWidgets.bodyText(
                0.0f, 0, 3, 3, 3120, 1972, 0L, 0L, composer, null, null, descriptions[index] as String, null, descriptionModifier
            )
            // Closes the node opened by startReusableNode.
            composer.endGroup(true)
            return UnitObject.value }
        3 -> {
            val lazyItem = p1 as ItemScope
            val index = (p2 as Number).toInt()
            val composer = p3 as UiComposerImpl
            val changed = (p4 as Number).toInt()
            // third is the open callback and fourth the navigator; both are captured by the
            // notification click action.
            val onOpen = third as Action1
            val onEvent = first as Action1
            val navigator = fourth as Navigator
            var flags = changed
            if ((changed and 0x6) == 0) {
                flags = (if (composer.changed(lazyItem)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composer.changedInt(index)) 32 else 16)
            }
            // Combines the flags the same way as kind 0, but the skip decision is left to
            // shouldExecute, which also receives bit 0 of the flags.
            val mustRun = (flags and 0x93) != 146
            if (composer.shouldExecute(flags and 1, mustRun)) {
                val item = (second as List<*>)[index] as NotificationItem
                composer.startGroup(881517767)
                val modifierRoot = ModifierRoot.empty
                val empty = ComposerDefaults.empty
                // Highlighted and regular items use separate group keys and pass 0 or 1 as the
                // last argument to NotificationItemAction. An item switching between the two
                // therefore gets a fresh cached click action instead of reusing the other branch's
                // one.
                if (item.highlighted) {
                    composer.startGroup(-941394880)
                    val modifier = LayoutHelpers.padding(modifierRoot, 0.0f, 0.0f, 0.0f, 12f, 7)
                    composer.startGroup(-941391849)
                    // Rebuilt when the item, onEvent or onOpen changed, or when the navigator is a
                    // different instance.
                    val changed1 = composer.changed(item) or composer.changedInstance(navigator) or composer.changed(onEvent) or composer.changed(onOpen)
                    var result = composer.rememberedValue()
                    if (changed1 || result === empty) {
                        result = NotificationItemAction(item, navigator, onEvent, onOpen, 0)
                        composer.updateRememberedValue(result)
                    }
                    val onClick = result as Action0
                    composer.endGroup(false)
                    NotificationCards.HighlightedCard(modifier, item, onClick, composer, 6)
                    composer.endGroup(false)
                } else {
                    composer.startGroup(-941385410)
                    val modifier = LayoutHelpers.padding(modifierRoot, 0.0f, 0.0f, 0.0f, 12f, 7)
                    composer.startGroup(-941382441)
                    val changed1 = composer.changed(item) or composer.changedInstance(navigator) or composer.changed(onEvent) or composer.changed(onOpen)
                    var result = composer.rememberedValue()
                    if (changed1 || result === empty) {
                        result = NotificationItemAction(item, navigator, onEvent, onOpen, 1)
                        composer.updateRememberedValue(result)
                    }
                    val onClick = result as Action0
                    composer.endGroup(false)
                    NotificationCards.RegularCard(modifier, item, onClick, composer, 6)
                    composer.endGroup(false)
                }
                // Closes the item group opened before the highlighted check.
                composer.endGroup(false)
            } else {
                composer.skipToGroupEnd()
            }
            return UnitObject.value }
        4 -> {
            val lazyItem = p1 as ItemScope
            val index = (p2 as Number).toInt()
            val composer = p3 as UiComposerImpl
            val changed = (p4 as Number).toInt()
            val onOpen = third as ItemAction
            val onEvent = first as Action1
            var flags = changed
            if ((changed and 0x6) == 0) {
                flags = (if (composer.changed(lazyItem)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composer.changedInt(index)) 32 else 16)
            }
            val mustRun = (flags and 0x93) != 146
            if (composer.shouldExecute(flags and 1, mustRun)) {
                // Each list element is a ContentUiState, which keys all three callbacks.
                val state = (second as List<*>)[index] as ContentUiState
                composer.startGroup(-1825284609)
                val modifier = ItemScope.itemModifier(lazyItem)
                composer.startGroup(772406275)
                val changed1 = composer.changed(state) or composer.changed(onOpen)
                var result = composer.rememberedValue()
                val empty = ComposerDefaults.empty
                if (changed1 || result === empty) {
                    result = OpenMediaViewerAction(state, onOpen)
                    composer.updateRememberedValue(result)
                }
                val onClick = result as Action0
                // The long-click action has no keys, so it is stored once while the slot is empty
                // and kept afterwards.
                var result2 = HashCombiner.nextRemembered(772415071, composer, false)
                if (result2 === empty) {
                    result2 = LinksNoOpAction.INSTANCE
                    composer.updateRememberedValue(result2)
                }
                val onLongClick = result2 as Action0
                composer.endGroup(false)
                composer.startGroup(772416093)
                // The menu callback maps onEvent and the item into a share event, and it is
                // rebuilt when either of them changes.
                val changed2 = composer.changed(onEvent) or composer.changed(state)
                var result3 = composer.rememberedValue()
                if (changed2 || result3 === empty) {
                    result3 = ShareEventMapper(onEvent, state, 1)
                    composer.updateRememberedValue(result3)
                }
                val onMenuClick = result3 as Action1
                composer.endGroup(false)
                // fourth is cast to Action0 for the nested trailing content.
                ContentScreenKt.contentPanel(
                    modifier, state, null, 0L, false, null, null,
                    onClick, onLongClick, onMenuClick,
                    LambdaFactory.composableLambda(1152319938, ComposeContentLambda(onEvent, state, fourth as Action0), composer),
                    composer, 100663296, 6, 124
                )
                composer.endGroup(false)
            } else {
                composer.skipToGroupEnd()
            }
            return UnitObject.value }
        }
        // Fall-through branch for every other kind. p2 is the hide callback, and p1 is not read,
        // so only bits 0x30 of the change flags are folded.
        val onDone = p2 as Action0
        val composer = p3 as UiComposerImpl
        var changed = (p4 as Number).toInt()
        val dialogState = third as ValueHolder
        val onEvent = first as Action1
        val content = second as ContentUiState
        if ((changed and 0x30) == 0) {
            changed = changed or (if (composer.changedInstance(onDone)) 32 else 16)
        }
        // 144 is 16 | 128, meaning onDone is unchanged, bit 128 is set and bit 0 is clear. With
        // changed = 0 and an unchanged onDone, changed becomes 16, and 16 and 0x91 is 16, so the
        // actions are emitted again.
        if ((changed and 0x91) == 144 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Recover entry: its icon and label come from resources, and its click action captures
            // onDone, onEvent and the content.
            val icon = ScreenHelpersKt.painter(R.drawable.ic_24_recover, 0, composer)
            val label = AppUtilsKt.string(R.string.recover, composer)
            composer.startGroup(1163528364)
            // 32 in these bits means the hide callback changed
            val hideFlags = changed and 0x70
            // Counted as changed when the hide bit says so, or when onEvent or the content
            // changed.
            val changed1 = (hideFlags == 32) or composer.changed(onEvent) or composer.changed(content)
            var result = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            if (changed1 || result === empty) {
                result = RecoverClickAction(onDone, onEvent, content, 0)
                composer.updateRememberedValue(result)
            }
            val onRecover = result as Action0
            composer.endGroup(false)
            i3_2.b(null, icon, label, null, false, onRecover, composer, 64, 25)
            composer.startGroup(1163530984)
            // The delete callback is keyed on the content, the hide flag and dialogState, and it
            // captures both holders.
            val changed2 = composer.changed(content) or (hideFlags == 32) or composer.changed(dialogState)
            val otherState = fourth as ValueHolder
            var result2 = composer.rememberedValue()
            if (changed2 || result2 === empty) {
                val action = SwitchAction(onDone, content, otherState, dialogState, 10)
                // Stored before being assigned to result2, so the remembered slot and the returned
                // callback are the same instance.
                composer.updateRememberedValue(action)
                result2 = action
            }
            val onDelete = result2 as Action0
            composer.endGroup(false)
            i3_2.i(null, null, false, onDelete, composer, 0, 7)
        }
        return UnitObject.value
    }
}

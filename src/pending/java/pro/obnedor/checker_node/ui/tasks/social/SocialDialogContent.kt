/*
 * Draws one of two dialog bodies as a composable function object. Index 0 draws a row with a
 * Telegram icon and a title, then a body text and a full-width animated toggle. Index 1 draws the
 * log-out title and body, a checkbox labelled by R.string.i_checked_my_password, and confirm and
 * cancel buttons. The constructor that is called fixes the index, and both branches share the same
 * callback and Boolean state. Each branch first checks whether the DialogScope changed and skips
 * its group when nothing needs composing. Click handlers are kept in remembered slots and are
 * rebuilt only when the state or callback they capture changes.
 */
package pro.obnedor.checker_node.ui.tasks.social

import buttons.animatedToggle
import collections.ItemStateFactory
import core.DialogBodyText
import core.DialogButtons
import core.DialogCheckbox
import core.DialogTitle
import core.painterResource
import app.coroutines.StateUpdater
import indication.IndicationImage
import layout.ColumnArrangement
import layout.DialogScope
import layout.RowLayout
import layout.SizeModifiers
import layout.Spacers
import node.BrushDefaults
import pro.obnedor.checker_node.ComposeHelpers
import pro.obnedor.feature.files.ui.fullscreen.SetFlagAction
import pro.obnedor.feature.profile.ui.screens.profile.ProfileDefaultsSupplier
import pro.obnedor.storage.R
import resources.stringResource
import runtime.ComposeUtils
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl
import runtime.MutableState
import style.TextAlignment
import text.StyledText
import app.theme.ColorPalette
import app.chars.Alignments
import app.chars.ComposedModifiers
import app.chars.Modifiers

// Content of the Telegram code dialog (index 0) and of the log-out dialog (index 1).
class SocialDialogContent private constructor(
    private val index: Int,
    private val callback: (Any) -> Unit,
    private val state: MutableState<Boolean>
) : (DialogScope, Composer, Int) -> Unit {
    /**
     * Parameter order chooses the branch: (state, callback) gives index 0, the Telegram code
     * dialog, while the swapped order in the next constructor gives the log-out dialog, so
     * swapping arguments at a call site silently switches dialogs.
     */
    constructor(state: MutableState<Boolean>, callback: (Any) -> Unit) : this(
        0,
        callback,
        state
    )

    /**
     * (callback, state) gives index 1, so invoke takes its else branch; any index other than 0
     * would draw the same log-out dialog.
     */
    constructor(callback: (Any) -> Unit, state: MutableState<Boolean>) : this(
        1,
        callback,
        state
    )

    /**
     * The composer calls this with the dialog scope, and flags carries change bits from the
     * caller; the log-out branch masks the bits for the scope and passes them down to each dialog
     * part.
     */
    override fun invoke(
        scope: DialogScope,
        composer: Composer,
        flags: Int
    ) {
        when (index) {
            0 -> {
                val impl = composer as ComposerImpl
                var changed = flags
                // When neither bit of 0x6 is set, the caller gave no answer about the scope, so it
                // is compared here: 0x4 records a changed scope and 0x2 an unchanged one. For
                // example, flags 0 with an unchanged scope becomes 0x2.
                if (flags and 0x6 == 0) {
                    changed = flags or if (impl.changed(scope)) 0x4 else 0x2
                }
                // The body is skipped only when the masked bits equal exactly 0x12 and the
                // composer is skipping. With changed 0x2 from the example above, 0x2 and 0x13 is
                // 0x2, not 0x12, so the body is composed.
                if (changed and 0x13 != 0x12 || !impl.skipping) {
                    val alignment = Alignments.centerHorizontally
                    val modifierRoot = Modifiers.empty
                    // The row is centred horizontally in the dialog scope, and the same alignment
                    // is used again for the body text below.
                    val rowModifier = scope.align(modifierRoot, alignment)
                    val measurePolicy =
                        RowLayout.measurePolicy(ColumnArrangement.start, Alignments.centerVertically, composer, 0x30)
                    val getCurrentCompositeKeyHash = impl.compoundKeyHash.hashCode()
                    val currentComposition = impl.currentState()
                    val applier = ComposedModifiers.materialize(composer, rowModifier)
                    val nodeProduces = BrushDefaults.nodeFactory
                    // A layout node opens here and stays open until end(true) below, so everything
                    // emitted in between (icon, spacer and the title call) becomes a child of this
                    // row.
                    impl.startNode()
                    // On first composition a new node is built with the factory; on later passes
                    // the existing node is reused, and the set calls after this update it.
                    if (impl.inserting) {
                        impl.createNode(nodeProduces)
                    } else {
                        impl.useNode()
                    }
                    // These setters must run after the node is created or reused, because they
                    // write the measure policy, composition locals, key hash and modifier onto the
                    // current node.
                    ComposeUtils.set(composer, measurePolicy, BrushDefaults.setMeasurePolicy)
                    ComposeUtils.set(composer, currentComposition, BrushDefaults.setLocals)
                    ComposeUtils.setDefault(
                        composer,
                        getCurrentCompositeKeyHash,
                        BrushDefaults.setKeyHash
                    )
                    ComposeUtils.update(composer, BrushDefaults.nodeUpdate)
                    ComposeUtils.set(composer, applier, BrushDefaults.setModifier)
                    val newMaybeName = SizeModifiers.size(modifierRoot, 24)
                    val registerEntry = painterResource(R.drawable.ic_20_telegram, 0, composer)
                    IndicationImage(
                        registerEntry,
                        null,
                        newMaybeName,
                        null,
                        null,
                        0F,
                        null,
                        composer,
                        0x1b8,
                        0x78
                    )
                    Spacers.spacer(composer, SizeModifiers.width(modifierRoot, 8))
                    android.support.v4.media.session.a_2.H(
                        stringResource(R.string.need_tg_code_dialog_title, composer),
                        null,
                        TextAlignment(3),
                        0L, null, 0L, composer, 0, 0x3a
                    )
                    // Closes the row node, so the body text and the toggle after this line are
                    // siblings of the row, not its children.
                    impl.end(true)
                    StyledText(
                        0, 0, 0, 0xf4, 0L, 0L, composer, null,
                        stringResource(R.string.need_tg_code_dialog_body, composer),
                        TextAlignment(3),
                        scope.align(modifierRoot, alignment)
                    )
                    val modifier = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F)
                    // The group key keeps this remembered slot in place between passes. Joining
                    // the two changed checks with or instead of || means both checks run on every
                    // pass, even when the first one already reports a change.
                    impl.startReplaceableGroup(-506395095)
                    val changed3 = impl.changed(state)
                    val changed4 = changed3 or impl.changed(callback)
                    var rememberedValue = impl.rememberedValue()
                    // The handler is rebuilt when either captured value changes or when nothing is
                    // stored yet, which ComposerDefaults.empty marks. Otherwise the instance from
                    // the previous pass is reused, so the toggle keeps the same action across
                    // recompositions.
                    if (changed4 || rememberedValue === ComposerDefaults.empty) {
                        rememberedValue = SocialTaskActionHandler(state, callback, 0)
                        impl.updateRememberedValue(rememberedValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val text = rememberedValue as () -> Unit
                    impl.end(false)
                    val changedUpModifier = SocialTaskDialogLambdas.DIALOG_LAMBDA_ONE
                    // The toggle fills the available width and gets the remembered action together
                    // with the shared DIALOG_LAMBDA_ONE.
                    animatedToggle(modifier, false, null, null, null, null, text, changedUpModifier, composer, 0xc00006, 0x3e)
                    return
                }
                // Nothing relevant changed and the composer is skipping, so the group keeps its
                // previous output.
                impl.skipCurrentGroup()
                return
            }
            else -> {
                val impl = composer as ComposerImpl
                var changed = flags
                if (flags and 0x6 == 0) {
                    changed = flags or if (impl.changed(scope)) 0x4 else 0x2
                }
                // Same skip test as the Telegram branch, applied to the log-out dialog.
                if (changed and 0x13 != 0x12 || !impl.skipping) {
                    val stringResource = stringResource(R.string.log_out_from_storage, composer)
                    val trailItems = ColorPalette.titleColor
                    // changed and 0xe passes on only the bits that describe the scope, and the
                    // same mask goes to every dialog part in this branch.
                    DialogTitle(scope, null, stringResource, trailItems, composer, changed and 0xe, 1)
                    DialogBodyText(
                        scope,
                        null,
                        stringResource(R.string.logout_dialog_text, composer),
                        0L,
                        composer,
                        changed and 0xe
                    )
                    // An empty input array means the saved state has no keys that could reset it.
                    // The supplier remembered next is created only once, because its check looks
                    // only for the empty marker.
                    val arrayOfNulls = arrayOfNulls<Any?>(0)
                    impl.startReplaceableGroup(-1032106377)
                    var rememberedValue2 = impl.rememberedValue()
                    val empty = ComposerDefaults.empty
                    if (rememberedValue2 === empty) {
                        rememberedValue2 = ProfileDefaultsSupplier(5)
                        impl.updateRememberedValue(rememberedValue2)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val changed2 = rememberedValue2 as () -> Any?
                    impl.end(false)
                    @Suppress("UNCHECKED_CAST")
                    val getEditText = ItemStateFactory.rememberState(
                        arrayOfNulls,
                        changed2,
                        composer
                    ) as MutableState<Boolean>
                    val stringResource2 = stringResource(R.string.i_checked_my_password, composer)
                    val value = getEditText.value
                    impl.startReplaceableGroup(-1032101284)
                    // The change handler is rebuilt only when a different state object comes back.
                    // Ticking the box changes only the value, so the same handler is kept.
                    val changed6 = impl.changed(getEditText)
                    var then = impl.rememberedValue()
                    if (changed6 || then === empty) {
                        then = StateUpdater(getEditText, 23)
                        impl.updateRememberedValue(then)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val changed3 = then as (Boolean) -> Unit
                    impl.end(false)
                    // The checkbox reads value and writes back through the remembered handler, so
                    // getEditText is both its source and its target.
                    DialogCheckbox(scope, null, stringResource2, value, changed3, 0L, composer, changed and 0xe)
                    val stringResource3 = stringResource(R.string.log_out, composer)
                    val stringResource4 = stringResource(R.string.cancel, composer)
                    // The same checkbox value is read again and passed to DialogButtons.
                    val value2 = getEditText.value
                    impl.startReplaceableGroup(-1032094372)
                    val previous = impl.changed(callback)
                    val changed4 = previous or impl.changed(state)
                    var rememberedValue3 = impl.rememberedValue()
                    if (changed4 || rememberedValue3 === empty) {
                        // Here the captured order is (callback, state) with 4, unlike (state,
                        // callback) with 0 in the Telegram branch, although both use the same
                        // handler class.
                        rememberedValue3 = SocialTaskActionHandler(callback, state, 4)
                        impl.updateRememberedValue(rememberedValue3)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onConfirm = rememberedValue3 as () -> Unit
                    // Closes the current group, opens the next one and reports whether the state changed
                    val changed7 = ComposeHelpers.nextGroupChanged(impl, false, -1032091750, state)
                    // The dismiss action captures only the shared state, so it is rebuilt only
                    // when that state object changes or the slot is empty.
                    var rememberedValue4 = impl.rememberedValue()
                    if (changed7 || rememberedValue4 === empty) {
                        rememberedValue4 = SetFlagAction(state, 18)
                        impl.updateRememberedValue(rememberedValue4)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDismiss = rememberedValue4 as () -> Unit
                    // Closes the group that nextGroupChanged opened; every start must be matched
                    // by an end, or the composer's groups fall out of step.
                    impl.end(false)
                    // log_out labels the confirm button and cancel labels the dismiss button;
                    // onConfirm and onDismiss are the remembered actions built above.
                    DialogButtons(
                        scope, null, 0L, 0L, stringResource3, stringResource4, value2, false,
                        onConfirm, onDismiss, composer, changed and 0xe, 0x47
                    )
                    return
                }
                impl.skipCurrentGroup()
                return
            }
        }
    }
}

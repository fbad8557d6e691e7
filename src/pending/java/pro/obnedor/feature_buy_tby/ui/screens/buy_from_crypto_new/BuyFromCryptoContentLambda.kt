/*
 * Draws one of two composable bodies, chosen by variant. Variant 0 draws a padded column with a
 * label, an input row and a caption row. The input row holds a text field whose text colour
 * follows its focus, plus optional trailing content. The caption row shows left and right texts,
 * or skeleton placeholders while they are null, and an optional max action. Variant 1 turns the
 * incoming layout constraints into FrameLayout parameters and renders a web page view. Both
 * constructors fill the same eight fields, so what a field holds depends on variant, and invoke
 * casts each field back to the type that branch expects. Each emitted layout node follows the same
 * order: start a reusable node, create it or reuse it, set its measure policy, locals, key hash,
 * attach hook and modifier, draw its children, then end it.
 */
package pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new

import android.widget.FrameLayout
import composables.GroupHelpers
import constraints.ConstraintChecks
import design.FontFactory
import design.Placeholders
import draw.ClipModifiers
import effects.FocusEffectLambda
import focus.FocusHandle
import focus.FocusModifiers
import font.Weight
import fonts.FontFamilies
import foundation.FoundationUtils
import functions.Invokable0
import functions.Invokable1
import functions.Invokable2
import functions.Invokable3
import graphics.Colors
import graphics.SolidBrush
import input.FieldValue
import lang.FunctionMarker
import lang.UnitValue
import layout.Arrangements
import layout.ColumnPolicies
import layout.ConstraintsScope
import layout.LayoutUtils
import layout.RowPolicies
import layout.SizeModifiers
import layout.WeightElement
import node.NodeOps
import precondition.Preconditions
import pro.obnedor.checker_node.NodeUpdates
import pro.obnedor.feature.files.ui.fullscreen.FullscreenActionLambda
import pro.obnedor.storage.R
import resources.Strings
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.ComposeMarkers
import runtime.MutableValue
import runtime.RuntimeUtils
import shape.Shapes
import shared.FocusStateLambda
import text.TextStyleSpec
import textfield.BasicField
import textfield.KeyboardSettings
import theme.AppColors
import theme.Palette
import theme.ThemeLocals
import app.chars.Alignments
import app.chars.EmptyModifier
import app.chars.ModifierMaterializer
import units.TextUnits
import web.PageChromeClient
import web.PageClient
import web.PageNavigator
import web.PageState
import web.PageViews
import widgets.TextWidgets

// Shared composable body: variant 0 draws the amount card, variant 1 hosts the web page.
class BuyFromCryptoContentLambda : Invokable3 {
    /**
     * Set to 0 by the amount-card constructor and to 1 by the web constructor; invoke takes the
     * web branch for any value other than 0.
     */
    val variant: Int
    /**
     * Holds the label string in variant 0 and the PageState in variant 1; the other shared fields
     * are reused across variants in the same way.
     */
    val source: Any?
    val target: Any?
    val callback: Invokable1?
    val flag: Boolean
    /**
     * Holds the trailing composable in variant 0 and the PageChromeClient in variant 1.
     */
    val extraContent: Any?
    val startPart: Any?
    val endPart: Any?
    val lastAction: FunctionMarker?

    constructor(
        label: String?,
        fieldValue: FieldValue?,
        onValueChange: Invokable1?,
        enabled: Boolean,
        trailing: Invokable2?,
        leftText: String?,
        rightText: String?,
        onMaxClick: Invokable0?
    ) {
        // Amount-card mapping: callback receives field edits, flag enables the field, and
        // lastAction is the max click handler (null hides the max action).
        variant = 0
        source = label
        target = fieldValue
        callback = onValueChange
        flag = enabled
        extraContent = trailing
        startPart = leftText
        endPart = rightText
        lastAction = onMaxClick
    }

    /**
     * Web mapping: flag carries captureBackPresses, startPart the navigator, target the client,
     * extraContent the chrome client and lastAction the view factory.
     */
    constructor(
        state: PageState?,
        captureBackPresses: Boolean,
        navigator: PageNavigator?,
        onCreated: Invokable1?,
        onDispose: Invokable1?,
        client: PageClient?,
        chromeClient: PageChromeClient?,
        factory: Invokable1?
    ) {
        variant = 1
        source = state
        flag = captureBackPresses
        startPart = navigator
        callback = onCreated
        endPart = onDispose
        target = client
        extraContent = chromeClient
        lastAction = factory
    }

    /**
     * receiver is read only by the web branch, where it must be a ConstraintsScope; changedArg
     * must be a Number holding the caller's change flags.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                val unit = UnitValue.INSTANCE
                // When the flags show nothing changed and the composer allows skipping, the whole
                // group is skipped and Unit returned without drawing anything.
                if ((changed and 0x11) == 16) {
                    val current = composer as ComposeContextImpl
                    if (current.shouldSkip()) {
                        current.skipGroup()
                        return unit
                    }
                }
                // The 14-unit padding surrounds the whole column, including the label and both
                // rows.
                val padding = 14f
                val modifierRoot = EmptyModifier.INSTANCE
                val paddedModifier = LayoutUtils.padding(modifierRoot, padding)
                val label = source as String?
                val fieldValue = target as FieldValue?
                val trailing = extraContent as Invokable2?
                val leftText = startPart as String?
                val rightText = endPart as String?
                val onMaxClick = lastAction as Invokable0?

                // Column node: label, input row, caption row
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                // The key hash, locals and materialised modifier are read before the node starts,
                // so they describe the column's own position in the composition.
                val composerImpl = composer as ComposeContextImpl
                val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
                val columnLocals = composerImpl.localsMap()
                val columnModifier = ModifierMaterializer.materialize(composer, paddedModifier)
                val nodeConstructor = NodeOps.nodeConstructor
                // On first composition inserting is true and a new node is created; on later
                // passes the existing node is reused.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                // These updates apply only the values that differ from what the reused node
                // already holds.
                RuntimeUtils.updateNode(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeOps.setLocals
                RuntimeUtils.updateNode(composer, columnLocals, setLocals)
                val keyHash: Int = columnKeyHash
                val setKeyHash = NodeOps.setKeyHash
                RuntimeUtils.updateKeyHash(composer, keyHash, setKeyHash)
                val onAttach = NodeOps.onAttach
                RuntimeUtils.runUpdate(composer, onAttach)
                val setModifier = NodeOps.setModifier
                RuntimeUtils.updateNode(composer, columnModifier, setModifier)
                // Passes the label as given; it is not checked for null here.
                TextWidgets.text(label, null, 0L, 0, 0, null, null, 0L, 0L, composer, 0, 510)
                val spacing = 6f
                // The same 6-unit spacer also follows the input row, so label, row and captions
                // are evenly spaced.
                LayoutUtils.spacer(composer, SizeModifiers.height(modifierRoot, spacing))

                // Input row: text field and optional trailing content
                val centerVertically = Alignments.centerVertically
                val start = Arrangements.start
                val rowPolicy = RowPolicies.measurePolicy(start, centerVertically, composer, 48)
                val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
                val rowLocals = composerImpl.localsMap()
                val rowModifier = ModifierMaterializer.materialize(composer, modifierRoot)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeUtils.updateNode(composer, rowPolicy, setMeasurePolicy)
                RuntimeUtils.updateNode(composer, rowLocals, setLocals)
                // Updates the row's key hash and runs the attach hook in one call, where the
                // column used two separate calls.
                NodeUpdates.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, onAttach)
                RuntimeUtils.updateNode(composer, rowModifier, setModifier)
                // The handle ties the text field's focus requester to the launched effect below.
                val focusHandle = FocusHandle()
                composerImpl.startReplaceGroup(1454594512)
                // On first composition rememberedValue returns the empty marker, so a false state
                // is created and stored; later passes get the same object back, which keeps focus
                // across recompositions.
                var focusedState = composerImpl.rememberedValue()
                val empty = ComposeMarkers.empty
                if (focusedState === empty) {
                    focusedState = RuntimeUtils.mutableStateOf(false)
                    composerImpl.updateRememberedValue(focusedState)
                }
                val isFocused = focusedState as MutableValue
                composerImpl.end(false)
                val keyboardSettings = KeyboardSettings(3, 0, 123)
                val fontSize = TextUnits.sp(26)
                val lineHeight = TextUnits.sp(32)
                val fontFamily = FontFamilies.of(FontFactory.font(R.font.montserrat_regular, null, 14))
                val weight = Weight(500)
                // The colour lookup sits in its own replace group because the theme is read only
                // on the focused path.
                composerImpl.startReplaceGroup(1454606962)
                val textColor: Long
                // Focused text uses the theme accent colour; unfocused text uses Palette.inactive.
                if (isFocused.value as Boolean) {
                    val colorsLocal = ThemeLocals.colors
                    textColor = ((composer as ComposeContextImpl).consume(colorsLocal) as AppColors).accent()
                } else {
                    textColor = Palette.inactive
                }
                composerImpl.end(false)
                // The amount is drawn at 26sp with a 32sp line height, in Montserrat regular at
                // weight 500.
                val textStyle = TextStyleSpec(textColor, fontSize, weight, fontFamily, 0L, 0, lineHeight, 16646104)
                val colorsLocal = ThemeLocals.colors
                // The cursor always uses the accent colour, whether or not the field has focus.
                val cursorColor = ((composer as ComposeContextImpl).consume(colorsLocal) as AppColors).accent()
                val cursorBrush = SolidBrush(cursorColor)
                if (!(1.0f > 0.0)) {
                    Preconditions.illegalArgument("invalid weight; must be greater than zero")
                }
                val fieldWeight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f
                // A weight of 1 gives the field whatever row width is left after unweighted
                // children, such as the trailing content.
                val weightElement = WeightElement(fieldWeight, true)
                composerImpl.startReplaceGroup(1454613514)
                // The focus listener is remembered without a key, so it keeps writing into the
                // same remembered isFocused state.
                var focusListener = composerImpl.rememberedValue()
                if (focusListener === empty) {
                    focusListener = FocusStateLambda(isFocused, 24)
                    composerImpl.updateRememberedValue(focusListener)
                }
                val onFocusChanged = focusListener as Invokable1
                composerImpl.end(false)
                // The field modifier chains weight, then the focus listener, then the focus
                // requester.
                val fieldModifier = FocusModifiers.withRequester(
                    FocusModifiers.onFocusChanged(weightElement, onFocusChanged),
                    focusHandle
                )
                // The field takes the stored callback as its change handler and flag as its
                // enabled switch.
                BasicField.render(
                    fieldValue, callback, fieldModifier, flag, false, textStyle, keyboardSettings, null, false, 1, 0,
                    null, null, null, cursorBrush, null, composer,
                    806879232, 0, 48528
                )
                // The effect is rebuilt whenever the composer reports a changed focus handle, or
                // on first composition.
                composerImpl.startReplaceGroup(1454618899)
                val handleChanged = composerImpl.changed(focusHandle)
                var focusEffect = composerImpl.rememberedValue()
                if (handleChanged || focusEffect === empty) {
                    focusEffect = FocusEffectLambda(focusHandle, null, 2)
                    composerImpl.updateRememberedValue(focusEffect)
                }
                val effect = focusEffect as Invokable2
                composerImpl.end(false)
                // The effect is launched with Unit as its key.
                RuntimeUtils.launchedEffect(composer, unit, effect)
                composerImpl.startReplaceGroup(1454620598)
                // The replace group opens even when trailing is null, so the group layout stays
                // the same with or without trailing content.
                if (trailing != null) {
                    trailing.invoke(composer, 0)
                }
                composerImpl.end(false)
                // Ending with true closes the input row's node.
                composerImpl.end(true)
                LayoutUtils.spacer(composer, SizeModifiers.height(modifierRoot, spacing))

                // Caption row: left and right captions (skeletons while missing) and the "max" action
                val captionPolicy = RowPolicies.measurePolicy(start, centerVertically, composer, 48)
                val captionKeyHash = composerImpl.compoundKeyHash.hashCode()
                val captionLocals = composerImpl.localsMap()
                val captionModifier = ModifierMaterializer.materialize(composer, modifierRoot)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeUtils.updateNode(composer, captionPolicy, setMeasurePolicy)
                RuntimeUtils.updateNode(composer, captionLocals, setLocals)
                NodeUpdates.updateCompositeKeyHash(captionKeyHash, composer, setKeyHash, composer, onAttach)
                RuntimeUtils.updateNode(composer, captionModifier, setModifier)
                // A null left caption draws a 70 by 20 skeleton, so the captions show placeholders
                // until their texts arrive.
                if (leftText == null) {
                    composerImpl.startReplaceGroup(1454625711)
                    Placeholders.skeleton(
                        SizeModifiers.width(SizeModifiers.height(modifierRoot, 20f), 70f),
                        0L, null, composer, 6, 6
                    )
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(1454629228)
                    TextWidgets.text(leftText, null, 0L, 0, 0, null, null, 0L, 0L, composer, 0, 510)
                    composerImpl.end(false)
                }
                if (!(1.0f > 0.0)) {
                    Preconditions.illegalArgument("invalid weight; must be greater than zero")
                }
                val gapWeight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f
                // The weighted spacer takes the free width, pushing the right caption and the max
                // action to the end of the row.
                LayoutUtils.spacer(composer, WeightElement(gapWeight, true))
                if (rightText == null) {
                    composerImpl.startReplaceGroup(1454632783)
                    Placeholders.skeleton(
                        SizeModifiers.width(SizeModifiers.height(modifierRoot, 20f), 70f),
                        0L, null, composer, 6, 6
                    )
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(1454636302)
                    TextWidgets.text(rightText, null, 0L, 0, 0, null, null, 0L, 0L, composer, 0, 510)
                    composerImpl.end(false)
                }
                val maxGap = 8f
                // The 8-unit value is both the gap before the max action and the corner radius of
                // its clip.
                LayoutUtils.spacer(composer, SizeModifiers.width(modifierRoot, maxGap))
                composerImpl.startReplaceGroup(1454639202)
                // With no click handler the row ends with the right caption and the 8-unit gap,
                // and no max text is drawn.
                if (onMaxClick != null) {
                    val maxLabel = Strings.get(R.string.max, composer)
                    // The max label colour depends on the theme: Palette.darkAccent in dark theme,
                    // a fixed ARGB colour otherwise.
                    val maxColor = if (FoundationUtils.isDarkTheme(composer)) Palette.darkAccent else Colors.fromArgb(3424459257L)
                    val maxModifier = ClipModifiers.clip(LayoutUtils.padding(modifierRoot, 4f), Shapes.rounded(maxGap))
                    composerImpl.startReplaceGroup(1454647497)
                    // The listener is rebuilt whenever onMaxClick changes, so a new handler from
                    // the caller takes effect on the next click.
                    val actionChanged = composerImpl.changed(onMaxClick)
                    var clickListener = composerImpl.rememberedValue()
                    if (actionChanged || clickListener === empty) {
                        clickListener = FullscreenActionLambda(8, onMaxClick)
                        composerImpl.updateRememberedValue(clickListener)
                    }
                    val onClick = clickListener as Invokable0
                    composerImpl.end(false)
                    // The click area is the padded, rounded max label, not the whole caption row.
                    TextWidgets.text(
                        maxLabel, FoundationUtils.clickable(maxModifier, false, null, onClick, 15), maxColor,
                        0, 0, null, null, 0L, 0L, composer, 0, 504
                    )
                }
                // Closes the open groups, including the caption row node and the column node.
                GroupHelpers.endGroups(composerImpl, false, true, true)
                unit
            }
            else -> {
                // Web branch: the receiver supplies the constraints that decide the view's size.
                val scope = receiver as ConstraintsScope
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                val constraints = scope.constraints
                // When the low flag bits are unset, whether the scope changed is folded into the
                // flags before deciding to skip.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposeContextImpl).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as ComposeContextImpl).shouldSkip()) {
                    (composer as ComposeContextImpl).skipGroup()
                } else {
                    // -1 and -2 are FrameLayout MATCH_PARENT and WRAP_CONTENT. A bounded axis
                    // fills its parent; an unbounded one, such as height inside a vertical scroll,
                    // wraps its content.
                    val width = if (ConstraintChecks.hasBoundedWidth(constraints)) -1 else -2
                    val height = if (ConstraintChecks.hasBoundedHeight(constraints)) -1 else -2
                    val params = FrameLayout.LayoutParams(width, height)
                    val state = source as PageState?
                    val navigator = startPart as PageNavigator?
                    val onDispose = endPart as Invokable1?
                    val client = target as PageClient?
                    val chromeClient = extraContent as PageChromeClient?
                    val factory = lastAction as Invokable1?
                    PageViews.render(state, params, flag, navigator, callback, onDispose, client, chromeClient, factory, composer, 384)
                }
                // Unit is returned both when the group is skipped and when the view is rendered.
                UnitValue.INSTANCE
            }
        }
    }
}

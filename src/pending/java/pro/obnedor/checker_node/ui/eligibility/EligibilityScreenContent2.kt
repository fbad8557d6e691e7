package pro.obnedor.checker_node.ui.eligibility

import actions.ClickActions
import common.AppUtilsKt
import components.Buttons
import components.Labels
import draw.ShadowKt
import foundation.FoundationKt
import graphics.Color
import graphics.RectangleShapeKt
import layout.Arrangement
import layout.BoxScope
import layout.ColumnKt
import layout.HorizontalAlignElement
import layout.LayoutModifiers
import layout.RowKt
import layout.SizeKt
import material.IconKt
import node.ComposeUiNode
import pro.obnedor.checker_node.ComposeOutlines
import pro.obnedor.storage.R
import resources.StringResources
import runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerImpl
import runtime.LayoutUpdater
import app.core.ScreenHelpersKt
import shape.RoundedCornerShapeKt
import theme.ExtraColors
import theme.ThemeColors
import theme.ThemeKt
import typography.TitleTexts
import app.chars.Alignment
import app.chars.ComposedModifierKt
import app.chars.ModifierCompanion

/**
 * Content lambda for a BoxScope. It draws a shadowed card with a title, a description and,
 * depending on state.studyCompleted, either a completed row or a start-studying button, with a
 * faded cap icon over the card's top-end corner.
 */
internal class EligibilityScreenContent2(
    private val state: Loaded,
    private val onPrimaryClick: (EligibilityIntent) -> Unit,
    private val onSecondaryClick: (EligibilityIntent) -> Unit,
) : (BoxScope, Composer?, Int) -> Unit {

    override fun invoke(
        boxScope: BoxScope,
        composer: Composer?,
        changed: Int
    ) {
        // The low bits say whether boxScope changed. When the caller leaves them unset, the
        // composer is asked: 4 means changed and 2 means the same.
        val dirty = if ((changed and 6) == 0) {
            changed or (if ((composer as ComposerImpl).changed(boxScope)) 4 else 2)
        } else {
            changed
        }
        // The body is skipped only when boxScope is reported unchanged, the 0x10 bit is set with
        // 0x1 clear, and the composer allows skipping. Otherwise everything below runs again.
        if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion.INSTANCE
            val fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f)
            val cornerRadius = 20f
            // The shadow uses the same 20-unit rounded shape as the background so its outline
            // matches the card.
            val shadowed = ShadowKt.shadow(fillWidth, 3f, RoundedCornerShapeKt.RoundedCornerShape(cornerRadius), 0L, 0L, 28)
            val colorsLocal = ThemeKt.LocalExtraColors
            val composerImpl = composer as ComposerImpl
            val cardModifier = FoundationKt.background(
                shadowed,
                (composerImpl.consume(colorsLocal) as ExtraColors).cardBackground(),
                RoundedCornerShapeKt.RoundedCornerShape(cornerRadius)
            )
            val spacing = 16f
            // Only vertical padding is applied here. Children add their own 16-unit side padding,
            // so the divider in the completed branch can span the full card width.
            val columnModifier = LayoutModifiers.paddingSymmetric(cardModifier, 0.0f, spacing, 1)
            val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = ComposedModifierKt.materializeModifier(composer, columnModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // Emits the column node
            composerImpl.startReusableNode()
            // A new node is created on first insertion. On recomposition the existing node is
            // reused and only the setters below apply changes.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            LayoutUpdater.set(composer, measurePolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            LayoutUpdater.set(composer, localMap, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            LayoutUpdater.setKeyHash(composer, keyHash, setKeyHash)
            val applyKeyHash = ComposeUiNode.ApplyOnDeferredCompositeKeyHash
            LayoutUpdater.update(composer, applyKeyHash)
            val setModifier = ComposeUiNode.SetModifier
            LayoutUpdater.set(composer, materialized, setModifier)

            // The title takes 60% of the padded width. The description uses the full width.
            val titleModifier = SizeKt.fillMaxWidth(LayoutModifiers.paddingSymmetric(modifier, spacing, 0.0f, 2), 0.6f)
            TitleTexts.title(
                StringResources.stringResource(R.string.completed_basic_course, composer),
                titleModifier, 0L, null, 0, 0, null, composer, 48, 124
            )
            LayoutModifiers.spacer(composer, SizeKt.height(modifier, 4f))
            val descriptionModifier = SizeKt.fillMaxWidth(LayoutModifiers.paddingSymmetric(modifier, spacing, 0.0f, 2), 1.0f)
            val description: String
            // Each branch has its own replace-group key, so flipping studyCompleted swaps the
            // group instead of mixing slots from both branches.
            if (state.studyCompleted) {
                composerImpl.startReplaceGroup(962471985)
                description = StringResources.stringResource(R.string.you_now_aweb3_pro, composer)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(962474040)
                description = StringResources.stringResource(
                    R.string.finish_the_education_section_and_level_up_your_knowledge,
                    composer
                )
                composerImpl.end(false)
            }
            AppUtilsKt.bodyText(description, descriptionModifier, 0L, 0, 0, null, null, 0L, 0L, composer, 48, 508)
            LayoutModifiers.spacer(composer, SizeKt.height(modifier, spacing))
            // Completed shows a divider plus a check-and-label row. Otherwise the start-studying
            // button is shown.
            if (state.studyCompleted) {
                composerImpl.startReplaceGroup(-227889086)
                LayoutModifiers.spacer(
                    composer,
                    FoundationKt.background(
                        SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0f), 1f),
                        ThemeColors.Divider,
                        RectangleShapeKt.RectangleShape
                    )
                )
                val centerHorizontally = Alignment.CenterHorizontally
                // The row is centred horizontally with a 16-unit top gap below the divider.
                val rowModifier = LayoutModifiers.paddingSides(
                    HorizontalAlignElement(centerHorizontally), 0.0f, spacing, 0.0f, 0.0f, 13
                )
                val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(8f), Alignment.CenterVertically, composer, 54)
                val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
                val rowLocalMap = composerImpl.currentCompositionLocalMap()
                val rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
                // Emits the row node
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                LayoutUpdater.set(composer, rowPolicy, setMeasurePolicy)
                LayoutUpdater.set(composer, rowLocalMap, setLocals)
                ComposeOutlines.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                LayoutUpdater.set(composer, rowMaterialized, setModifier)
                val checkModifier = SizeKt.size(modifier, 24f)
                FoundationKt.image(
                    ScreenHelpersKt.PainterIconButton(R.drawable.ic_32_green_check, 0, composer),
                    null, checkModifier, null, null, 0.0f, null, composer, 440, 120
                )
                Labels.label(
                    0, 0, 0, 510, 0L, 0L, composer, null,
                    StringResources.stringResource(R.string.completed, composer), null, null
                )
                // end(true) closes the row node opened above and end(false) closes the replace
                // group. They must stay in this order.
                composerImpl.end(true)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(962499455)
                val buttonModifier = SizeKt.fillMaxWidth(LayoutModifiers.paddingSymmetric(modifier, spacing, 0.0f, 2), 1.0f)
                val buttonText = StringResources.stringResource(R.string.start_studying, composer)
                val enabled = state.email != ""
                composerImpl.startReplaceGroup(962505872)
                val primary = onPrimaryClick
                val primaryChanged = composerImpl.changed(primary)
                val secondary = onSecondaryClick
                // The click action is rebuilt when either callback instance changes. Otherwise the
                // remembered instance is handed to the button again.
                val invalid = primaryChanged or composerImpl.changed(secondary)
                var clickAction = composerImpl.rememberedValue()
                if (invalid || clickAction === ComposerConstants.Empty) {
                    clickAction = ClickActions(primary, secondary, 5)
                    composerImpl.updateRememberedValue(clickAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = clickAction as () -> Unit
                composerImpl.end(false)
                Buttons.primaryButton(buttonModifier, buttonText, enabled, false, null, null, onClick, composer, 6, 56)
                composerImpl.end(false)
            }
            // This closes the column node. It must come before the icon so the icon is placed in
            // the box as a sibling of the card, not inside the column.
            composerImpl.end(true)
            // The cap sits at the box's top-end corner with 16-unit padding, tinted at 20% alpha.
            val capModifier = LayoutModifiers.paddingAll(boxScope.align(modifier, Alignment.TopEnd), spacing)
            IconKt.Icon(
                ScreenHelpersKt.PainterIconButton(R.drawable.ic_48_graduationcap, 0, composer),
                null,
                capModifier,
                Color.copy((composerImpl.consume(colorsLocal) as ExtraColors).iconTint(), 0.2f),
                composer,
                56,
                0
            )
        }
    }

}

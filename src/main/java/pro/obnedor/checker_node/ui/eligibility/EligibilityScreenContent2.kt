/*
 * Renders an eligibility card inside a Box: a shadowed, rounded column with a title, a description
 * and, depending on state.studyCompleted, either a divider plus a centered check-and-completed row
 * or a start-studying PrimaryButton, followed by a faint graduation-cap icon pinned to the box's
 * top-end corner. The class is itself the (BoxScope, Composer?, Int) content function, so the
 * composer and the change bits arrive as arguments. The column and row layout nodes are emitted by
 * hand: each startReusableNode, create-or-use and Updater sequence must be closed by endNode in
 * nesting order, and every startReplaceGroup must be matched by endReplaceGroup before the
 * enclosing node ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ComposeUiNode, HorizontalAlignElement: internal to compose-ui and foundation-layout
@file:OptIn(InternalComposeApi::class)

package pro.obnedor.checker_node.ui.eligibility

import app.checker.NavigationPairAction as ClickActions
import components.BodyText
import components.PrimaryButton
import components.AppText
import androidx.compose.ui.draw.shadow
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.material3.Icon
import androidx.compose.ui.node.ComposeUiNode
import app.main.compose
import pro.obnedor.storage.R
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion as ComposerConstants
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.shape.RoundedCornerShape
import theme.ExtraColors
import theme.ThemeColors
import theme.ThemeKt
import components.TitleText
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier as ModifierCompanion
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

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
        // The BoxScope is compared here only when the caller left bits 2 and 4 clear; the result
        // sets 4 if the scope changed and 2 if it did not. Example: changed = 0 with an unchanged
        // scope gives dirty = 2.
        val dirty = if ((changed and 6) == 0) {
            changed or (if ((composer as ComposerImpl).changed(boxScope)) 4 else 2)
        } else {
            changed
        }
        // The whole body is skipped when, under mask 0x13, only bits 16 and 2 are set and the
        // composer allows skipping. Example: changed = 16 with an unchanged scope gives dirty =
        // 18, so an active skip jumps to the group end.
        if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion
            val fillWidth = modifier.fillMaxWidth(1.0f)
            val cornerRadius = 20f
            // The shadow and the background use the same 20dp rounded shape, so the fill lines up
            // with the shadow outline.
            val shadowed = fillWidth.shadow(3.dp, RoundedCornerShape(cornerRadius.dp))
            val colorsLocal = ThemeKt.LocalExtraColors
            val composerImpl = composer as ComposerImpl
            val cardModifier = shadowed.background(
                (composerImpl.consume(colorsLocal) as ExtraColors).cardBackground(),
                RoundedCornerShape(cornerRadius.dp)
            )
            val spacing = 16f
            val columnModifier = cardModifier.padding(vertical = spacing.dp)
            val measurePolicy = composer.compose { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
            // The key hash, the locals and the materialized modifier are read before
            // startReusableNode, so they come from the position where the column is about to be
            // emitted.
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composer.materialize(columnModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // Emits the column node
            composerImpl.startReusableNode()
            // While inserting, a new node is created from ComposeUiNode.Constructor; on
            // recomposition the existing node is reused, and only the Updater calls below touch
            // it.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // Updater.set runs its setter on insertion or when the value differs from the one
            // stored last time, so an unchanged policy, locals, key hash or modifier is not
            // written again.
            Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(composer).set(keyHash, setKeyHash)
            val applyKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            Updater<ComposeUiNode>(composer).reconcile(applyKeyHash)
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(materialized, setModifier)

            val titleModifier = modifier.padding(horizontal = spacing.dp).fillMaxWidth(0.6f)
            composer.compose { TitleText(
                stringResource(R.string.completed_basic_course),
                titleModifier
            ) }
            composer.compose { Spacer(modifier.height(4.dp)) }
            val descriptionModifier = modifier.padding(horizontal = spacing.dp).fillMaxWidth(1.0f)
            val description: String
            // Each branch sits in its own replace group with a distinct key, so toggling
            // studyCompleted replaces the other branch's slots instead of mismatching them.
            if (state.studyCompleted) {
                composerImpl.startReplaceGroup(962471985)
                description = composer.compose { stringResource(R.string.you_now_aweb3_pro) }
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(962474040)
                description = composer.compose { stringResource(
                    R.string.finish_the_education_section_and_level_up_your_knowledge
                ) }
                composerImpl.endReplaceGroup()
            }
            composer.compose { BodyText(description, descriptionModifier) }
            composer.compose { Spacer(modifier.height(spacing.dp)) }
            // The completed section is a 1dp full-width divider followed by a row holding the
            // check image and the completed text; the row's node is closed by endNode before its
            // replace group ends.
            if (state.studyCompleted) {
                composerImpl.startReplaceGroup(-227889086)
                composer.compose { Spacer(
                    modifier.fillMaxWidth(1.0f).height(1.dp).background(
                        ThemeColors.Divider,
                        RectangleShape
                    )
                ) }
                val centerHorizontally = Alignment.CenterHorizontally
                // HorizontalAlignElement centers the row inside the start-aligned column, and the
                // row spaces its children 8dp apart and centers them vertically.
                val rowModifier = HorizontalAlignElement(centerHorizontally).padding(
                    top = spacing.dp
                )
                val rowPolicy = composer.compose { rowMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.CenterVertically) }
                val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
                val rowLocalMap = composerImpl.currentCompositionLocalMap
                val rowMaterialized = composer.materialize(rowModifier)
                // Emits the row node
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocals)
                Updater<ComposeUiNode>(composer).set(rowKeyHash, setKeyHash); Updater<ComposeUiNode>(composer).reconcile(applyKeyHash)
                Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                val checkModifier = modifier.size(24.dp)
                composer.compose { Image(
                    painterResource(R.drawable.ic_32_green_check),
                    null, checkModifier
                ) }
                composer.compose { AppText(
                    
                    stringResource(R.string.completed)
                ) }
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(962499455)
                val buttonModifier = modifier.padding(horizontal = spacing.dp).fillMaxWidth(1.0f)
                val buttonText = composer.compose { stringResource(R.string.start_studying) }
                val enabled = state.email != ""
                composerImpl.startReplaceGroup(962505872)
                val primary = onPrimaryClick
                val primaryChanged = composerImpl.changed(primary)
                val secondary = onSecondaryClick
                val invalid = primaryChanged or composerImpl.changed(secondary)
                // The click action is remembered in its own group and is rebuilt only when either
                // callback changed or nothing is stored yet, so PrimaryButton gets the same
                // instance across recompositions while the callbacks stay the same.
                var clickAction = composerImpl.rememberedValue()
                if (invalid || clickAction === ComposerConstants.Empty) {
                    clickAction = ClickActions(primary, secondary, 5)
                    composerImpl.updateRememberedValue(clickAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = clickAction as () -> Unit
                composerImpl.endReplaceGroup()
                composer.compose { PrimaryButton(buttonModifier, buttonText, enabled, onClick) }
                composerImpl.endReplaceGroup()
            }
            // This closes the column node after both branches, so everything above is its child
            // and the icon below is a sibling in the Box.
            composerImpl.endNode()
            // The cap icon is aligned to the Box's top-end corner with 16dp padding and tinted
            // with the theme icon tint at 20% alpha; because it is emitted after the card, it is
            // drawn above it.
            val capModifier = with(boxScope) { modifier.align(Alignment.TopEnd) }.padding(spacing.dp)
            composer.compose { Icon(
                painterResource(R.drawable.ic_48_graduationcap),
                null,
                capModifier,
                (composerImpl.consume(colorsLocal) as ExtraColors).iconTint().copy(alpha = 0.2f)
            ) }
        }
    }

}

/*
 * Draws a tag section for a VersionSummary: a small bold title above a wrapping row of its labels.
 * Any kind other than 0 builds the section, emitting a centered column node and a padded row node
 * by hand. It then passes a new TagPanel with kind 0 as the flow row content. Kind 0 is that
 * content and emits one section title per label. Both instances share the same tags, so the labels
 * shown are those of the summary given to the outer panel.
 */
package app.content2

import app.animation2.AnimatedScope
import app.compose.internal.ComposableLambdas
import app.compose.runtime.ComposeUtils
import app.compose.runtime.Composer
import app.compose.runtime.ComposerImpl
import app.theme.MelraZoColors
import app.theme.ColorPalette
import app.theme.ShapeDefaults
import app.functions.Function3
import app.graphics.ColorUtils
import app.layout.BoxLayout2
import app.layout.ColumnArrangement
import app.layout.FlowRowScope
import app.layout.LayoutFactory
import app.layout.PaddingModifiers
import app.layout.RowLayout
import app.navigation.TreeNavigator
import app.node.ComposeUi
import app.strings.StringResources
import app.text.TextLabels
import app.ui.Alignments
import app.ui.Modifier
import app.ui.ModifierUtils
import pro.obnedor.checker_node.CheckerHelpers
import pro.obnedor.storage.R

class TagPanel(val tags: VersionSummary, val kind: Int) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val flowRowScope = p0 as FlowRowScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Content composes unless the masked changed bits match the skip pattern and the
                // composer is also skipping; otherwise skipToGroupEnd keeps the previous titles.
                if (((changed and 17) xor 16) != 0 || !((composer as ComposerImpl).isSkipping())) {
                    // labels is cast to a list of strings. Titles are emitted in list order, and
                    // an empty list emits nothing inside the flow row.
                    val list = tags.labels as List<String>
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        TreeNavigator.showSectionTitle(0, composer, item, null)
                    }
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val animatedScope = p0 as AnimatedScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // The outer column stacks the title row, spacer and flow row from the top and
                // centers them horizontally.
                val rememberBox = BoxLayout2.measurePolicy(ColumnArrangement.Top, Alignments.CenterHorizontally, composer, 0)
                val composerImpl = composer as ComposerImpl
                val hashCode = composerImpl.compoundKeyHash.hashCode()
                val compositionLocalMap = composerImpl.compositionLocalMap()
                val materializeModifier = ModifierUtils.materialize(composer, Modifier)
                val constructor = ComposeUi.Constructor
                composerImpl.startNode()
                // While inserting, a new node is built with the constructor; on recomposition the
                // existing node is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                // These setters configure the node just opened, so they must follow startNode and
                // the create or use step.
                ComposeUtils.set(composer, rememberBox, ComposeUi.SetMeasurePolicy)
                ComposeUtils.set(composer, compositionLocalMap, ComposeUi.SetCompositionLocalMap)
                ComposeUtils.setInt(composer, hashCode, ComposeUi.SetCompositeKeyHash)
                ComposeUtils.setApplier(composer, ComposeUi.ApplyToNode)
                ComposeUtils.set(composer, materializeModifier, ComposeUi.SetModifier)
                // The title row is padded by 24 and lays out its children from the start, aligned
                // to the top.
                val boxModifier = LayoutFactory.padding(Modifier, 24f, 0.0f, 2)
                val rowComponent = RowLayout.measurePolicy(ColumnArrangement.Start, Alignments.Top, composer, 0)
                val hashCode2 = composerImpl.compoundKeyHash.hashCode()
                val compositionLocal2 = composerImpl.compositionLocalMap()
                val materializeModifier2 = ModifierUtils.materialize(composer, boxModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.set(composer, rowComponent, ComposeUi.SetMeasurePolicy)
                ComposeUtils.set(composer, compositionLocal2, ComposeUi.SetCompositionLocalMap)
                CheckerHelpers.updateKeyHash(hashCode2, composer, ComposeUi.SetCompositeKeyHash, composer, ComposeUi.ApplyToNode)
                ComposeUtils.set(composer, materializeModifier2, ComposeUi.SetModifier)
                // The title uses labelOnDark in dark theme and neutral otherwise, and is drawn at
                // half alpha.
                val textColor = if ((composerImpl.consume(ShapeDefaults.cardShapes) as MelraZoColors).isDark()) ColorPalette.labelOnDark else ColorUtils.neutral
                val text = StringResources.stringOf(R.string.id_node, composer)
                TextLabels.smallBoldText(0, 0, 0, 494, ColorUtils.withAlpha(textColor, 0.5f), 0L, composer, null, text, null, null)
                // The row is closed here, before the spacer, so the spacer and flow row become
                // children of the column rather than of the row.
                composerImpl.endReplaceableGroup(true)
                LayoutFactory.Spacer(composer, PaddingModifiers.height(Modifier, 4f))
                val flowRowModifier = LayoutFactory.padding(Modifier, 16f, 0.0f, 2)
                // Both arrangements passed to flowRow space the items 8 apart.
                val flowRowSpacing = ColumnArrangement.spacedBy(8.0f)
                // The kind-0 TagPanel is wrapped by rememberLambda under a fixed key, so the flow
                // row receives the content lambda through the composer rather than a bare new
                // instance.
                LayoutFactory.flowRow(flowRowModifier, flowRowSpacing, ColumnArrangement.spacedBy(8.0f), null, 0, 0, ComposableLambdas.rememberLambda(-951400564, TagPanel(tags, 0), composer), composer, 1573302, 56)
                // Closes the outer column, the last node still open.
                composerImpl.endReplaceableGroup(true)
                return Unit
            }
        }
    }
}

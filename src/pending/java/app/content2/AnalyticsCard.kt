/*
 * Renders a card column that shows a count badge, a long value and a percentage. It runs as a
 * Function3 invoked with a ColumnScope, a composer and changed flags. It emits three nested layout
 * nodes by hand: a padded centered column, a sized themed box and a row. Each node is opened with
 * startNode, created or reused, and configured through the ComposeUtils setters before its
 * children are emitted. The theme is read from ShapeDefaults.cardShapes as MelraZoColors, and
 * isDark picks the background and text colors. Nodes are closed with endReplaceableGroup(true) in
 * reverse order of opening, so adding or removing a node means rebalancing these calls.
 */
package app.content2

import app.compose.runtime.ComposeUtils
import app.compose.runtime.Composer
import app.compose.runtime.ComposerImpl
import app.theme.MelraZoColors
import app.theme.ColorPalette
import app.theme.ShapeDefaults
import app.core.painterOf
import app.foundation.IndicationModifiers
import app.functions.Function3
import app.graphics.ColorUtils
import app.flow.ButtonIcon
import app.layout.BoxLayout
import app.layout.BoxLayout2
import app.layout.ColumnArrangement
import app.layout.ColumnScope
import app.layout.LayoutFactory
import app.layout.PaddingModifiers
import app.layout.RowLayout
import app.node.ComposeUi
import app.shapes.DpValues
import app.shared3.ThemedText
import app.ui.Alignments
import app.ui.Modifier
import app.ui.ModifierUtils
import app.util7.replicaCountColor
import com.google.android.gms.internal.measurement.TextComponents
import pro.obnedor.checker_node.CheckerHelpers
import pro.obnedor.storage.R

/**
 * ratio is a fraction that is printed as a percentage; count sets both the badge color and whether
 * the icon appears; value is printed as its plain decimal string.
 */
class AnalyticsCard(val ratio: Float, val count: Int, val value: Long) : Function3<ColumnScope, Composer, Int, Any> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int): Any {
        val composer2 = composer as ComposerImpl
        // The body runs unless the masked changed bits match the skip pattern and the composer
        // also reports it is skipping; in that case the else branch keeps the previous output.
        if (((changed and 17) xor 16 != 0) || !composer2.isSkipping()) {
            val modifier = LayoutFactory.paddingAll(Modifier, 12.0f)
            // The column stacks its children from the top and centers them horizontally inside the
            // 12 padding.
            val rememberBox = BoxLayout2.measurePolicy(ColumnArrangement.Top, Alignments.CenterHorizontally, composer, 0)
            val hashCode = composer2.compoundKeyHash.hashCode()
            val compositionLocalMap = composer2.compositionLocalMap()
            val materializeModifier = ModifierUtils.materialize(composer, modifier)
            val constructor = ComposeUi.Constructor
            composer2.startNode()
            // While inserting, a new node is built with the constructor; on recomposition the
            // existing node is reused so it keeps its state.
            if (composer2.inserting) {
                composer2.createNode(constructor)
            } else {
                composer2.useNode()
            }
            // These setters write to the node just opened, so they must come after startNode and
            // the create or use step; they apply the measure policy, composition locals, key hash
            // and materialized modifier.
            ComposeUtils.set(composer, rememberBox, ComposeUi.SetMeasurePolicy)
            ComposeUtils.set(composer, compositionLocalMap, ComposeUi.SetCompositionLocalMap)
            ComposeUtils.setInt(composer, hashCode, ComposeUi.SetCompositeKeyHash)
            ComposeUtils.setApplier(composer, ComposeUi.ApplyToNode)
            ComposeUtils.set(composer, materializeModifier, ComposeUi.SetModifier)
            // The box is sized 40 and has a card-shaped background: neutral in dark theme, azure
            // otherwise.
            val boxModifier = PaddingModifiers.size(IndicationModifiers.background(Modifier, if ((composer2.consume(ShapeDefaults.cardShapes) as MelraZoColors).isDark()) ColorUtils.neutral else ColorPalette.azure, DpValues.cardShape), 40f)
            val boxComponent = BoxLayout.measurePolicy(Alignments.TopEnd, false)
            val hashCode2 = composer2.compoundKeyHash.hashCode()
            val compositionLocal2 = composer2.compositionLocalMap()
            val materializeModifier2 = ModifierUtils.materialize(composer, boxModifier)
            composer2.startNode()
            if (composer2.inserting) {
                composer2.createNode(constructor)
            } else {
                composer2.useNode()
            }
            ComposeUtils.set(composer, boxComponent, ComposeUi.SetMeasurePolicy)
            ComposeUtils.set(composer, compositionLocal2, ComposeUi.SetCompositionLocalMap)
            CheckerHelpers.updateKeyHash(hashCode2, composer, ComposeUi.SetCompositeKeyHash, composer, ComposeUi.ApplyToNode)
            ComposeUtils.set(composer, materializeModifier2, ComposeUi.SetModifier)
            // The row inside the box lays out the icon, spacer and count from the start and
            // centers them vertically.
            val rowComponent = RowLayout.measurePolicy(ColumnArrangement.Start, Alignments.CenterVertically, composer, 48)
            val hashCode3 = composer2.compoundKeyHash.hashCode()
            val compositionLocal3 = composer2.compositionLocalMap()
            val materializeModifier3 = ModifierUtils.materialize(composer, Modifier)
            composer2.startNode()
            if (composer2.inserting) {
                composer2.createNode(constructor)
            } else {
                composer2.useNode()
            }
            ComposeUtils.set(composer, rowComponent, ComposeUi.SetMeasurePolicy)
            ComposeUtils.set(composer, compositionLocal3, ComposeUi.SetCompositionLocalMap)
            CheckerHelpers.updateKeyHash(hashCode3, composer, ComposeUi.SetCompositeKeyHash, composer, ComposeUi.ApplyToNode)
            ComposeUtils.set(composer, materializeModifier3, ComposeUi.SetModifier)
            // The icon and the count text share this one color from replicaCountColor, so they
            // always match.
            val textColor = replicaCountColor(count, (composer2.consume(ShapeDefaults.cardShapes) as MelraZoColors).isDark())
            // The icon has its own replaceable group, so the surrounding structure stays the same
            // either way. Below 3 the icon is left out; at 3 or more the icon and a 2-wide spacer
            // are emitted.
            composer2.startReplaceableGroup(-1482466955)
            if (count >= 3) {
                val drawable = painterOf(R.drawable.ic_6_more_or_equals, 0, composer)
                ButtonIcon(drawable, null, null, textColor, composer, 56, 4)
                LayoutFactory.Spacer(composer, PaddingModifiers.width(Modifier, 2f))
            }
            composer2.endReplaceableGroup(false)
            TextComponents.ColoredText(count.toString(), null, null, textColor, 0, null, null, composer, 0, 118)
            // These two calls close the row and then the box, the reverse of the order they were
            // opened.
            composer2.endReplaceableGroup(true)
            composer2.endReplaceableGroup(true)
            LayoutFactory.Spacer(composer, PaddingModifiers.height(Modifier, 8f))
            // Text below the box uses textOnDark in dark theme and neutral otherwise.
            val textColor2 = if ((composer2.consume(ShapeDefaults.cardShapes) as MelraZoColors).isDark()) ColorPalette.textOnDark else ColorUtils.neutral
            ThemedText(value.toString(), null, textColor2, 0, 0, null, null, 0L, 0L, composer, 0, 506)
            // For example, ratio 0.456 becomes 45.6, which is formatted with no decimals as 46 and
            // gives "46%". String.format without a locale uses the default locale. The percentage
            // is drawn at 0.7 alpha of the value's color.
            ThemedText(String.format("%.0f", ratio * 100).plus("%"), null, ColorUtils.withAlpha(textColor2, 0.7f), 0, 0, null, null, 0L, 0L, composer, 0, 506)
            // Closes the outer column opened at the start of the body.
            composer2.endReplaceableGroup(true)
            return Unit
        } else {
            composer2.skipToGroupEnd()
            return Unit
        }
    }
}

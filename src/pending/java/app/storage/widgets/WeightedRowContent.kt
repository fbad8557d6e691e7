/*
 * Draws a segmented selector inside a constraints scope: a rounded, shadowed highlight box
 * followed by a row of equally weighted cells, one per item, each holding a clickable label and an
 * optional corner badge. The cell width comes from the scope's max width, and the highlight's
 * horizontal offset animates to the start of the selected cell. The highlight's height is read
 * from a remembered state that starts at zero and is handed, with the screen density, to the row's
 * onPositioned callback. Each remembered lambda is rebuilt only when its input (offset, density or
 * item) changes, and each group or reusable node is closed by a matching end in nested order.
 */
package app.storage.widgets

import animation.DpAnimation
import callbacks.ItemLambda
import checks.Checks
import clicks.Clicks
import common.labelText
import drawing.Backgrounds
import effects.Effects
import graphics.ColorFactory
import graphics.ColorValue
import lambdas.StateLambda
import layout.Arrangements
import layout.BoxLayout
import layout.BoxScopeHolder
import layout.ConstraintsScope
import layout.LayoutModifiers
import layout.RowLayout
import layout.SizeModifiers
import layout.WeightModifier
import measure.LayoutCallbacks
import node.NodeProperties
import platform.PlatformLocals
import pro.obnedor.checker_node.ui.tasks.everywhere.DensityLambda
import runtime.ComposerApi
import runtime.ComposerDefaults
import runtime.GroupComposer
import runtime.RuntimeHelpers
import runtime.ValueHolder
import shapes.Shapes
import theme.AppColors
import theme.Palette
import theme.ThemeLocals
import app.chars.Alignments
import app.chars.ModifierMaterializer
import app.chars.ModifierRoot
import unit.DpValue
import unit.ScreenDensity
import updates.NodeUpdates

/**
 * Segmented selector: an animated highlight slides behind a row of equally weighted labels.
 */
class WeightedRowContent(
    val spacing: Float,
    val items: List<StorageSelectorData>,
    val selectedIndex: Int,
    val padding: Float,
) : (ConstraintsScope, ComposerApi, Int) -> Unit {
    override fun invoke(
        scope: ConstraintsScope,
        composer: ComposerApi,
        changedFlags: Int,
    ) {
        // When the caller leaves bits 1 and 2 (mask 6) unset, the composer is asked whether scope
        // changed, with 4 meaning changed and 2 meaning unchanged; for example changedFlags 0 with
        // an unchanged scope gives dirty 2.
        val dirty =
            if ((changedFlags and 6) == 0) {
                changedFlags or (if ((composer as GroupComposer).changed(scope)) 4 else 2)
            } else {
                changedFlags
            }
        // Mask 0x13 keeps bits 0, 1 and 4, and 18 (0x12) requires bits 1 and 4 set with bit 0
        // clear; only then may a skipping composer jump to the group end, so dirty 2 masks to 2
        // and the body runs.
        if ((dirty and 0x13) == 18 && (composer as GroupComposer).skipping()) {
            composer.skipToGroupEnd()
        } else {
            val impl = composer as GroupComposer
            impl.startReplaceGroup(-98549388)
            // The height holder is created only while the slot still holds the empty marker, so
            // every later recomposition reads the same holder and keeps any value stored in it.
            var heightValue = impl.rememberedValue()
            val empty = ComposerDefaults.empty
            if (heightValue === empty) {
                heightValue = RuntimeHelpers.mutableStateOf(DpValue(0f))
                impl.updateRememberedValue(heightValue)
            }
            val heightState = heightValue as ValueHolder
            impl.end(false)
            val maxWidth = scope.maxWidth()
            val items = this.items
            // Example: max width 300 with three items and spacing 6 gives gaps 2 and itemWidth
            // (300 - 12) / 3 = 96.
            val gaps = (items.size - 1).toFloat()
            val spacing = this.spacing
            // width of one cell once the gaps between the cells are taken off
            val itemWidth = (maxWidth - gaps * spacing) / items.size
            // The target is the left edge of the selected cell, one cell width plus one gap for
            // each cell before it; with the numbers above, index 2 gives (96 + 6) * 2 = 204.
            val selectorOffset =
                DpAnimation.animate((itemWidth + spacing) * selectedIndex, null, "selector_pos", impl, 384, 10)
            impl.startReplaceGroup(-98540702)
            // The offset lambda is rebuilt when the animated value object changes, so offsetBy
            // does not keep reading a replaced animation.
            val offsetChanged = impl.changed(selectorOffset)
            var offsetBlock = impl.rememberedValue()
            if (offsetChanged || offsetBlock === empty) {
                offsetBlock = StateLambda(selectorOffset, 18)
                impl.updateRememberedValue(offsetBlock)
            }
            val offsetLambda = offsetBlock as Function1<*, *>
            impl.end(false)
            val modifierBase = ModifierRoot.base
            // The highlight is exactly one cell wide and as tall as the remembered height, so it
            // has no visible height while that state still holds 0.
            val selectorModifier =
                SizeModifiers.width(
                    SizeModifiers.height(
                        LayoutModifiers.offsetBy(modifierBase, offsetLambda),
                        (heightState.getValue() as DpValue).value,
                    ),
                    itemWidth,
                )
            val spotColor = ColorFactory.fromArgb(741026322)
            val ambientColor = ColorFactory.fromArgb(741026322)
            val cornerRadius = padding
            // The highlight is emitted before the row, so it comes first in drawing order; its
            // fill is the theme background colour and it uses the same corner radius as the
            // shadow.
            BoxLayout.box(
                Backgrounds.background(
                    Effects.shadow(selectorModifier, 2, Shapes.rounded(cornerRadius), ambientColor, spotColor, 4),
                    ((impl.consume(ThemeLocals.colors) as AppColors).background.getValue() as ColorValue).value,
                    Shapes.rounded(cornerRadius),
                ),
                impl,
                0,
            )
            val density = impl.consume(PlatformLocals.density) as ScreenDensity
            impl.startReplaceGroup(-98524856)
            // heightState is the same remembered object on every pass, so density is the only
            // input that forces a new positioned callback.
            val densityChanged = impl.changed(density)
            var positionedBlock = impl.rememberedValue()
            if (densityChanged || positionedBlock === empty) {
                positionedBlock = DensityLambda(density, heightState, 1)
                impl.updateRememberedValue(positionedBlock)
            }
            val onPositioned = positionedBlock as Function1<*, *>
            impl.end(false)
            val rowModifier = LayoutCallbacks.onPositioned(modifierBase, onPositioned)
            val rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.rowAlignment, impl, 0)
            val rowKeyHash = impl.compoundKeyHash.hashCode()
            val rowLocals = impl.currentLocals()
            val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
            val rowFactory = NodeProperties.constructor
            // A layout node is created on first composition and reused afterwards, then receives
            // its measure policy, locals, key hash, init and modifier in that order; the row node
            // is closed by the end(true) after the loop.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(rowFactory)
            } else {
                impl.useNode()
            }
            RuntimeHelpers.set(impl, rowPolicy, NodeProperties.setMeasurePolicy)
            RuntimeHelpers.set(impl, rowLocals, NodeProperties.setLocals)
            RuntimeHelpers.setKeyHash(impl, rowKeyHash, NodeProperties.setKeyHash)
            RuntimeHelpers.init(impl, NodeProperties.initNode)
            RuntimeHelpers.set(impl, rowMaterialized, NodeProperties.setModifier)
            // One replace group wraps the loop, so a change in the number of items stays within
            // this group.
            impl.startReplaceGroup(-1155541890)
            items.forEachIndexed { _, item ->
                if (!(1.0f > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero")
                }
                // Every cell gets the same weight of 1.0f, so the cells split the width left after
                // spacing into equal parts.
                val weightModifier = WeightModifier(1.0f, true)
                val boxAlignment = Alignments.boxAlignment
                val cellPolicy = BoxLayout.rememberBoxPolicy(boxAlignment, false)
                val cellKeyHash = impl.compoundKeyHash.hashCode()
                val cellLocals = impl.currentLocals()
                val cellMaterialized = ModifierMaterializer.materialize(impl, weightModifier)
                val cellFactory = NodeProperties.constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(cellFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeProperties.setMeasurePolicy
                RuntimeHelpers.set(impl, cellPolicy, setMeasurePolicy)
                val setLocals = NodeProperties.setLocals
                RuntimeHelpers.set(impl, cellLocals, setLocals)
                val setKeyHash = NodeProperties.setKeyHash
                RuntimeHelpers.setKeyHash(impl, cellKeyHash, setKeyHash)
                val initNode = NodeProperties.initNode
                RuntimeHelpers.init(impl, initNode)
                val setModifier = NodeProperties.setModifier
                RuntimeHelpers.set(impl, cellMaterialized, setModifier)
                // The inner box fills its cell and is clipped to the highlight's corner radius, so
                // its drawing stays inside the same rounded shape.
                val cellContent = Effects.clip(SizeModifiers.fillMaxSize(modifierBase, 1.0f), Shapes.rounded(cornerRadius))
                impl.startReplaceGroup(-1593174114)
                // The click lambda is keyed on the item, so a different item object gets a new
                // handler while an equal one keeps the remembered handler.
                val itemChanged = impl.changed(item)
                var clickBlock = impl.rememberedValue()
                if (itemChanged || clickBlock === empty) {
                    clickBlock = ItemLambda(item, 27)
                    impl.updateRememberedValue(clickBlock)
                }
                val onClick = clickBlock as Function0<*>
                impl.end(false)
                val clickableModifier = Clicks.clickable(cellContent, null, null, false, onClick, impl, 29)
                val innerPolicy = BoxLayout.rememberBoxPolicy(boxAlignment, false)
                val innerKeyHash = impl.compoundKeyHash.hashCode()
                val innerLocals = impl.currentLocals()
                val innerMaterialized = ModifierMaterializer.materialize(impl, clickableModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(cellFactory)
                } else {
                    impl.useNode()
                }
                RuntimeHelpers.set(impl, innerPolicy, setMeasurePolicy)
                RuntimeHelpers.set(impl, innerLocals, setLocals)
                // For this inner node a single NodeUpdates.updateKeyHash call takes the place of
                // the separate setKeyHash and init calls used for the row and cell nodes.
                NodeUpdates.updateKeyHash(innerKeyHash, impl, setKeyHash, impl, initNode)
                RuntimeHelpers.set(impl, innerMaterialized, setModifier)
                val label = item.label
                val textAlignment = Alignments.textAlignment
                val boxScope = BoxScopeHolder.instance
                labelText(
                    0,
                    1,
                    3072,
                    500,
                    0L,
                    0L,
                    impl,
                    null,
                    label,
                    null,
                    LayoutModifiers.padding(boxScope.align(modifierBase, textAlignment), 0.0f, 8, 1),
                )
                // Closes the clickable inner node before the badge, so the badge becomes a second
                // child of the weighted cell rather than a child of the clickable box.
                impl.end(true)
                impl.startReplaceGroup(-1593166224)
                // The badge group is started and ended whether or not a badge is drawn, so the
                // group structure has the same shape for every item.
                if (item.hasBadge) {
                    // small round marker in the corner of the cell
                    BoxLayout.box(
                        boxScope.align(
                            SizeModifiers.size(
                                Backgrounds.background(
                                    LayoutModifiers.offset(modifierBase, 4, -4),
                                    Palette.accent,
                                    Shapes.circle,
                                ),
                                12,
                            ),
                            Alignments.badgeAlignment,
                        ),
                        impl,
                        0,
                    )
                }
                impl.end(false)
                // Closes the weighted cell node opened at the start of this iteration.
                impl.end(true)
            }
            // Ends the loop's replace group and then the row node, in the reverse order of
            // opening.
            impl.end(false)
            impl.end(true)
        }
    }
}

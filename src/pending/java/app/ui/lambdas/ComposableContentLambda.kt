/*
 * Emits one box layout node whose modifier carries a remembered graphics-layer block that reads
 * alpha from the captured state, then passes the stored size, text style and content lambda to
 * StyledContent.provide to fill it. Each invoke receives a composer and a change mask and either
 * runs the whole emission or skips to the group end. The node calls must keep their order: start,
 * create or reuse, set values, fill the content, then end(true).
 */
package app.ui.lambdas

import animation.AnimatedValue
import graphics.LayerModifiers
import graphics.LayerScope
import layout.BoxLayout
import node.BrushDefaults
import runtime.ComposeUtils
import runtime.ComposerDefaults
import runtime.ComposerHandle
import runtime.SlotComposer
import runtime.StateHolder
import app.coroutines.ViewUtils
import text.TextStyleParams
import app.chars.Alignments
import app.chars.ModifierUtils
import app.chars.Modifiers
import app.chars.UiModifier

internal class ComposableContentLambda(
    alphaState: AnimatedValue,
    private val size: Long,
    private val layout: TextStyleParams,
    private val content: (ComposerHandle, Int) -> Unit
) : Function2<Any, Any, Any> {
    private val alphaState: StateHolder<*> = alphaState

    override fun invoke(value: Any, value2: Any): Any {
        value as SlotComposer
        var changed = (value2 as Number).toInt()

        // The low bit of the mask is passed as given, and the second argument is false only when
        // the low two bits equal 2; a mask of 2 gives 2 and 3 == 2, so shouldExecute gets false.
        if (value.shouldExecute(changed and 1, changed and 3 != 2)) {
            val alpha = alphaState
            val alphaChanged = value.changed(alpha)
            var layerBlock = value.rememberedValue()
            // The block is rebuilt only when a different state object arrives or nothing was
            // remembered yet; the block reads the state's value itself when the layer runs, so
            // this method never reads alphaState.value.
            if (alphaChanged || layerBlock === ComposerDefaults.empty) {
                layerBlock = GraphicsLayerLambda(alpha, 1)
                value.updateRememberedValue(layerBlock)
            }
            var modifier: UiModifier = Modifiers.empty
            modifier = LayerModifiers.withLayer(modifier, layerBlock as (LayerScope) -> Unit)
            val composer = value
            val slot = content
            val measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false)

            val previousHash = composer.compoundKeyHash.hashCode()
            val contentFingerprint = composer.currentLocalMap()
            val materialized = ModifierUtils.materialize(composer, modifier)
            val slot3 = BrushDefaults.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(slot3)
            } else {
                composer.useNode()
            }
            val slotTable1 = BrushDefaults.measurePolicySetter
            ComposeUtils.setNodeValue(
                composer,
                measurePolicy,
                slotTable1
            )
            val slotTable2 = BrushDefaults.localMapSetter
            ComposeUtils.setNodeValue(composer, contentFingerprint, slotTable2)
            val slotTable = BrushDefaults.keyHashSetter
            // The key hash is written on first insertion, or when the remembered slot no longer
            // equals it.
            if (composer.inserting || composer.rememberedValue() != previousHash) {
                ViewUtils.configureAndBind(
                    previousHash,
                    composer,
                    previousHash,
                    slotTable
                )
            }
            val slotTable3 = BrushDefaults.modifierSetter
            ComposeUtils.setNodeValue(composer, materialized, slotTable3)
            StyledContent.provide(size, layout, slot, composer, 0)
            composer.end(true)
        } else {
            value.skipToGroupEnd()
        }
        return Unit
    }
}

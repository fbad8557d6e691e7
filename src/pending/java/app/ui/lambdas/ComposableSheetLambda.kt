/*
 * Holds two composable bodies behind one three-argument lambda, chosen by the constructor that
 * built it: the first sets the case index to 0 and the second sets it to 1, and both store their
 * arguments in the same three untyped fields, which invoke casts back. Case 0 repeats the box
 * emission of ComposableContentLambda but adds the alpha layer to a modifier passed in at call
 * time. Case 1 runs in a dialog scope, remembers two PairedAction callbacks built from the stored
 * lambdas, and passes them with the size to c3_2.q.
 */
package app.ui.lambdas

import animation.AnimatedValue
import com.google.android.gms.internal.measurement.c3_2
import graphics.LayerModifiers
import graphics.LayerScope
import layout.BoxLayout
import layout.DialogScope
import node.BrushDefaults
import popup.PairedAction
import runtime.ComposeUtils
import runtime.ComposerDefaults
import runtime.ComposerHandle
import runtime.SlotComposer
import runtime.StateHolder
import app.coroutines.ViewUtils
import text.TextStyleParams
import app.chars.Alignments
import app.chars.ModifierUtils
import app.chars.UiModifier

internal class ComposableSheetLambda : (Any, Any, Any) -> Any {
    /**
     * 0 for the alpha-box constructor and 1 for the three-lambda constructor; any other value
     * would also reach the dialog branch.
     */
    private val caseIndex: Int
    private val size: Long
    /**
     * Holds the alpha state in case 0 and the title lambda in case 1; extra and body switch
     * meaning in the same way.
     */
    private val content: Any?
    private val extra: Any?
    private val body: Any?

    constructor(
        content: AnimatedValue,
        size: Long,
        extra: TextStyleParams,
        body: Function2<*, *, *>
    ) : super() {
        this.caseIndex = 0
        this.size = size
        this.content = content
        this.extra = extra
        this.body = body
    }

    constructor(
        size: Long,
        content: Function0<*>,
        extra: Function0<*>,
        body: Function0<*>
    ) : super() {
        this.caseIndex = 1
        this.size = size
        this.content = content
        this.extra = extra
        this.body = body
    }

    override fun invoke(value: Any, value2: Any, value3: Any): Any {
        when (caseIndex) {
            0 -> {
                value as UiModifier
                value2 as SlotComposer
                var changed = (value3 as Number).toInt()
                val animateAlpha = content as StateHolder<*>

                // When bits 1 and 2 of the mask are both clear, the composer is asked whether the
                // modifier changed, and 4 or 2 is added; for an unchanged modifier, a mask of 0
                // becomes 2.
                if (changed and 6 == 0) {
                    changed = changed or if (value2.changed(value)) 4 else 2
                }
                // The skip test masks with 19, so the modifier bits count; a mask of 16 with an
                // unchanged modifier becomes 18, and 18 and 19 == 18, so false is passed.
                if (value2.shouldExecute(changed and 1, changed and 19 != 18)) {
                    val alphaChanged = value2.changed(animateAlpha)
                    var layerBlock = value2.rememberedValue()
                    if (alphaChanged || layerBlock === ComposerDefaults.empty) {
                        layerBlock = GraphicsLayerLambda(animateAlpha, 0)
                        value2.updateRememberedValue(layerBlock)
                    }
                    // Unlike ComposableContentLambda, the layer goes on the caller's modifier and
                    // GraphicsLayerLambda gets index 0 instead of 1; both indices set alpha.
                    val modifier = LayerModifiers.withLayer(value, layerBlock as (LayerScope) -> Unit)
                    val text = extra as TextStyleParams
                    val block = body as (ComposerHandle, Int) -> Unit
                    val measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false)

                    val previousHash = value2.compoundKeyHash.hashCode()
                    val contentFingerprint = value2.currentLocalMap()
                    val materialized = ModifierUtils.materialize(value2, modifier)
                    val slot = BrushDefaults.nodeFactory
                    value2.startReusableNode()
                    if (value2.inserting) {
                        value2.createNode(slot)
                    } else {
                        value2.useNode()
                    }
                    val slotTable1 = BrushDefaults.measurePolicySetter
                    ComposeUtils.setNodeValue(
                        value2,
                        measurePolicy,
                        slotTable1
                    )
                    val slotTable2 = BrushDefaults.localMapSetter
                    ComposeUtils.setNodeValue(value2, contentFingerprint, slotTable2)
                    val slotTable = BrushDefaults.keyHashSetter
                    if (value2.inserting || value2.rememberedValue() != previousHash) {
                        ViewUtils.configureAndBind(
                            previousHash,
                            value2,
                            previousHash,
                            slotTable
                        )
                    }
                    val slotTable3 = BrushDefaults.modifierSetter
                    ComposeUtils.setNodeValue(value2, materialized, slotTable3)
                    StyledContent.provide(size, text, block, value2, 0)
                    value2.end(true)
                } else {
                    value2.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                value as DialogScope
                var changed2 = (value3 as Number).toInt()
                val onDismissed = body as Function0<Unit>
                val title = content as Function0<Unit>
                val bottomContent = extra as Function0<Unit>
                // Skips only when the mask and 17 equal 16 and the composer reports that it is
                // skipping; a mask of 17 always takes the other branch.
                return if (changed2 and 17 == 16 && (value2 as SlotComposer).isSkipping()) {
                    (value2 as SlotComposer).skipToGroupEnd()
                    Unit
                } else {
                    val composer = value2 as SlotComposer
                    // Each remembered callback sits in its own replace group, closed with
                    // end(false) before the next one opens, so the two rememberedValue reads stay
                    // on separate slots.
                    composer.startReplaceGroup(1387040391)
                    val composer2 = value2
                    val changed3 = composer2.changed(title) or composer2.changed(bottomContent)
                    var _rememberedValue = composer2.rememberedValue()
                    // The first callback is rebuilt when the title or the bottom-content lambda
                    // changes, or when nothing was remembered yet.
                    if (changed3 || _rememberedValue === ComposerDefaults.empty) {
                        _rememberedValue =
                            PairedAction(title, bottomContent, 11)
                        composer2.updateRememberedValue(_rememberedValue)
                    }
                    val cancelSheet = _rememberedValue as Function0<Unit>
                    composer.end(false)

                    composer.startReplaceGroup(1387042675)
                    val composer3 = value2
                    val changed4 = composer3.changed(onDismissed) or composer3.changed(bottomContent)
                    var _rememberedValue2 = composer3.rememberedValue()
                    // The second callback is keyed on the dismiss and bottom-content lambdas, so a
                    // new title leaves it in place.
                    if (changed4 || _rememberedValue2 === ComposerDefaults.empty) {
                        _rememberedValue2 =
                            PairedAction(
                                onDismissed,
                                bottomContent,
                                12
                            )
                        composer3.updateRememberedValue(_rememberedValue2)
                    }
                    val dismissSheet = _rememberedValue2 as Function0<Unit>
                    composer.end(false)
                    c3_2.q(
                        null,
                        size,
                        cancelSheet,
                        dismissSheet,
                        composer3,
                        0
                    )
                    return Unit
                }
            }
        }
    }
}

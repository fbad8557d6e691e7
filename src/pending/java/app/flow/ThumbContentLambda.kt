/*
 * Composes a thumb as a box layout node. Its modifier chain is built from the incoming modifier, a
 * shape, a value from glowColor and an offset converted to pixels, followed by semantics and
 * pointer input. The semantics block and the pointer handler are stored in remembered slots on
 * first composition and read back afterwards, so these two slot reads must keep their order. The
 * node is then created or reused, given its measure policy, composition locals, key hash and
 * modifier, and content is composed as its child before the node is closed.
 */
package app.flow

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import app.coroutines.SemanticsBlock

class ThumbContentLambda(

    val modifier: Modifier,

    val pointerInputScope: Shape,

    val packedSize: Long,

    val thumbSize: Float,

    val offsetX: Float,

    val content: (Composer, Int) -> Unit

    ) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {

        // A value of 2 in the low two bits of changed means the parameters are known unchanged,
        // which lets the composer skip to the group end below.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {

            val d = glowColor(packedSize, thumbSize, composer)

            val m = composer.consume(LocalDensity)

            // offsetX is taken as dp and converted with the current density, so 4 at density 2.5
            // gives 10 px.
            val x = glow(modifier, pointerInputScope, d, null, with(m) { Dp(offsetX).toPx() })

            // Composer.Empty marks an unfilled slot: the first composition stores a new block and
            // later compositions read the same one back.
            var semanticsBlock = composer.rememberedValue()

            if (semanticsBlock === Composer.Empty) {

                semanticsBlock = SemanticsBlock(16)

                composer.updateRememberedValue(semanticsBlock)

            }

            val withSemantics = x.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)

            var pointerHandler = composer.rememberedValue()

            if (pointerHandler === Composer.Empty) {

                pointerHandler = ThumbPointerHandler

                composer.updateRememberedValue(pointerHandler)

            }

            val withPointerInput = withSemantics.pointerInput(Unit, pointerHandler as PointerInputEventHandler)

            // Expanded box layout: measure policy, locals, key hash and modifier are pushed to the node
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)

            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()

            val localMap = composer.currentCompositionLocalMap

            val materialized = composer.materializeModifier(withPointerInput)

            val factory = ComposeUiNode.Constructor

            composer.startReusableNode()

            // On first composition a node is created from the factory; on recomposition the node
            // already at this position is reused.
            if (composer.inserting) {

                composer.createNode(factory)

            } else {

                composer.useNode()

            }

            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)

            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)

            val setKeyHash = ComposeUiNode.SetCompositeKeyHash

            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids a node update when it is unchanged.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {

                composer.updateRememberedValue(compositeKeyHash)

                composer.apply(compositeKeyHash, setKeyHash)

            }

            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

            // content is composed between the node start and endNode, so whatever it emits becomes
            // this node's child.
            content.invoke(composer, 0)

            composer.endNode()

        } else {

            // Skipping leaves the node and its children as they were last composed.
            composer.skipToGroupEnd()

        }

    }

}

/*
 * Holds shared default specs and handlers, plus two entry points: performFling runs one scroll
 * pass at default priority and turns the consumed amount into an offset, and
 * createScrollConnection builds the scroll-connection modifier.
 */
package app.coroutines

import app.foundation.MutatePriority
import app.geometry.PackedOffset
import app.interaction.CoroutineHost
import app.modifier.Modifier2
import app.text.DragScope
import kotlin.jvm.internal.Ref

public object FlingHelpers {
    public val stiffnessSpec = StiffnessHolder(7);
    public val dragHandler = DragHandler()
    public val scrollerState = ScrollerState()
    public val animationSpec = AnimationSpec()

    public suspend fun performFling(flingTarget: FlingTarget, delta: Long): PackedOffset {
        // ScrollOp writes the consumed amount here; it stays 0 if nothing is consumed.
        val consumed = Ref.FloatRef()
        flingTarget.scroll(MutatePriority.Default, ScrollOp(flingTarget, delta, consumed, null, 0))
        return PackedOffset(flingTarget.toOffset(consumed.element))
    }

    public fun createScrollConnection(dragScope: DragScope, orientation: Orientation, enabled: Boolean, reverseDirection: Boolean, host: CoroutineHost): Modifier2 {
        return ScrollConnectionModifier(dragScope, orientation, enabled, reverseDirection, host)
    }
}

/*
 * A drag node that runs drags and settling under its DragState's mutex and keeps a fling handler
 * built from the current density. settings must be assigned before enabled, drag, createMeasurer
 * or animateSizeTo read it. b() rebuilds the handler only when p is true and the density has
 * changed, while K0() rebuilds it every time. onDragStopped hands the velocity to a DragStopBlock,
 * and onDragStarted does nothing.
 */
package app.coroutines

import kotlin.jvm.internal.Ref

class LayoutModifierNode(
    inspector: (Any?) -> Any?,
    isShowingDivider: Boolean,
    indication: c0.i_2?,
    orientation: Orientation
) : DragNode(inspector, isShowingDivider, indication, orientation) {
    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var settings: DragState

    @JvmField
    var mode: Orientation? = null

    @JvmField
    var measurer: FlingHandler? = null

    @JvmField
    var density: q3.c_2? = null

    /**
     * True exactly while settings.animationTarget holds a non-null value.
     */
    override val enabled: Boolean
        get() = settings.animationTarget.value != null

    override fun onDragStopped(velocity: DragVelocity) {
        // Nothing is launched while p is false.
        if (!p) {
            return
        }
        aj.c0_2.z(G0(), null, null, DragStopBlock(this, velocity, null, 0), 3)
    }

    override fun onDragStarted(position: Long) {
    }

    override fun b() {
        // J() runs on every call; the density check follows only when p is true.
        J()
        if (p) {
            val density = t2.l_2.v(this).G
            val current = this.density
            // A null density means no handler has been built yet, while an equal density keeps the
            // current handler.
            if (current == null || current != density) {
                this.density = density
                createMeasurer()
            }
        }
    }

    override fun K0() {
        createMeasurer()
    }

    override suspend fun drag(block: DragScopeBlock) {
        val state = settings
        // block is wrapped with this node in a DragDeltaBlock and run inside an AnchoredDragBlock
        // under state.mutex, the same lock animateSizeTo takes.
        val deltaBlock = DragDeltaBlock(block, this, null, 0)
        val mutex = state.mutex
        aj.c0_2.k(b1.j0_2(y.g1_2.Default, mutex, AnchoredDragBlock(state, null, deltaBlock), null))
    }

    /**
     * True only for a right-to-left layout direction combined with Horizontal mode; a vertical or
     * null mode gives false.
     */
    fun isRtlHorizontal(): Boolean =
        t2.l_2.v(this)
            .H == q3.m_2.Rtl && mode == Orientation.Horizontal

    /**
     * Also records the density it reads, which the next b() compares against.
     */
    fun createMeasurer() {
        val snapSpec = DragDefaults.snapSpec
        val threshold = DragDefaults.positionalThreshold
        val density = t2.l_2.v(this).G
        this.density = density
        val state = settings
        val decaySpec = DecayDefaults.decaySpec
        val velocityThreshold = DensityLambda(density, 0)
        // The provider combines settings with the positional threshold and a density-based
        // velocity threshold, and the handler wraps it with the decay and snap specs.
        val provider = g9.x_2(state, threshold, velocityThreshold, 1)
        measurer = b0.g_2(provider, decaySpec, snapSpec)
    }

    companion object {
        @JvmStatic
        suspend fun animateSizeTo(node: LayoutModifierNode, velocity: Float): Float {
            // remaining starts at velocity and is shared with SettleBlock, so the result is
            // whatever the block left there, or velocity if it never writes it.
            val remaining = Ref.FloatRef()
            remaining.element = velocity
            val state = node.settings
            val settle = SettleBlock(node, remaining, velocity, null)
            val mutex = state.mutex
            aj.c0_2.k(b1.j0_2(y.g1_2.Default, mutex, AnchoredDragBlock(state, null, settle), null))
            return remaining.element
        }
    }
}

package app.toast

import app.coroutines.j0_2
import app.coroutines.k_2
import app.coroutines.w_2
import app.coroutines.z2_2
import com.google.android.gms.internal.measurement.h3_2
import e0.a2_2
import e0.p_2
import e1.i1_2
import e1.n_2
import e1.o_2
import e1.t_2
import e1.u_2
import app.bitset.s_2
import r2.z_2
import s1.m_2
import t2.g_2
import toast.ToastEvent
import app.animation2.a0_2

/**
 * Toast animation content composable.
 */
class ToastAnimationContent(
    @JvmField val onDismissRequest: () -> Unit,
    @JvmField val dismissible: Boolean,
    @JvmField val elevation: Float,
    @JvmField val toastEvent: ToastEvent,
    @JvmField val maxWidth: Float
) : (a0_2, o_2, Int) -> Unit {

    /**
     * Builds a new node from constructor only when S is set and otherwise reuses the current one.
     * The five setters below run on either path, in this fixed order.
     */
    override fun invoke(visible: a0_2, composer: o_2, changed: Int) {
        val topStart = s1.c_2.a
        val outerPolicy = p_2.d(topStart, false)
        val composerImpl = composer as t_2
        val outerKeyHash = composerImpl.T.hashCode()
        val outerLocals = composerImpl.m()
        val modifier = m_2.b
        val outerModifier = s1.a_2.c(composer, modifier)
        val constructor = g_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.q0()
        }
        val setMeasurePolicy = g_2.f
        u_2.G(composer, outerPolicy, setMeasurePolicy)
        val setLocals = g_2.e
        u_2.G(composer, outerLocals, setLocals)
        val setKeyHash = g_2.g
        u_2.v(composer, outerKeyHash, setKeyHash)
        val applyKeyHash = g_2.h
        u_2.C(composer, applyKeyHash)
        val setModifier = g_2.d
        u_2.G(composer, outerModifier, setModifier)

        // Draggable state with a single anchor named "center" at offset 0
        composerImpl.c0(960270759)
        var draggableRemembered = composerImpl.Q()
        val empty = n_2.a
        if (draggableRemembered == empty) {
            val anchorsConfig = h3_2(1)
            anchorsConfig.u("center", 0.0f)
            val keys = anchorsConfig.b
            val positions = anchorsConfig.c
            val size = keys.size
            // Copies positions only up to the key count, so both arrays handed to j0_2 always have
            // the same length.
            val anchors = j0_2(keys, positions.copyOfRange(0, size))
            draggableRemembered = w_2(anchors)
            composerImpl.n0(draggableRemembered)
        }
        val draggableState = draggableRemembered as w_2
        composerImpl.q(false)

        // Measured height of the toast
        composerImpl.c0(960276152)
        var heightRemembered = composerImpl.Q()
        if (heightRemembered == empty) {
            heightRemembered = i1_2(0)
            composerImpl.n0(heightRemembered)
        }
        val heightState = heightRemembered as i1_2
        composerImpl.q(false)
        val height = heightState.h()
        composerImpl.c0(960278517)
        var heightEffect = composerImpl.Q()
        if (heightEffect == empty) {
            // Built only when the slot holds the empty marker and never rebuilt afterwards, even
            // though height is the value passed with it to u_2.f.
            heightEffect = qg.g_2(draggableState, heightState, null, 4)
            composerImpl.n0(heightEffect)
        }
        val heightBlock = heightEffect as suspend aj.z_2.() -> Unit
        composerImpl.q(false)
        u_2.f(composer, height, heightBlock)

        // Reacts to the draggable state's current value
        val currentValue = draggableState.b.value
        composerImpl.c0(960287023)
        val dismiss = onDismissRequest
        val dismissChanged = composerImpl.g(dismiss)
        var dismissEffect = composerImpl.Q()
        // Unlike the height block, this one is also rebuilt when the check on onDismissRequest is
        // true, so a newer callback replaces the captured one.
        if (dismissChanged || dismissEffect == empty) {
            dismissEffect = qg.g_2(draggableState, dismiss, null, 5)
            composerImpl.n0(dismissEffect)
        }
        val dismissBlock = dismissEffect as suspend aj.z_2.() -> Unit
        composerImpl.q(false)
        u_2.f(composer, currentValue, dismissBlock)

        composerImpl.c0(960292595)
        var sizeCallback = composerImpl.Q()
        if (sizeCallback == empty) {
            sizeCallback = vl.f_2(heightState, 1)
            composerImpl.n0(sizeCallback)
        }
        val onSizeChanged = sizeCallback as (Any?) -> Unit
        composerImpl.q(false)
        val measured = z_2.n(modifier, onSizeChanged)
        composerImpl.c0(960294009)
        var offsetCallback = composerImpl.Q()
        if (offsetCallback == empty) {
            // Captures draggableState, which is itself stored once above, so building this only
            // once keeps it pointing at the same state.
            offsetCallback = s_2(draggableState, 16)
            composerImpl.n0(offsetCallback)
        }
        val offset = offsetCallback as (Any?) -> Any?
        composerImpl.q(false)
        val offsetModifier = e0.e_2.u(measured, offset)
        val orientation = z2_2.Vertical
        val draggable = k_2.d(offsetModifier, draggableState, dismissible)

        val innerPolicy = p_2.d(topStart, false)
        val innerKeyHash = composerImpl.T.hashCode()
        val innerLocals = composerImpl.m()
        val innerModifier = s1.a_2.c(composer, draggable)
        // This second node sits inside the first and carries the size, offset and drag chain. The
        // outer node keeps only the plain modifier.
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.q0()
        }
        u_2.G(composer, innerPolicy, setMeasurePolicy)
        u_2.G(composer, innerLocals, setLocals)
        u_2.v(composer, innerKeyHash, setKeyHash)
        u_2.C(composer, applyKeyHash)
        u_2.G(composer, innerModifier, setModifier)
        val fullWidth = a2_2.f(e0.e_2.y(modifier, 16f), 1.0f)
        val scale = elevation
        ToastComposables.ToastContent(w1.h_2.k(fullWidth, scale, scale), toastEvent, maxWidth, composer, 0)
        // One close for each node opened above: the inner node first, then the outer.
        composerImpl.q(true)
        composerImpl.q(true)
    }
}

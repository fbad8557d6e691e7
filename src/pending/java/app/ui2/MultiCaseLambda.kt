/*
 * Packs several unrelated callbacks into one function: the type code picks a branch, and the three
 * stored values are cast to whatever that branch needs, failing at run time if they don't match.
 * The branches handle dispatcher registration, drawing an Android view, layer properties, color
 * choice, drop-target search and focus filtering.
 */
package app.ui2

import app.flow.o2_2
import android.graphics.Canvas
import android.view.View
import app.actions.d0_2
import e1.z2_2
import kotlin.jvm.internal.Ref
import t2.f0_2
import t2.l1_2
import t2.x1_2
import t2.y1_2
import t3.w_2
import u2.v_2
import app.animation2.h0_2
import app.animation2.t0_2
import app.animation2.u0_2
import focus.c0_2
import focus.p_2
import z1.r0_2
import z1.r_2

/** [type] selects which body runs on the three captured values. */
class MultiCaseLambda(private val host : Any?, private val owner : Any?, private val payload : Any?, private val type : Int) : (Any?) -> Any? {

    /**
     * Sets type 7, which no numbered case matches, so invoke takes the focus-search else branch.
     */
    constructor(target : c0_2, focusOwner : p_2, onVisit : (c0_2) -> Boolean) : this(target, focusOwner, onVisit, 7)
    
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                val dispatcher = host as d0_2
                val callback = payload as BackHandlerCallback
                dispatcher.a(owner as g5.s_2, callback)
                o2_2(callback, 4)
            }
            1 -> {
                val dispatcher = host as d0_2
                val callback = payload as BackEventCallback
                dispatcher.a(owner as g5.s_2, callback)
                o2_2(callback, 5)
            }
            2 -> {
                val drawScope = p1 as b2.d_2
                val holder: t3.h_2 = host as w_2
                val layoutNode = owner as f0_2
                val view: View = payload as w_2
                val canvas: r_2 = drawScope.h0().h()
                // GONE views are not drawn, and F stays true only for the duration of the drawing
                // step.
                if (holder.view.visibility != View.GONE) {
                    holder.F = true
                    val nodeOwner: l1_2 = layoutNode.q
                    val composeView = nodeOwner as? v_2
                    if (composeView != null) {
                        // Nothing is drawn unless the layout node's owner is a v_2; in that case
                        // the draw scope's canvas is converted to a native Canvas for the view to
                        // draw into.
                        val nativeCanvas: Canvas = z1.c_2.a(canvas)
                        composeView.`getAndroidViewsHandler$ui`()
                        view.draw(nativeCanvas)
                    }
                    holder.F = false
                }
                Unit
            }
            3 -> h5.b_2(host as q1.o_2, owner, payload as v.r_2, 2)
            4 -> {
                val layerScope = p1 as z1.l0_2
                val ownerState = owner as z2_2<*>?
                val hostState = host as z2_2<*>?
                layerScope.d(if (hostState != null) (hostState.value as Number).toFloat() else 1.0f)
                layerScope.j(if (ownerState != null) (ownerState.value as Number).toFloat() else 1.0f)
                layerScope.k(if (ownerState != null) (ownerState.value as Number).toFloat() else 1.0f)
                val payloadState = payload as z2_2<*>?
                layerScope.B(if (payloadState != null) (payloadState.value as r0_2).a else r0_2.b)
                Unit
            }
            5 -> {
                val state = p1 as h0_2
                val ownerSpec = owner as t0_2
                val payloadSpec = payload as u0_2
                val color: r0_2? = when (state.ordinal) {
                    // Ordinal 0 prefers ownerSpec's color over payloadSpec's, ordinal 2 does the
                    // reverse, ordinal 1 uses host, and any other ordinal throws.
                    0 -> ownerSpec.a.d?.let { r0_2(it.b) } ?: payloadSpec.a.d?.let { r0_2(it.b) }
                    1 -> host as r0_2?
                    2 -> payloadSpec.a.d?.let { r0_2(it.b) } ?: ownerSpec.a.d?.let { r0_2(it.b) }
                    else -> throw a5.w_2(0)
                }
                // If no color was picked, r0_2.b is used.
                r0_2(color?.a ?: r0_2.b)
            }
            6 -> {
                val node = p1 as y1_2
                val dropTarget = node as v1.f_2
                val manager = (t2.l_2.w(owner as v1.f_2) as v_2).dragAndDropManager as v1.b_2
                // Only a drop target held in the manager's b that also passes the C check matches.
                // The first match is stored in host and ends the traversal.
                if (manager.b.contains(dropTarget) && ci.i0_2.C(dropTarget, a.a_2.E(payload as rg.h_2))) {
                    (host as Ref.ObjectRef<Any?>).element = node
                    x1_2.CancelTraversal
                } else {
                    x1_2.ContinueTraversal
                }
            }
            else -> {
                val focusTarget = p1 as c0_2
                if (focusTarget == host) {
                    false
                } else {
                    // Host is rejected without calling payload, and landing on the root throws;
                    // any other target gets payload's Boolean result.
                    if (focusTarget == (owner as p_2).c) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    (payload as (c0_2) -> Any?).invoke(focusTarget) as Boolean
                }
            }
        }
    }
}

/*
 * Adapts a bound callable reference into a two-argument function whose behaviour is chosen by
 * kind. Kinds 0 and 1 cast the first argument to Throwable and hand it to a receiver treated as a
 * one-argument function. Kinds 2 to 10 forward a destination and a callback to the receiver's b
 * method. Kind 11 and every other kind react to a change in a node's focus by comparing a previous
 * and a current focus value. They pin a handle while the node holds focus and release it when
 * focus is lost.
 */
package pro.obnedor.checker_node.ui.wallet

import app.ui.dispatch.c0_2
import i0.p0_2
import kotlin.jvm.internal.e0_2
import pro.obnedor.core.navigation.AppDestinations
import pro.obnedor.core.navigation.destinations.FilesDestinations
import pro.obnedor.feature.profile.ui.ProfileDestinations
import pro.obnedor.feature_feedback.ui.FeedbackDestinations
import pro.zenronex.feature.auth.ui.changepassword.SuspendBlock
import focus.a0_2
import app.ui.indication.m0_2

/** Bound function reference; [kind] selects which target is called on the receiver. */
class WalletReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.o_2(arity, flags, owner, receiver, name, signature), (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> (receiver as Function1<Throwable, Any?>).invoke(p1 as Throwable)
            1 -> (receiver as Function1<Throwable, Any?>).invoke(p1 as Throwable)
            // The destination type depends on kind: FilesDestinations for 2, FeedbackDestinations
            // for 10, ProfileDestinations with a u7.n_2 receiver for 6 and 9, and AppDestinations
            // for the rest; an argument of the wrong type fails its cast.
            2 -> (receiver as u7.z_2).b(
                p1 as FilesDestinations,
                p2 as Function1<Any?, Any?>,
            )
            3 -> (receiver as u7.z_2).b(
                p1 as AppDestinations,
                p2 as Function1<Any?, Any?>,
            )
            4 -> (receiver as u7.z_2).b(
                p1 as AppDestinations,
                p2 as Function1<Any?, Any?>,
            )
            5 -> (receiver as u7.z_2).b(
                p1 as AppDestinations,
                p2 as Function1<Any?, Any?>,
            )
            6 -> (receiver as u7.n_2).b(
                p1 as ProfileDestinations,
                p2 as Function1<Any?, Any?>,
            )
            7 -> (receiver as u7.z_2).b(
                p1 as AppDestinations,
                p2 as Function1<Any?, Any?>,
            )
            8 -> (receiver as u7.z_2).b(
                p1 as AppDestinations,
                p2 as Function1<Any?, Any?>,
            )
            9 -> (receiver as u7.n_2).b(
                p1 as ProfileDestinations,
                p2 as Function1<Any?, Any?>,
            )
            10 -> (receiver as u7.z_2).b(
                p1 as FeedbackDestinations,
                p2 as Function1<Any?, Any?>,
            )
            11 -> {
                val previous = p1 as x1.z_2
                val current = p2 as x1.z_2
                val node = receiver as t3.t_2
                // Nothing happens unless node.p is set, and the work runs only when the focused
                // flag differs between the two values, so repeating the same focus state is
                // ignored.
                if (node.p) {
                    val focused = (current as a0_2).b()
                    if (focused != (previous as a0_2).b()) {
                        if (focused) {
                            // Pin the node while it holds focus.
                            val pinnedRef = e0_2()
                            // The block passed here may fill pinnedRef; if it leaves it null,
                            // node.x ends up null and nothing is acquired.
                            t2.l_2.r(node, d9.a_2(6, pinnedRef, node))
                            var pinnedHandle: p0_2? = null
                            val handle = pinnedRef.a as p0_2?
                            if (handle != null) {
                                handle.a()
                                pinnedHandle = handle
                            }
                            node.x = pinnedHandle
                        } else {
                            // Releases the handle stored on the last focus gain, if there is one,
                            // and clears it.
                            node.x?.b()
                            node.x = null
                        }
                    }
                }
            }
            else -> {
                val previous = p1 as x1.z_2
                val current = p2 as x1.z_2
                val node = receiver as m0_2
                if (node.p) {
                    val focused = (current as a0_2).b()
                    if (focused != (previous as a0_2).b()) {
                        // Here node.x is an optional callback, and it gets the new focus value
                        // before any pinning or interaction work.
                        node.x?.invoke(focused)
                        if (focused) {
                            c0_2.z(node.G0(), null, null, SuspendBlock(node, null, 11), 3)
                            val pinnedRef = e0_2()
                            t2.l_2.r(node, s0.o_2(8, pinnedRef, node))
                            val handle = pinnedRef.a as p0_2?
                            handle?.a()
                            node.z = handle
                            val coordinates = node.A
                            // On a gain, W0 runs only when coordinates are present and report p;
                            // on a loss it runs every time, after the handle is released.
                            if (coordinates != null && coordinates.b1().p) {
                                node.W0()
                            }
                        } else {
                            node.z?.b()
                            node.z = null
                            node.W0()
                        }
                        // t2.l_2.m runs after either branch, once per focus change.
                        t2.l_2.m(node)
                        val interactionSource = node.w
                        if (interactionSource != null) {
                            // Emit unfocus for any pending focus interaction before a new one.
                            val pendingFocus = node.y_3
                            if (pendingFocus != null) {
                                node.V0(interactionSource, c0.e_2(pendingFocus))
                                node.y_3 = null
                            }
                            // Only a gain stores a new interaction in y_3. For example, going from
                            // true to false emits e_2 for the stored interaction and leaves y_3
                            // null, while going from false to true emits d_2 and stores it for the
                            // next loss.
                            if (focused) {
                                val focus = c0.d_2()
                                node.V0(interactionSource, focus)
                                node.y_3 = focus
                            }
                        }
                    }
                }
            }
        }
    }
}

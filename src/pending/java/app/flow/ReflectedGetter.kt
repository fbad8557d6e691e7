/*
 * Exposes a bound receiver as a zero-argument property reference whose value is read straight from
 * that receiver according to kind. computeReflected hands back this instance instead of a
 * reflected callable, and invoke delegates to get, so calling the reference and reading it give
 * the same value.
 */
package app.flow

import compose.slots.State
import kotlin.jvm.internal.PropertyReference0Impl
import kotlin.reflect.KCallable

/** Property reference that reads a bound receiver; kind 4 yields the receiver's simple class name. */
class ReflectedGetter(
    flags: Int,
    val kind: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    public override fun computeReflected(): KCallable<*> {
        return this
    }

    /**
     * Every kind except 4 shares the State.value path, so the receiver must be a State for those
     * kinds or the cast throws; kind 4 accepts a receiver of any type.
     */
    override fun get(): Any? = when (kind) {
        0 -> (receiver as State<*>).value
        1 -> (receiver as State<*>).value
        2 -> (receiver as State<*>).value
        3 -> (receiver as State<*>).value
        4 -> receiver.javaClass.simpleName
        5 -> (receiver as State<*>).value
        6 -> (receiver as State<*>).value
        7 -> (receiver as State<*>).value
        else -> (receiver as State<*>).value
    }

    override fun invoke(): Any? = get()
}

/*
 * A zero-argument function that does nothing, shared through INSTANCE.
 */
package app.util4

import kotlin.jvm.internal.Lambda

class UnitLambda(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val INSTANCE = UnitLambda(0)
    }
}

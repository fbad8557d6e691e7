/*
 * Maps a constraint tracker to the simple name of its runtime class, using one shared instance.
 */
package app.work

import app.constraints.ConstraintTracker
import kotlin.jvm.internal.Lambda

class ControllerNameMapper(arity: Int) : Lambda<String>(arity), (ConstraintTracker) -> String {
    override fun invoke(value: ConstraintTracker): String {
        return value::class.java.simpleName
    }

    companion object {
        @JvmField
        val INSTANCE = ControllerNameMapper(1)
    }
}

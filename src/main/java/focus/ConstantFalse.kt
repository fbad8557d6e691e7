/*
 * Function object that returns false on every call and keeps no state.
 */
package focus

internal object ConstantFalse : () -> Boolean {

    override fun invoke(): Boolean = false
}

/*
 * Builds a null-filled array as long as the captured slot array, whose elements are never read;
 * only its size matters. Tag 0 types the array as ConstraintsState, and every other tag types it
 * as Any.
 */
package app.work

import app.flows.Slot
import kotlin.jvm.internal.Lambda

class ArrayFactory(
    val sizes: Array<Slot>,
    val tag: Int
) : Lambda<Array<*>>(0), () -> Array<*> {

    override fun invoke(): Array<*> {
        return when {
            // For example, three slots give a ConstraintsState array of three nulls.
            tag == 0 -> arrayOfNulls<ConstraintsState>(sizes.size)
            tag == 1 -> arrayOfNulls<Any>(sizes.size)
            tag == 2 -> arrayOfNulls<Any>(sizes.size)
            tag == 3 -> arrayOfNulls<Any>(sizes.size)
            tag == 4 -> arrayOfNulls<Any>(sizes.size)
            tag == 5 -> arrayOfNulls<Any>(sizes.size)
            tag == 6 -> arrayOfNulls<Any>(sizes.size)
            tag == 7 -> arrayOfNulls<Any>(sizes.size)
            tag == 8 -> arrayOfNulls<Any>(sizes.size)
            else -> {
                arrayOfNulls<Any>(sizes.size)
            }
        }
    }
}

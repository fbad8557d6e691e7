/*
 * Wraps a no-argument block as a tagged function. Tag 0 runs the block only for its side effect
 * and yields Unit. Any other tag returns the block's result as a list.
 */
package app.work

import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

class FallbackListCall(val tag: Int, block: () -> Any?) : Lambda<Any?>(0), () -> Any? {
    /**
     * The cast happens at construction, so a block that is not a Lambda instance fails with
     * ClassCastException before invoke is ever reached.
     */
    val block: Lambda<*> = block as Lambda<*>

    override fun invoke(): Any? {
        return when {
            tag == 0 -> {
                (block as Function0<*>).invoke()
                Unit
            }
            else -> {
                // an unverified peer yields an empty list
                try {
                    (block as Function0<*>).invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
            }
        }
    }
}

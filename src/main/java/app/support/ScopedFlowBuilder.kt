package app.support

import java.nio.ByteBuffer

/**
 * The project's members of the R8-merged holder app.support.ScopedFlowBuilder (called statically);
 * each part adds the members it calls.
 */
object ScopedFlowBuilder {
    /** [value] as 8 big-endian bytes. */
    @JvmStatic
    fun toBytes(value: Long): ByteArray = ByteBuffer.allocate(8).putLong(value).array()
}

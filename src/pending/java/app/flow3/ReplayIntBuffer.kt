/*
 * Extends Dispatcher with Int helpers that work on the last occupied buffer slot, holding the
 * instance lock for each call.
 */
package app.flow3

import app.flow2.Dispatcher
import app.flow2.ValueProvider
import kotlinx.coroutines.channels.BufferOverflow

class ReplayIntBuffer(replay: Int, bufferCapacity: Int, onBufferOverflow: BufferOverflow) : Dispatcher(replay, bufferCapacity, onBufferOverflow), ValueProvider {
    override fun getValue(): Int = synchronized(this) { ((buffer!![((head + (tail + size() - head).toInt() - 1L) and (buffer!!.size - 1).toLong()).toInt()] as Number).toInt()) }
    /**
     * Reads the last value and pushes that value plus inc inside one lock hold, so no other
     * synchronized call on this instance runs in between.
     */
    fun addToLast(inc: Int) {
        synchronized(this) { pushValue((buffer!![((head + (tail + size() - head).toInt() - 1L) and (buffer!!.size - 1).toLong()).toInt()] as Number).toInt() + inc) }
    }

}

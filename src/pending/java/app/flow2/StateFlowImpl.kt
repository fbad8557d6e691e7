package app.flow2

import app.flow3.AbstractSharedFlow
import app.flow3.ChannelFlowBuilder
import app.flow3.NULL
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * State holder whose state is either a value or the NULL marker standing in for null, so that null
 * never has to be stored.
 */
class StateFlowImpl(
    initialState: Any, // T | NULL
) : AbstractSharedFlow<OwnerLock>(), MutableStateFlow<Any?>, CancellableFlow<Any?>, ChannelFlowBuilder {

    // Accessed only through [updater], which looks the field up by name
    @Volatile
    private var `_state$volatile`: Any? = initialState // T | NULL

    /**
     * Even while no collectors are being notified and odd while they are. Each update that arrives
     * during notification adds 2, so the value stays odd. For example, 4 becomes 5 while
     * notifying, a concurrent update makes it 7, and the notifier sees 7 != 5, runs again, then
     * sets 8.
     */
    @JvmField
    var sequence = 0

    override fun createSlot(): OwnerLock = OwnerLock()

    override fun createSlotArray(): Array<OwnerLock?> = arrayOfNulls(2)

    override var value: Any?
        get() {
            val state = updater[this]
            return if (state === NULL) null else state
        }
        set(value) {
            // Maps null to NULL, because updateState treats a null expected value as an
            // unconditional set.
            updateState(null, value ?: NULL)
        }

    override fun compareAndSet(expect: Any?, update: Any?): Boolean {
        return updateState(expect ?: NULL, update ?: NULL)
    }

    override suspend fun emit(value: Any?) {
        this.value = value
    }

    override fun build(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> {
        // For these capacity and overflow combinations, this flow is returned as is instead of
        // being wrapped.
        if ((capacity == 0 || capacity == 1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) return this
        return StateFlows.createFlow(this, context, capacity, onBufferOverflow)
    }

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = allocateSlot()
        try {
            // Starting at null makes the first state always emitted, because the state is never
            // null (a stored null is NULL).
            var oldState: Any? = null // previously emitted T!! | NULL
            val job = coroutineContext[Job]
            while (true) {
                // now read the state
                val newState = updater[this@StateFlowImpl]
                // Throws to end the loop if the job isn't active anymore
                if (job != null && !job.isActive) throw job.getCancellationException()
                // Conflate value emissions if equal (structural state equality comparison)
                if (oldState == null || oldState != newState) { // old == null || old != new
                    collector.emit(if (newState === NULL) null else newState)
                    oldState = newState
                }
                // An update that arrived meanwhile is consumed right away, else wait for the next one
                if (slot.owner.getAndSet(StateFlows.PENDING)!! === StateFlows.CLAIMED) continue
                awaitPending(slot) // wait for a state update
            }
        } finally {
            // Runs on cancellation too, so a cancelled collector always gives its slot back.
            freeSlot(slot)
        }
    }

    /**
     * The CAS fails only if an update replaced PENDING in the meantime. The collector then resumes
     * at once instead of missing that update.
     */
    private suspend inline fun awaitPending(update: OwnerLock) {
        suspendCancellableCoroutine<Unit> sc@{ cont ->
            if (update.owner.compareAndSet(StateFlows.PENDING, cont)) return@sc
            // an update came in before the continuation was stored
            cont.resume(Unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<OwnerLock?>?
        synchronized(this) {
            val oldState = updater[this]
            // A null expectedState skips the check, so the call acts as a plain set. Equality is
            // structural.
            if (expectedState != null && oldState != expectedState) return false // CAS support
            // An equal value notifies no one, and CAS still reports success.
            if (oldState == newState) return true // Don't do anything if value is not changing, but CAS -> true
            updater[this] = newState
            curSequence = sequence
            // Another call is already notifying. Bumping the sequence by 2 makes that call loop
            // once more, so it also delivers this value.
            if (curSequence and 1 != 0) { // update is in progress
                sequence = curSequence + 2
                return true
            }
            curSequence += 1
            sequence = curSequence
            curSlots = slots // read current reference to collectors under lock
        }
        /*
           Fire value updates outside of the lock.
           Loop until no further update was made while the collectors were being notified.
         */
        while (true) {
            curSlots?.forEach {
                it?.let {
                    val update = it.owner
                    // A null owner is a free slot, and CLAIMED already has a pending reread.
                    // PENDING becomes CLAIMED, and a stored continuation is swapped for PENDING
                    // and resumed. A lost CAS retries with the new value.
                    while (true) {
                        val value = update.get() ?: break
                        if (value === StateFlows.CLAIMED) break
                        if (value === StateFlows.PENDING) {
                            if (update.compareAndSet(value, StateFlows.CLAIMED)) break
                        } else {
                            // a collector is suspended: release its slot and resume it
                            val cas = update.compareAndSet(value, StateFlows.PENDING)
                            if (cas) {
                                (value as CancellableContinuation<Unit>).resume(Unit)
                                break
                            }
                        }
                    }
                }
            }
            // Then update sequence
            synchronized(this) {
                // No update arrived during notification, so the sequence can turn even and this
                // call can return.
                if (sequence == curSequence) { // nothing changed, we are done
                    sequence = curSequence + 1 // make sequence even again
                    return true
                }
                // reread everything for the next loop under the lock
                curSequence = sequence
                curSlots = slots
            }
        }
    }

    companion object {
        @JvmField
        val updater: AtomicReferenceFieldUpdater<StateFlowImpl, Any> =
            AtomicReferenceFieldUpdater.newUpdater(StateFlowImpl::class.java, Any::class.java, "_state\$volatile")
    }
}

package app.content

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class GuardedStore<K, V> {
	val mutex = Mutex()
	val items = mutableMapOf<K, V>()

	// Runs the block with exclusive access to the map.
	suspend fun <T> withLock(
		block: suspend (MutableMap<K, V>) -> T
	): T = mutex.withLock { block(items) }

	// Changes the map outside a coroutine; callers must not hold the lock.
	fun mutate(block: (MutableMap<K, V>) -> Unit) {
		runBlocking { mutex.withLock { block(items) } }
	}
}

package util

/** Lazy value without synchronization, for values read from one thread. */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

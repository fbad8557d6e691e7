/*
 * Holds one static, process-wide concurrent map from Long keys to coroutine Semaphore instances.
 */
package app.chain;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ResultCache {
    public static final ConcurrentHashMap<Long, kotlinx.coroutines.sync.Semaphore> cache = new ConcurrentHashMap<>();
}

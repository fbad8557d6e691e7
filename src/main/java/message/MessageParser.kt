/*
 * Writes or reads one integer preference, depending on whether a count is passed.
 */
package message

import pro.obnedor.storage.data.repository.AppStateRepository

/**
 * The erasure profile's store (DI: MessageParser(appStateRepository)): invoked with a parity shard
 * count it stores it as "parity_shards", the count UploadManager encodes each step with; invoked
 * with null it stores nothing and returns the stored count (10 when none is stored).
 */
class MessageParser(val repository: AppStateRepository) {
    operator fun invoke(parityShards: Int?): Int {
        val preferences = repository.appPreference.preferences
        if (parityShards != null) {
            // apply updates the in-memory preferences at once, so a read straight after sees the
            // new count.
            preferences.edit().putInt("parity_shards", parityShards).apply()
        }
        // E.g. invoke(4) stores and returns 4, and a later invoke(null) returns 4 too.
        return parityShards ?: preferences.getInt("parity_shards", 10)
    }
}
